/*
 * Binds the pop_custom_plan layout, with typed references to its root LinearLayout and eight
 * children: an EditText, an ImageView, a nested LinearLayout and five TextViews. inflate builds
 * the tree, attaches it if asked, then delegates to bind. bind resolves each id in turn and either
 * returns a fully populated binding or throws, naming the first absent view.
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
public final class PopCustomPlanBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it, and it is not one of the
   * looked-up children.
   */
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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PopCustomPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText edCustom, @NonNull ImageView icTitle,
      @NonNull LinearLayout llIcon, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edCustom = edCustom;
    this.icTitle = icTitle;
    this.llIcon = llIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_custom_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomPlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // The block ends at the first null result, so any later ids are not looked up.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // ClassCastException here if the root view is not a LinearLayout.
      return new PopCustomPlanBinding((LinearLayout) rootView, btnLeft, btnRight, edCustom, icTitle,
          llIcon, tvMoney, tvName, tvTitle);
    }
    // Example: if every view through ll_icon is found and tv_money is absent, id equals
    // R.id.tv_money and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
