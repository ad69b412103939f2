/*
 * Binds the pop_wheel_time3 layout to typed fields: cancel and confirm texts, a date text, a title
 * and a DateTimePickerView, with the root also exposed as rlItem. inflate creates the tree and
 * delegates to bind. bind resolves each child by id and throws with the resource name of the first
 * one absent.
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

public final class PopWheelTime3Binding implements ViewBinding {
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private PopWheelTime3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull RelativeLayout rlItem,
      @NonNull DateTimePickerView startTime, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlItem = rlItem;
    this.startTime = startTime;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelTime3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps bind working on the layout root; attaching happens
    // afterwards only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_wheel_time3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelTime3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break carries the failing id out of the
    // block to the error path.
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

      // rlItem is the root cast to RelativeLayout rather than a found child, so it cannot be
      // reported missing, though a different root type would throw ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.start_time;
      DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopWheelTime3Binding((RelativeLayout) rootView, btnCancel, btnSure, rlItem,
          startTime, tvDate, tvTitle);
    }
    // getResourceName turns the failing id into a readable name such as one ending in id/tv_date,
    // so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
