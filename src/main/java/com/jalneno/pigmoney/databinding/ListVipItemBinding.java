/*
 * Binds the list_vip_item layout to a holder with typed fields for eight children: two
 * LinearLayouts, an ImageView and five TextViews, one of which has the ID btn_right. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child once, in a
 * fixed order, and throws on the first one it cannot find. The holder's fields are final, so it
 * stays tied to the views it was bound to.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ListVipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llView;

  /**
   * Looked up by R.id.rl_item and typed as LinearLayout; the layout's view with that ID must be a
   * LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSymbol;

  private ListVipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView ivBg, @NonNull LinearLayout llView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBg = ivBg;
    this.llView = llView;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvMoney = tvMoney;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container, while addView below does the attaching. This keeps the view handed to bind the
    // layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for reporting: if iv_bg and tv_money are both missing, iv_bg is the one
    // named, because the block breaks at the first null.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new ListVipItemBinding((LinearLayout) rootView, btnRight, ivBg, llView, rlItem, tvDesc,
          tvItemTitle, tvMoney, tvSymbol);
    }
    // id is the ID of the lookup that returned null; with only tv_symbol missing, all seven
    // earlier lookups pass and id is R.id.tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
