/*
 * Builds a division's full name by walking up its parent chain and prepending each ancestor's
 * text.
 */
package com.jalneno.pigmoney.view.wheel;

import java.util.List;

/**
 * all locations.
 */
public interface Division extends PickerView.PickerItem {
	/**
	 * parent location.
	 */
	Division getParent();

	/**
	 * name.
	 */
	String getName();

	/**
	 * children.
	 */
	List<Division> getChildren();

	class Helper {

		/**
		 * 获取完整名字.
		 */
		public static String getCanonicalName(Division division) {
			StringBuilder sb = new StringBuilder(division.getText());
			while (true) {
				if (division.getParent() == null) break;
				division = division.getParent();
				// The text is prepended with no separator, so a child "B" under parent "A" yields
				// "AB".
				sb.insert(0, division.getText());
			}
			return sb.toString();
		}
	}
}
