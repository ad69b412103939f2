/*
 * Gives typed access to the pop_data_list2 layout, rooted at a ScrollView, and to its
 * RecyclerView, two ImageViews, nested RelativeLayout and three TextViews. inflate creates the
 * tree and passes it to bind. bind looks up seven children in field order and fails on the first
 * absent one with a NullPointerException carrying its resource name. It fills rlItem with the root
 * itself.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
public final class PopDataList2Binding implements ViewBinding {
  /**
   * Same object as rlItem; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout btnCustom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Refers to the root, not a child, so it is never null-checked or reported missing.
   */
  @NonNull
  public final ScrollView rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private PopDataList2Binding(@NonNull ScrollView rootView, @NonNull RelativeLayout btnCustom,
      @NonNull ImageView cancel, @NonNull ImageView ivTag, @NonNull RecyclerView listItem,
      @NonNull ScrollView rlItem, @NonNull TextView tvDesc, @NonNull TextView tvName,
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.pop_data_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataList2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error code, with id still naming that view.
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

      // The root is used directly here because findChildViewById only searches beneath rootView.
      ScrollView rlItem = (ScrollView) rootView;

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

      // Needs the root to be a ScrollView; otherwise the cast above would already have failed.
      return new PopDataList2Binding((ScrollView) rootView, btnCustom, cancel, ivTag, listItem,
          rlItem, tvDesc, tvName, tvTitle);
    }
    // Example: if cancel is found and iv_tag is missing, id is R.id.iv_tag, so getResourceName
    // yields package:id/iv_tag for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
