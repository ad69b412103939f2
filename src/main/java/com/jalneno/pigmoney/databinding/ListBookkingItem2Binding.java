/*
 * Holds typed references to eleven views of a list_bookking_item2 row, whose root is a
 * SwipeItemLayout. Each inflate overload inflates the layout and passes the root to bind, and bind
 * may also be called directly on an already inflated view. bind searches the ids in a fixed order,
 * from btn_delete to tv_time. It builds the instance only when all are present, so each public
 * view field is non-null; otherwise it throws, naming the first id it missed.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeItemLayout;

/**
 * A view binding for {@link SwipeItemLayout} instances
 * inflated from {@link com.jalneno.pigmoney.R.layout list_bookking_item2}.
 */
public final class ListBookkingItem2Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Set once by the private constructor, which bind reaches only after every lookup succeeds.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Typed RelativeLayout, so the view under rlItem in this layout must be a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Bound from id tag, and a LinearLayout like llIcon.
   */
  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the call in bind. Several parameters share the TextView, Button,
   * ImageView or LinearLayout type, so a swapped argument would still compile.
   */
  private ListBookkingItem2Binding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdata, @NonNull ImageView ivIcon, @NonNull ImageView ivTag,
      @NonNull LinearLayout llIcon, @NonNull RelativeLayout rlItem, @NonNull LinearLayout tag,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemMoney, @NonNull TextView tvItemTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.llIcon = llIcon;
    this.rlItem = rlItem;
    this.tag = tag;
    this.tvItemDesc = tvItemDesc;
    this.tvItemMoney = tvItemMoney;
    this.tvItemTitle = tvItemTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the add below happens only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_bookking_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with ll_icon missing, the fifth check breaks with id set to ll_icon, and none of
    // the six later ids are searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a SwipeItemLayout or this cast throws ClassCastException.
      return new ListBookkingItem2Binding((SwipeItemLayout) rootView, btnDelete, btnUpdata, ivIcon,
          ivTag, llIcon, rlItem, tag, tvItemDesc, tvItemMoney, tvItemTitle, tvTime);
    }
    // A full name such as com.jalneno.pigmoney:id/ll_icon goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
