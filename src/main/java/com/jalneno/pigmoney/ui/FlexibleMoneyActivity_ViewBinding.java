/*
 * Assigns the nine required views of the savings-plan screen to the activity's fields by id, and
 * nulls them all on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. If any id is missing or has the wrong class, lookup throws with a
 * message naming the field. unbind clears target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.MyGridView;

public class FlexibleMoneyActivity_ViewBinding implements Unbinder {
  private FlexibleMoneyActivity target;

  public FlexibleMoneyActivity_ViewBinding(FlexibleMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlexibleMoneyActivity_ViewBinding(FlexibleMoneyActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field named title is bound from the view with id tv_title, so renaming either side means
    // changing this line.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The grid is required to be a MyGridView; a plain GridView under this id fails the type check
    // at bind time.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // The progress bar bound here is the one whose drawable and value onRefresh replaces.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FlexibleMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so views touched after unbind will be
    // null.
    target.cancel = null;
    target.title = null;
    target.grid_view = null;
    target.tv_progress = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_total_money = null;
    target.iv_icon = null;
    target.progressbar = null;
  }
}
