/*
 * Binds ExcelHelpActivity's close button and its ListView field grid_view by id, failing at bind
 * time if either view is missing or of another type. unbind nulls both fields and throws if it is
 * called again.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class ExcelHelpActivity_ViewBinding implements Unbinder {
  private ExcelHelpActivity target;

  public ExcelHelpActivity_ViewBinding(ExcelHelpActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ExcelHelpActivity_ViewBinding(ExcelHelpActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", ListView.class);
  }

  @Override
  public void unbind() {
    ExcelHelpActivity target = this.target;
    // The target is nulled on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
  }
}
