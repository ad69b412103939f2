/*
 * Holds typed references to a LinearLayout and four TextViews of a list_bookking_item3 row under a
 * RelativeLayout root. The inflate overloads inflate that layout and pass it to bind, which
 * resolves ll_view, tv_date, tv_income, tv_pay and tv_surplus in that order. An instance exists
 * only when all five are found, so the public fields are never null. Otherwise bind throws, naming
 * the first missing id.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * A view binding for {@link RelativeLayout} instances
 * inflated from {@link com.jalneno.pigmoney.R.layout list_bookking_item3}.
 */
public final class ListBookkingItem3Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under ll_view must be a LinearLayout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ListBookkingItem3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvPay,
      @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_bookking_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only tv_pay is absent, the first three checks pass, the fourth breaks with id
    // set to tv_pay, and tv_surplus is never searched.
    missingId: {
      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ListBookkingItem3Binding((RelativeLayout) rootView, llView, tvDate, tvIncome, tvPay,
          tvSurplus);
    }
    // Yields a name such as com.jalneno.pigmoney:id/tv_pay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
