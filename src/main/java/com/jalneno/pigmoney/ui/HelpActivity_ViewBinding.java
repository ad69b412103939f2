/*
 * Binds HelpActivity's six annotated view fields to views looked up by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root view. findRequiredViewAsType fails if an id is missing or has the
 * wrong type, so the layout must contain all six.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.MyListView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
    target.btn_qq_grou = Utils.findRequiredViewAsType(source, R.id.btn_qq_grou, "field 'btn_qq_grou'", LinearLayout.class);
    target.btn_qq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btn_qq'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is set to null on the first call.
   * After the first call, every bound field in the activity is null.
   */
  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.list_item = null;
    target.btn_qq_grou = null;
    target.btn_qq = null;
    target.btn_right = null;
  }
}
