/*
 * Binds the account-details layout, which mixes standard widgets with the app's SwipeListView and
 * the RefreshLoadMoreLayout from com.hb.refresh. Both inflate overloads turn
 * R.layout.activity_account_details into a view tree and finish in bind, which finds sixteen
 * children by id, checks each for null and passes them all to the private constructor. An instance
 * therefore exists only when every field is filled, and getRoot returns the enclosing
 * LinearLayout.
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

import com.hb.refresh.RefreshLoadMoreLayout;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts to LinearLayout, so the XML root element must have that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as the app's SwipeListView, so the element with id list_item must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeListView listItem;

  /**
   * Same typing rule as listItem: the element with id refresh must be a RefreshLoadMoreLayout.
   */
  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only bind calls this, with views already checked; the argument order follows the ids sorted
   * alphabetically, btn_add first and tv_total_money last.
   */
  private ActivityAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnRili, @NonNull LinearLayout cancel, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ImageView ivIcon, @NonNull SwipeListView listItem,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RelativeLayout rlView,
      @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney, @NonNull TextView tvName,
      @NonNull TextView tvPayMoney, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRili = btnRili;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.listItem = listItem;
    this.refresh = refresh;
    this.rlView = rlView;
    this.tvDate = tvDate;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case; parent only supplies layout params here, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view jumps past the return to the code after this block, with id left at the
    // failed lookup.
    missingId: {
      // The checks stop at the first null, so with several views missing only the earliest in this
      // order is reported.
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

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_item;
      // findChildViewById is generic, so the cast to SwipeListView happens on this assignment and
      // fails with ClassCastException if the tag has another type.
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLoadMoreLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAccountDetailsBinding((LinearLayout) rootView, btnAdd, btnRili, cancel,
          icon, imgBack, ivIcon, listItem, refresh, rlView, tvDate, tvIncomeMoney, tvName,
          tvPayMoney, tvText, tvTitle, tvTotalMoney);
    }
    // getResourceName turns the last id tried, for example R.id.refresh, into a string such as
    // "com.jalneno.pigmoney:id/refresh" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between the layout and this class as soon as bind runs, rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
