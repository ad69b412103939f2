/*
 * Binds LoginActivity's seven annotated view fields to views looked up by id, and nulls them on
 * unbind. Note that the field btn_login is bound to R.id.btn_login1. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root.
 * findRequiredViewAsType fails when an id is missing or its view is not the expected class. That
 * means activity_login must provide every one of these ids with the matching widget type.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login1, "field 'btn_login'", LinearLayout.class);
    target.btn_login2 = Utils.findRequiredViewAsType(source, R.id.btn_login2, "field 'btn_login2'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_creatid = Utils.findRequiredViewAsType(source, R.id.tv_creatid, "field 'tv_creatid'", TextView.class);
  }

  /**
   * Clearing target first makes any later call throw IllegalStateException. Then every field the
   * constructor set is nulled, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_login = null;
    target.btn_login2 = null;
    target.iv_icon = null;
    target.btn_select = null;
    target.tv_tips = null;
    target.tv_creatid = null;
  }
}
