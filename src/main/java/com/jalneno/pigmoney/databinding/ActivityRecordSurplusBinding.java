/*
 * Binds the activity_record_surplus layout, whose root is a LinearLayout, to twelve typed child
 * fields. inflate turns the layout resource into a view tree and hands the root to bind. bind
 * looks up each child id in order and either calls the private constructor with all of them or
 * throws, naming the first id it could not find. The fields are final and set once, so a binding
 * always reflects the tree it was built from.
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
import com.jalneno.pigmoney.view.MyListView;

/**
 * The btn_rili and list_item ids also appear in the record-details binding with different view
 * types there (RelativeLayout and SwipeListView). Each layout's binding must therefore keep its
 * own field types.
 */
public final class ActivityRecordSurplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the app's MyListView. A view of another class under list_item fails the cast in bind
   * rather than the null check.
   */
  @NonNull
  public final MyListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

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

  private ActivityRecordSurplusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRili, @NonNull ImageView btnShow, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull MyListView listItem, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvBack, @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnRili = btnRili;
    this.btnShow = btnShow;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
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

  /**
   * No parent and nothing attached; the caller places getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityRecordSurplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSurplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs; with
    // true it would return parent. attachToParent true therefore requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_record_surplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes twelve lookups in the order written. The first null breaks out of the block, so only the
   * earliest missing id is reported.
   */
  @NonNull
  public static ActivityRecordSurplusBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // id is set before each lookup and is the value read after a break.
    missingId: {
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
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      // Reached only once every lookup has returned a view. The root is cast to LinearLayout, so a
      // different root class throws ClassCastException here.
      return new ActivityRecordSurplusBinding((LinearLayout) rootView, btnRili, btnShow, cancel,
          imgBack, listItem, lyTopBar, tvBack, tvDate, tvIncomeMoney, tvPayMoney, tvTitle,
          tvTotalMoney);
    }
    // getResourceName gives the full name of the form package:id/entry, for example
    // package:id/tv_date when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
