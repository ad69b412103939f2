/*
 * Holds typed references to the views of the dialog_vip_pay layout: a Button, the ivClose
 * ImageView, a ConstraintLayout and six TextViews under a RelativeLayout root. The inflate
 * overloads build the view tree and route it through bind, which is also the entry point for a
 * tree inflated elsewhere. bind resolves all nine children once, in a fixed order. It either
 * returns a binding with every field set or throws for the first view that is absent.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class DialogVipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up like the others. findChildViewById also searches nested descendants, so views inside
   * this container can still be bound directly by their own ids.
   */
  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final TextView tvHSep;

  /**
   * tvHour, tvMinute and tvSecond use camel-case ids (R.id.tvHour and so on), unlike the
   * snake-case ids of the other views. Each R.id name must match the layout's spelling exactly.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMSep;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private DialogVipPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenVip,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutTime, @NonNull TextView tvHSep,
      @NonNull TextView tvHour, @NonNull TextView tvLater, @NonNull TextView tvMSep,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.ivClose = ivClose;
    this.layoutTime = layoutTime;
    this.tvHSep = tvHSep;
    this.tvHour = tvHour;
    this.tvLater = tvLater;
    this.tvMSep = tvMSep;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is the layout's RelativeLayout, not parent.
    // addView then attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup exit with one break, while id keeps the id of the
    // missing view. For example, a layout lacking tv_later stops at that step, and tv_m_sep and
    // the views after it are never searched.
    missingId: {
      id = R.id.btn_open_vip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_h_sep;
      TextView tvHSep = ViewBindings.findChildViewById(rootView, id);
      if (tvHSep == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_m_sep;
      TextView tvMSep = ViewBindings.findChildViewById(rootView, id);
      if (tvMSep == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new DialogVipPayBinding((RelativeLayout) rootView, btnOpenVip, ivClose, layoutTime,
          tvHSep, tvHour, tvLater, tvMSep, tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
