/*
 * Holds typed references to the thirteen views of activity_vip so the membership screen can fill
 * and toggle them without lookups. Both inflate overloads create the tree from the layout resource
 * and pass the root to bind. bind walks the ids one at a time, and the first absent view aborts
 * with an exception naming it. Otherwise bind passes every view to the private constructor. The
 * result is immutable: each public field keeps the view found at bind time for the life of the
 * binding.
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
import com.jalneno.pigmoney.view.MyGridView;

/**
 * Typed references to the views of activity_vip: the user card, the plan grid with its
 * description, and the no-network block.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout rlNoAmr;

  @NonNull
  public final LinearLayout rlView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXy;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView btnVip, @NonNull LinearLayout cancel, @NonNull MyGridView gridView,
      @NonNull ImageView ivHeard, @NonNull ImageView ivVip, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout rlNoAmr, @NonNull LinearLayout rlView, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvText, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnVip = btnVip;
    this.cancel = cancel;
    this.gridView = gridView;
    this.ivHeard = ivHeard;
    this.ivVip = ivVip;
    this.ivVipStatus = ivVipStatus;
    this.rlNoAmr = rlNoAmr;
    this.rlView = rlView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_ attributes are ignored
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create LayoutParams of the parent's type for the root.
    // attach is false so the root, not the parent, comes back and goes to bind. attachToParent
    // then decides separately whether addView runs.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Every lookup assigns id first and breaks out on null, leaving id on the failed view. Lookups
    // run in the listed order, so only the first gap is reported. For example, if rl_no_amr is
    // missing, btn_refresh through iv_vip_status resolve, then the jump reaches the throw with id
    // equal to R.id.rl_no_amr and the remaining five are never searched.
    missingId: {
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.rl_no_amr;
      LinearLayout rlNoAmr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAmr == null) {
        break missingId;
      }

      id = R.id.rl_view;
      LinearLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, btnRefresh, btnVip, cancel, gridView,
          ivHeard, ivVip, ivVipStatus, rlNoAmr, rlView, tvDesc, tvName, tvText, tvXy);
    }
    // getResourceName turns the int into "package:id/entry", so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
