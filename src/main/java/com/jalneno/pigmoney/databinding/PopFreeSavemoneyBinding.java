/*
 * Binds the pop_free_savemoney layout, whose root is a LinearLayout, to typed references for its
 * thirteen required children: two TextView buttons, three RelativeLayouts, two EditTexts, four
 * ImageViews and two TextViews. Callers either go through an inflate overload, which always ends
 * in bind, or hand an already inflated root straight to bind. bind resolves every child or throws,
 * so any instance that exists holds only non-null views, and all fields are final after
 * construction.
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

public final class PopFreeSavemoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the root
   * to that type.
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

  /**
   * Private, so bind is the only way in; by the time it runs, bind has already checked every
   * argument for null.
   */
  private PopFreeSavemoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnRl1, @NonNull RelativeLayout btnRl2,
      @NonNull RelativeLayout btnRl3, @NonNull TextView btnSure, @NonNull EditText edInput,
      @NonNull EditText edMoney, @NonNull ImageView imgDelete1, @NonNull ImageView imgDelete2,
      @NonNull ImageView ivAccount, @NonNull ImageView ivAccount2, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRl1 = btnRl1;
    this.btnRl2 = btnRl2;
    this.btnRl3 = btnRl3;
    this.btnSure = btnSure;
    this.edInput = edInput;
    this.edMoney = edMoney;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
   * layout_* attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static PopFreeSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment stays false so
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pop_free_savemoney, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreeSavemoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block is left early only through break, so code after it runs only on failure,
    // with id still holding the lookup that returned null.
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

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new PopFreeSavemoneyBinding((LinearLayout) rootView, btnCancel, btnRl1, btnRl2, btnRl3,
          btnSure, edInput, edMoney, imgDelete1, imgDelete2, ivAccount, ivAccount2, tvAccount1,
          tvAccount2);
    }
    // Turns the numeric id into its full resource name, e.g. if btn_sure is absent the name has
    // the form package:id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several children are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
