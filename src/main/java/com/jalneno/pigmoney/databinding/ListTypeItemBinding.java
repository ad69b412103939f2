/*
 * Binds the list_type_item layout to a holder with typed fields for nine children: two
 * LinearLayouts named btn_use and ll_item1/ll_item2, a RelativeLayout, an ImageView and four
 * TextViews. The inflate overloads inflate the layout under an optional parent and pass the root
 * to bind. bind resolves every child in a fixed order and constructs the holder only when all nine
 * are present; otherwise it throws.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ListTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnUse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  private ListTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnUse,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDesc, @NonNull TextView tvInMoney,
      @NonNull TextView tvName, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivIcon = ivIcon;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvInMoney = tvInMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; addView below attaches it explicitly, so bind
    // sees the layout root, not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, so when several children are missing only the earliest in
    // the order btn_use, iv_icon, ll_item1, ll_item2, rlItem, tv_desc, tv_in_money, tv_name,
    // tv_pay_money is named.
    missingId: {
      id = R.id.btn_use;
      // The generic lookup's result is cast to the declared local type on assignment, so a layout
      // view of a different class throws ClassCastException rather than breaking out.
      LinearLayout btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      // The ID is looked up as R.id.rlItem exactly as spelled; the layout must declare that same
      // ID or binding stops here.
      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_in_money;
      TextView tvInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a LinearLayout or
      // the cast throws.
      return new ListTypeItemBinding((LinearLayout) rootView, btnUse, ivIcon, llItem1, llItem2,
          rlItem, tvDesc, tvInMoney, tvName, tvPayMoney);
    }
    // If, for example, only tv_in_money is missing, the first six lookups succeed and id is
    // R.id.tv_in_money when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
