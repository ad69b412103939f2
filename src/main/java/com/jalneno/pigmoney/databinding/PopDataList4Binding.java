/*
 * Binds the pop_data_list4 layout: a LinearLayout root holding a ListView, two TextViews, an
 * ImageView and a nested LinearLayout. bind looks up the five children by id in order and returns
 * the binding only when all exist; otherwise it throws, naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * View Binding配置类
 */
public final class PopDataList4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final TextView tvBack;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private PopDataList4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ListView listItem,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only layout params come from parent; the addView below attaches
    // the root if requested.
    View root = inflater.inflate(R.layout.pop_data_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataList4Binding bind(@NonNull View rootView) {
    // Kept current before each lookup so the error path reports the right view.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new PopDataList4Binding((LinearLayout) rootView, btnAdd, cancel, imgBack, listItem,
          tvBack);
    }
    // Example: if btn_add and cancel are present but img_back is absent, id stays R.id.img_back
    // and its resource name ends the message; list_item and tv_back are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
