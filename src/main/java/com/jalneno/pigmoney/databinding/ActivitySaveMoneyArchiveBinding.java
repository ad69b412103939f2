/*
 * Wraps the activity_save_money_archive layout. The inflate methods build the view tree and pass
 * its root to bind, which finds fifteen child views by id and keeps them with the root in an
 * object whose fields never change. bind also works on a root that was inflated elsewhere, as long
 * as its top view is a LinearLayout. If any id is absent, the lookup stops at the first gap and
 * throws a NullPointerException naming that id, so a layout edit that drops or renames one of
 * these views fails here instead of at a later field access.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView2;

public final class ActivitySaveMoneyArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView iv;

  /**
   * bind assigns the found view straight to this type, so the view with id list_item must be a
   * SwipeListView2 or a subclass. Any other widget there throws ClassCastException inside bind.
   */
  @NonNull
  public final SwipeListView2 listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySaveMoneyArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull ImageView iv,
      @NonNull SwipeListView2 listItem, @NonNull RelativeLayout lyTopBar,
      @NonNull RelativeLayout rlView, @NonNull TextView tv, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.iv = iv;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.rlView = rlView;
    this.tv = tv;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to the
    // parent's type and leaves attaching to the next step. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_save_money_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so after a break id names exactly the
    // view that was missing. Lookups run in this fixed order and stop at the first null, so later
    // views are never searched.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView2 listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySaveMoneyArchiveBinding((LinearLayout) rootView, btnRight, cancel, icon,
          imgBack, imgRight, iv, listItem, lyTopBar, rlView, tv, tvBack, tvRight, tvText, tvTitle,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the int id into its full name. For
    // example, if only cancel is absent, the message ends with com.jalneno.pigmoney:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
