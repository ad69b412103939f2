/*
 * Gives typed access to the pop_flexible_savemoney layout: a LinearLayout root and fifteen
 * children, among them two edit texts, four RelativeLayout containers, four image views and five
 * text views. Both inflate methods delegate to bind, which may also be given a root inflated
 * elsewhere. bind resolves every child in a fixed order and gives up on the first one absent. Only
 * then does it cast the root and build the holder, so no field is ever null.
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

public final class PopFlexibleSavemoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot as a LinearLayout. It is the only field not looked up by
   * id.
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
  public final RelativeLayout btnStarttime;

  @NonNull
  public final TextView btnSure;

  /**
   * Both edit texts are required children, and bind fails if either is missing whether or not the
   * caller reads them.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final ImageView imgDelete1;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private PopFlexibleSavemoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnRl1, @NonNull RelativeLayout btnRl2,
      @NonNull RelativeLayout btnRl3, @NonNull RelativeLayout btnStarttime,
      @NonNull TextView btnSure, @NonNull EditText edInput, @NonNull EditText edMoney,
      @NonNull ImageView imgDelete1, @NonNull ImageView imgDelete2, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAccount2, @NonNull TextView tvAccount1, @NonNull TextView tvAccount2,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnRl3 = btnRl3;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.edMoney = edMoney;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static PopFlexibleSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFlexibleSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach is false. addView then attaches
    // it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_flexible_savemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFlexibleSavemoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit. Any null breaks to the code after it, skipping the
    // constructor, and the remaining lookups never run.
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

      // btn_starttime is looked up as a RelativeLayout. If the layout declares another view class
      // there, the assignment throws ClassCastException instead of the missing-view error.
      id = R.id.btn_starttime;
      RelativeLayout btnStarttime = ViewBindings.findChildViewById(rootView, id);
      if (btnStarttime == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reaching here means all fifteen lookups returned views, but the root cast to LinearLayout
      // can still throw ClassCastException.
      return new PopFlexibleSavemoneyBinding((LinearLayout) rootView, btnCancel, btnRl1, btnRl2,
          btnRl3, btnStarttime, btnSure, edInput, edMoney, imgDelete1, imgDelete2, ivAccount,
          ivAccount2, tvAccount1, tvAccount2, tvStart);
    }
    // With only tv_start absent, all fourteen earlier lookups pass and id is R.id.tv_start. The
    // thrown NullPointerException then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
