/*
 * Binds five of CustomTypeActivity's view fields by id with required, typed lookups and nulls them
 * again on unbind. There is no tv_custom field here, unlike the binding for CustomTypeActivity2. A
 * missing or mistyped view throws during binding, and calling unbind a second time throws because
 * the target is already cleared.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class CustomTypeActivity_ViewBinding implements Unbinder {
  private CustomTypeActivity target;

  public CustomTypeActivity_ViewBinding(CustomTypeActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CustomTypeActivity_ViewBinding(CustomTypeActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    CustomTypeActivity target = this.target;
    // The target is nulled after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_right = null;
    target.btn_custom = null;
    target.title = null;
    target.grid_view = null;
  }
}
