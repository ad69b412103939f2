/*
 * Binds the pop_wheel_time layout to typed fields: cancel and confirm texts, a day text, a title
 * and a DateTimePickerView, with the root doubling as rlItem. Both inflate overloads funnel into
 * bind. bind either fills every field or stops at the first missing id and throws with that id's
 * resource name.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.wheel.DateTimePickerView;

public final class PopWheelTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final DateTimePickerView startTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  private PopWheelTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull RelativeLayout rlItem,
      @NonNull DateTimePickerView startTime, @NonNull TextView tvDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlItem = rlItem;
    this.startTime = startTime;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is deferred to addView below. A null
    // parent with attachToParent true therefore fails there.
    View root = inflater.inflate(R.layout.pop_wheel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: cancel, sure, picker, day and title. Whichever is absent first
    // ends the block, with id still naming it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The root is reused as rlItem instead of being searched for; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.start_time;
      DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopWheelTimeBinding((RelativeLayout) rootView, btnCancel, btnSure, rlItem,
          startTime, tvDay, tvTitle);
    }
    // The message carries the resource name; for example, a missing tv_day gives a name ending in
    // id/tv_day, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
