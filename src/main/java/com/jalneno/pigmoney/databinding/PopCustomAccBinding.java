/*
 * Wraps an inflated pop_custom_acc layout with typed references to its root LinearLayout and six
 * child views. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all six exist; otherwise it throws, naming the first id that was absent.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * View Binding配置类
 */
public final class PopCustomAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText edCustom;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private PopCustomAccBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText edCustom, @NonNull ImageView icTitle,
      @NonNull LinearLayout llIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edCustom = edCustom;
    this.icTitle = icTitle;
    this.llIcon = llIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; if attaching was requested, the
    // addView just below does it.
    View root = inflater.inflate(R.layout.pop_custom_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomAccBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it still names the view that was not found.
    int id;
    // Breaks out on the first null lookup, so later ids are never searched.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ed_custom;
      EditText edCustom = ViewBindings.findChildViewById(rootView, id);
      if (edCustom == null) {
        break missingId;
      }

      id = R.id.ic_title;
      ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PopCustomAccBinding((LinearLayout) rootView, btnLeft, btnRight, edCustom, icTitle,
          llIcon, tvTitle);
    }
    // Example: if btn_left and btn_right are found but ed_custom is absent, id is R.id.ed_custom
    // and the message ends with its name in package:id/ed_custom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
