/*
 * Gives typed, non-null references to the views of the activity_mx_details layout, whose root is a
 * RefreshLoadMoreLayout from the com.hb.refresh library. Both inflate methods end in bind, and
 * callers with an existing tree can call bind directly. bind finds each required child by id,
 * takes the root itself as the refresh field, and builds the object only when nothing is missing.
 * After that, the fields are final references into the tree returned by getRoot.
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
import com.hb.refresh.view.RlmScrollView;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class ActivityMxDetailsBinding implements ViewBinding {
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RlmScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances only come from bind, which has checked every view; the constructor only
   * stores references.
   */
  private ActivityMxDetailsBinding(@NonNull RefreshLoadMoreLayout rootView,
      @NonNull LinearLayout btnRight, @NonNull ImageView btnShow, @NonNull LinearLayout cancel,
      @NonNull ImageView icon, @NonNull ImageView imgBack, @NonNull ImageView imgRight,
      @NonNull SwipeListView listItem, @NonNull RelativeLayout lyTopBar,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RelativeLayout rlView,
      @NonNull RlmScrollView scrollView, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvRight, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnShow = btnShow;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.refresh = refresh;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below so the view passed to
    // bind is the layout's own root, not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_mx_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMxDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is written to id, so breaking out on a null result leaves the
    // failing id for the message below. With several views absent, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.btn_right;
      // findChildViewById searches descendants only, so a root-level id would not be found by it.
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById never matches the root
      // itself. If the top view is not a RefreshLoadMoreLayout, this throws a ClassCastException
      // before any later lookup runs.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups succeed; the root is passed twice, as
      // rootView and as refresh.
      return new ActivityMxDetailsBinding((RefreshLoadMoreLayout) rootView, btnRight, btnShow,
          cancel, icon, imgBack, imgRight, listItem, lyTopBar, refresh, rlView, scrollView, tvBack,
          tvDesc, tvMoney, tvRight, tvText, tvTitle, viewLine);
    }
    // Converts the failing numeric id back to a readable name, such as
    // com.jalneno.pigmoney:id/tv_money, so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
