/*
 * Wraps an inflated pop_custom_image layout with typed references to its root LinearLayout and
 * seven child views, among them a GridView and a RoundImageView. inflate creates the view tree and
 * hands it to bind. bind checks each child in field order and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.RoundImageView;

/**
 * View Binding配置类
 */
public final class PopCustomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found by id like the others; because the assignment casts the result, a view with id iv_bg of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private PopCustomImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCustom,
      @NonNull LinearLayout cancel, @NonNull GridView gridView, @NonNull ImageView imgBack,
      @NonNull RoundImageView ivBg, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomImageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block with id still set to that view's id, so the order
    // here decides which missing view is reported.
    missingId: {
      id = R.id.btn_custom;
      TextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the root of the bound tree to be a LinearLayout.
      return new PopCustomImageBinding((LinearLayout) rootView, btnCustom, cancel, gridView,
          imgBack, ivBg, tvBack, tvTitle);
    }
    // Example: if btn_custom, cancel and grid_view are found but img_back is not, the exception
    // text ends with the resource name of R.id.img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
