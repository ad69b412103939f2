/*
 * Gives typed access to the pop_del_updata_savemoney layout: a LinearLayout root and fourteen
 * child views made up of text views, an edit text, image views, and relative and linear layouts.
 * The inflate methods inflate the layout and hand the root to bind, and bind may also be called on
 * a root inflated elsewhere. bind looks up all fourteen children in a fixed order and stops at the
 * first missing one, so the holder is only ever built with every field non-null.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class PopDelUpdataSavemoneyBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns the LinearLayout type rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout btnRl1;

  @NonNull
  public final RelativeLayout btnRl2;

  @NonNull
  public final RelativeLayout btnRl3;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  /**
   * Typed as LinearLayout. findChildViewById returns whatever type the assignment expects, so an
   * rl_view of any other class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvMoney;

  private PopDelUpdataSavemoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RelativeLayout btnRl1, @NonNull RelativeLayout btnRl2,
      @NonNull RelativeLayout btnRl3, @NonNull TextView btnSure, @NonNull EditText edInput,
      @NonNull ImageView imgDelete1, @NonNull ImageView imgDelete2, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAccount2, @NonNull LinearLayout rlView, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnRl3 = btnRl3;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.rlView = rlView;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDelUpdataSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDelUpdataSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from that
    // parent without adding it. The explicit addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.pop_del_updata_savemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDelUpdataSavemoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first null breaks out of the labelled block with id
    // still naming that child, and later children are not checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rl1;
      RelativeLayout btnRl1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl1 == null) {
        break missingId;
      }

      id = R.id.btn_rl2;
      RelativeLayout btnRl2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl2 == null) {
        break missingId;
      }

      id = R.id.btn_rl3;
      RelativeLayout btnRl3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRl3 == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The edit text is required like every other child, so a layout variant without ed_input
      // fails bind even if the caller never touches it.
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.img_delete1;
      ImageView imgDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete1 == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_account2;
      ImageView ivAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount2 == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_account1;
      TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Only the root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // even after all fourteen lookups succeed.
      return new PopDelUpdataSavemoneyBinding((LinearLayout) rootView, btnCancel, btnRl1, btnRl2,
          btnRl3, btnSure, edInput, imgDelete1, imgDelete2, ivAccount, ivAccount2, rlView,
          tvAccount1, tvAccount2, tvMoney);
    }
    // With btn_rl2 missing, btn_cancel and btn_rl1 pass and id becomes R.id.btn_rl2. The
    // NullPointerException message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
