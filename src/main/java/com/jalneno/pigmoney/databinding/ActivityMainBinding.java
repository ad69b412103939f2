/*
 * Maps the activity_main layout to typed references for its root RelativeLayout and nine child
 * views, including the imported FixedIndicatorView and SViewPager types. Both inflate methods end
 * in bind, which either finds every id or throws, and only then calls the private constructor. As
 * a result, each field of an instance is non-null and fixed for its lifetime.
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

import com.hb.view.indicator.FixedIndicatorView;
import com.hb.view.viewpager.SViewPager;
import com.jalneno.pigmoney.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnDel;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout rlUpdata;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final FixedIndicatorView tabmainIndicator;

  @NonNull
  public final SViewPager tabmainViewPager;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnClose, @NonNull LinearLayout btnDel,
      @NonNull TextView btnVip, @NonNull LinearLayout rlUpdata, @NonNull RelativeLayout rlVip,
      @NonNull FixedIndicatorView tabmainIndicator, @NonNull SViewPager tabmainViewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDel = btnDel;
    this.btnVip = btnVip;
    this.rlUpdata = rlUpdata;
    this.rlVip = rlVip;
    this.tabmainIndicator = tabmainIndicator;
    this.tabmainViewPager = tabmainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the layout root rather than parent. When
   * attachToParent is true, the root is added by hand, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine ids in order from btn_add to tabmain_viewPager and stops at the first null.
   * The generic lookup means a view of another class under one of these ids fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the most recent lookup. For example, if only rl_vip is absent, the
    // break leaves id equal to R.id.rl_vip.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_del;
      LinearLayout btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.rl_updata;
      LinearLayout rlUpdata = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdata == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tabmain_indicator;
      FixedIndicatorView tabmainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabmainIndicator == null) {
        break missingId;
      }

      id = R.id.tabmain_viewPager;
      SViewPager tabmainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabmainViewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, btnAdd, btnCancel, btnClose, btnDel,
          btnVip, rlUpdata, rlVip, tabmainIndicator, tabmainViewPager);
    }
    // Only the first missing id in lookup order appears in the message, as its qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
