/*
 * Binds the pop_alarm layout to a holder with typed fields for eleven children: three
 * RelativeLayouts, two EditTexts, two ImageViews and four TextViews. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child once in a fixed order and builds
 * the holder only after all eleven are found. bind can also wrap a view inflated elsewhere, as
 * long as it holds the same IDs and view classes.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class PopAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RelativeLayout btnTixing;

  @NonNull
  public final RelativeLayout btnType;

  @NonNull
  public final TextView btnUpdata;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTime;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references; the views are already looked up and checked in bind, which is the
   * sole caller.
   */
  private PopAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSure, @NonNull RelativeLayout btnTixing,
      @NonNull RelativeLayout btnType, @NonNull TextView btnUpdata, @NonNull EditText edContent,
      @NonNull EditText edTime, @NonNull ImageView ivKg, @NonNull ImageView ivType,
      @NonNull RelativeLayout rlView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
    this.btnTixing = btnTixing;
    this.btnType = btnType;
    this.btnUpdata = btnUpdata;
    this.edContent = edContent;
    this.edTime = edTime;
    this.ivKg = ivKg;
    this.ivType = ivType;
    this.rlView = rlView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the root given to bind equal to the layout's own root, since
    // letting the inflater attach would return the parent. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eleven lookups run from btn_delete to tv_type. Each null ends the block at once with id
    // still set to that child's ID, so only the first missing child is ever reported.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_tixing;
      // btn_tixing and btn_type are RelativeLayouts, not TextViews like the other btn_ fields. The
      // assignment casts to RelativeLayout, so the layout must use that class for those IDs.
      RelativeLayout btnTixing = ViewBindings.findChildViewById(rootView, id);
      if (btnTixing == null) {
        break missingId;
      }

      id = R.id.btn_type;
      RelativeLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      TextView btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_time;
      EditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.iv_kg;
      // A view under iv_kg that is not an ImageView throws ClassCastException on this assignment.
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws after all lookups
      // succeeded.
      return new PopAlarmBinding((LinearLayout) rootView, btnDelete, btnSure, btnTixing, btnType,
          btnUpdata, edContent, edTime, ivKg, ivType, rlView, tvType);
    }
    // With, say, ed_time missing, the lookups through ed_content succeed and id is R.id.ed_time
    // when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
