/*
 * Gives typed, non-null references to the views of the fragment_home layout so callers use fields
 * instead of id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up twenty-two child views by id, stops at the first one that is absent, and then
 * calls the private constructor. The root serves twice: it is returned by getRoot and is also
 * exposed as the refresh field. Once built, a binding only reads fields, and every field stays
 * tied to the one view tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.refresh.RefreshLoadMoreLayout;
import com.hb.refresh.view.RlmScrollView;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

/**
 * Every field is final and is set only by the private constructor, so a binding can only be
 * obtained through inflate or bind and never changes afterwards.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final RelativeLayout btnSelectTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final LinearLayout llSurplus;

  @NonNull
  public final RecyclerView recyView;

  /**
   * Not found by id: bind assigns the root view itself here, so for every binding refresh is the
   * object that getRoot returns.
   */
  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RlmScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private so that the only path in is bind, which has already checked each view argument for
   * null before it is stored.
   */
  private FragmentHomeBinding(@NonNull RefreshLoadMoreLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnDetails, @NonNull ImageView btnRecord,
      @NonNull RelativeLayout btnSelectTime, @NonNull ImageView icon, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull SwipeListView listItem,
      @NonNull LinearLayout llSurplus, @NonNull RecyclerView recyView,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlView, @NonNull RlmScrollView scrollView, @NonNull TextView tvDate,
      @NonNull TextView tvIncome, @NonNull TextView tvPay, @NonNull TextView tvSelect,
      @NonNull TextView tvSurplus, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDetails = btnDetails;
    this.btnRecord = btnRecord;
    this.btnSelectTime = btnSelectTime;
    this.icon = icon;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.listItem = listItem;
    this.llSurplus = llSurplus;
    this.recyView = recyView;
    this.refresh = refresh;
    this.rlSelect = rlSelect;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvSelect = tvSelect;
    this.tvSurplus = tvSurplus;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // attachToRoot is false, so the inflater never adds the view itself and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups see the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block ends in a return, so the lines after it run only after a break. id is reassigned
    // before each lookup, so at that point it always holds the id of the lookup that failed.
    missingId: {
      id = R.id.btn_all;
      // If a view has this id but a different class, this assignment throws ClassCastException
      // instead of taking the null path.
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_details;
      LinearLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_select_time;
      RelativeLayout btnSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_surplus;
      LinearLayout llSurplus = ViewBindings.findChildViewById(rootView, id);
      if (llSurplus == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      // Needs no lookup because refresh is the root itself. Since the cast comes after eleven
      // lookups, a missing view among those is reported before a wrong root type can fail here.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RlmScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; both casts give the same object as
      // refresh.
      return new FragmentHomeBinding((RefreshLoadMoreLayout) rootView, btnAll, btnDetails,
          btnRecord, btnSelectTime, icon, iv, iv1, iv2, listItem, llSurplus, recyView, refresh,
          rlSelect, rlView, scrollView, tvDate, tvIncome, tvPay, tvSelect, tvSurplus, tvText,
          tvTime, viewBg);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_pay is reported with
    // a name ending in id/tv_pay rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
