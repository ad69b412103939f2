/*
 * Binds the pop_data_list1 layout, whose root is a RelativeLayout, exposing a RecyclerView, two
 * ImageViews, a nested RelativeLayout, three TextViews and the root a second time. bind resolves
 * seven children by id and stops at the first missing one with a NullPointerException naming it.
 * The eighth field is filled from the root itself. Both inflate overloads create the tree and then
 * call bind.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * View Binding配置类
 */
public final class PopDataList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCustom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Same object as rootView: bind fills it from the root instead of a lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the root twice, as rootView and as rlItem.
   */
  private PopDataList1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCustom,
      @NonNull ImageView cancel, @NonNull ImageView ivTag, @NonNull RecyclerView listItem,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cancel = cancel;
    this.ivTag = ivTag;
    this.listItem = listItem;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.pop_data_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataList1Binding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.btn_custom;
      RelativeLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, since findChildViewById searches only
      // beneath rootView; this view therefore needs no null check.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the one above require the root to be a RelativeLayout, else
      // ClassCastException.
      return new PopDataList1Binding((RelativeLayout) rootView, btnCustom, cancel, ivTag, listItem,
          rlItem, tvDesc, tvName, tvTitle);
    }
    // Example: if list_item is found but tv_desc is not, id has moved on to R.id.tv_desc, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
