/*
 * Binds the asset screen's layout, with its totals, date controls and a SwipeListView of entries.
 * inflate builds R.layout.activity_asset and always goes through bind, which fetches eleven
 * children by id in alphabetical order and constructs the binding only once every lookup has
 * succeeded; any miss throws naming the first absent view. getRoot returns the enclosing
 * LinearLayout.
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
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class ActivityAssetBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree; bind casts to LinearLayout, so the layout root must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnRili;

  /**
   * An ImageView here, so the element with id btn_show must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the app's SwipeListView; a list_item element of another class fails the cast in bind.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only bind constructs this, passing views already checked for null, in the same order as its
   * lookups.
   */
  private ActivityAssetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnRili, @NonNull ImageView btnShow, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull SwipeListView listItem, @NonNull TextView tvDate,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvPayMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRili = btnRili;
    this.btnShow = btnShow;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.tvDate = tvDate;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so parent only provides layout params and the attach is
    // done below.
    View root = inflater.inflate(R.layout.activity_asset, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still naming it, so control skips the return and
    // reaches the throw.
    missingId: {
      // Lookups stop at the first null, so btn_add is reported before any view checked after it.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_rili;
      LinearLayout btnRili = ViewBindings.findChildViewById(rootView, id);
      if (btnRili == null) {
        break missingId;
      }

      id = R.id.btn_show;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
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
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityAssetBinding((LinearLayout) rootView, btnAdd, btnRili, btnShow, cancel,
          imgBack, listItem, tvDate, tvIncomeMoney, tvPayMoney, tvTitle, tvTotalMoney);
    }
    // Names the missing view, such as "com.jalneno.pigmoney:id/tv_total_money", in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, points at the mismatch between layout and binding before any
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
