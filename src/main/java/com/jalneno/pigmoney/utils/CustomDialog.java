package com.jalneno.pigmoney.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalneno.pigmoney.R;

/**
 * An untitled dialog on a transparent, dimmed window. DialogUtil shows it and then sets its own
 * layout as the window content.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * With the customDialog theme.
         */
        public CustomDialog create() {
            return create(R.style.customDialog);
        }

        /**
         * With the MyDialogStyle theme.
         */
        public CustomDialog create2() {
            return create(R.style.MyDialogStyle);
        }

        private CustomDialog create(int themeResId) {
            CustomDialog dialog = new CustomDialog(context, themeResId);
            dialog.setContentView(View.inflate(context, R.layout.view_custom_dialog, null));
            return dialog;
        }
    }
}
