/*
 * Binds the views of a RegisterActivity layout into the activity's fields and clears them again.
 * Each constructor looks up nine required views by id and assigns them, cast to their widget
 * class, straight into package-visible fields of the activity. unbind nulls those same fields and
 * works once per binding.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class RegisterActivity_ViewBinding
        implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind sets it back to null, which is how
     * a second unbind is detected.
     */
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity registerActivity) {
        // Without an explicit root, views are searched from the window's decor view, so this must
        // run after setContentView has installed the layout.
        this(registerActivity, registerActivity.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity registerActivity, View view) {
        this.target = registerActivity;
        // findRequiredViewAsType throws if the id is absent under the root or the view is not of
        // the given class. The quoted field text goes into that error message.
        registerActivity.cancel = Utils.findRequiredViewAsType(view, R.id.cancel, "field 'cancel'", LinearLayout.class);
        registerActivity.btn_select = Utils.findRequiredViewAsType(view, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
        registerActivity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        registerActivity.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        registerActivity.btn_login = Utils.findRequiredViewAsType(view, R.id.btn_login, "field 'btn_login'", TextView.class);
        registerActivity.btn_verify = Utils.findRequiredViewAsType(view, R.id.btn_verify, "field 'btn_verify'", TextView.class);
        registerActivity.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        registerActivity.ed_phone = Utils.findRequiredViewAsType(view, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        registerActivity.ed_verify = Utils.findRequiredViewAsType(view, R.id.ed_verify, "field 'ed_verify'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity registerActivity = this.target;
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so that a repeated call hits the check above.
        this.target = null;
        registerActivity.cancel = null;
        registerActivity.btn_select = null;
        registerActivity.iv_icon = null;
        registerActivity.tv_tips = null;
        registerActivity.btn_login = null;
        registerActivity.btn_verify = null;
        registerActivity.tv_time = null;
        registerActivity.ed_phone = null;
        registerActivity.ed_verify = null;
    }
}
