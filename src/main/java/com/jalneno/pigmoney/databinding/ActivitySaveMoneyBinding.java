/*
 * Binds the activity_save_money layout to fourteen typed view references, which callers use
 * instead of repeated id lookups. Both inflate overloads end in bind, which walks the required ids
 * in a fixed order and builds the holder only when every view was found. Otherwise it reports the
 * first missing id through a NullPointerException. The root held by getRoot must be a
 * LinearLayout; the child views sit anywhere beneath it.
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
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class ActivitySaveMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Assigned from a generic lookup, so the list_item view must be a SwipeListView or a subclass.
   * Otherwise bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivitySaveMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull TextView btnView, @NonNull LinearLayout cancel, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ImageView iv, @NonNull ImageView ivDelete,
      @NonNull SwipeListView listItem, @NonNull RelativeLayout rlView, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnView = btnView;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.listItem = listItem;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root is returned directly rather than the
    // parent. The optional add below then attaches it.
    View root = inflater.inflate(R.layout.activity_save_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the freshly inflated root, so a missing id means the layout file and this class
    // disagree.
    return bind(root);
  }

  @NonNull
  public static ActivitySaveMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup. The label lets each failed check jump past
    // the constructor call to the shared error path with that id still set.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Casting the root may throw ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivitySaveMoneyBinding((LinearLayout) rootView, btnRight, btnView, cancel, icon,
          imgBack, iv, ivDelete, listItem, rlView, tvCancel, tvDesc, tvName, tvText, tvTitle);
    }
    // Builds the message from the package-qualified resource name. A missing tv_desc, for example,
    // reports com.jalneno.pigmoney:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
