/*
 * Binds the activity_record_details2 layout to typed fields for fourteen required children. In
 * this layout btn_left and btn_right are TextViews, and most other fields are text views such as
 * tvTotalMoney, tvDate and tvTypename. inflate creates the tree from
 * R.layout.activity_record_details2, optionally adds it to a parent, and hands it to bind. bind
 * checks each id in turn and constructs the binding only after all fourteen are found; the first
 * absent id aborts with an exception naming it.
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

public final class ActivityRecordDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  private ActivityRecordDetails2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull TextView tvAccount, @NonNull TextView tvBack,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates stand-alone: no parent, so no parent layout params, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while still returning the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_record_details2, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetails2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Order runs from btn_left to tv_typename, so when several views are missing, the error names
    // only the first in this order.
    missingId: {
      id = R.id.btn_left;
      // The generic lookup casts to TextView at this assignment; if the layout used another view
      // type for btn_left, a ClassCastException is thrown here, not the missing-view exception.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityRecordDetails2Binding((LinearLayout) rootView, btnLeft, btnRight, cancel,
          imgBack, ivIcon, tvAccount, tvBack, tvDate, tvDesc, tvName, tvTips, tvTitle, tvTotalMoney,
          tvTypename);
    }
    // id keeps the value set just before the failing lookup. For example, if everything up to
    // tv_tips is found and tv_tips is missing, the message is built from the resource name for
    // R.id.tv_tips, of the form package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
