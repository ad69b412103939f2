/*
 * Connects VipActivity's view fields to its layout. The constructor looks up each view by id in
 * the given source view and assigns it to the matching field after a type check. By default the
 * source is the window's decor view. Utils.findRequiredViewAsType throws when an id is missing or
 * has another type, and names the field in its message. unbind clears the same fields so the
 * activity no longer holds the views.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.MyGridView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", LinearLayout.class);
    target.rl_no_amr = Utils.findRequiredViewAsType(source, R.id.rl_no_amr, "field 'rl_no_amr'", LinearLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_vip_status = null;
    target.grid_view = null;
    target.tv_text = null;
    target.tv_xy = null;
    target.rl_view = null;
    target.rl_no_amr = null;
    target.btn_refresh = null;
  }
}
