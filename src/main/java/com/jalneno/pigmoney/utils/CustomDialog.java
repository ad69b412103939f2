/*
 * Dialog subclass with a Builder that only picks one of two window themes; the caller is in charge
 * of showing the dialog and giving it content.
 */
package com.jalneno.pigmoney.utils;

import android.app.Dialog;
import android.content.Context;

import com.jalneno.pigmoney.R;

/**
 * An untitled dialog on a transparent, dimmed window. DialogUtil shows it and then sets its own
 * layout as the window content.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the context so that each create call makes a new, independent dialog; neither create
     * method shows it.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * With the customDialog theme.
         */
        public CustomDialog create() {
            return new CustomDialog(context, R.style.customDialog);
        }

        /**
         * With the MyDialogStyle theme.
         */
        public CustomDialog create2() {
            return new CustomDialog(context, R.style.MyDialogStyle);
        }
    }
}
