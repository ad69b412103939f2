/*
 * Holds typed references to the three TextViews of a list_bookking_item1 row under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass it to bind, which
 * resolves tv_date, tv_sz and tv_week in that order. bind either returns a fully filled binding or
 * throws, naming the first id it could not find.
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

/**
 * A view binding for {@link RelativeLayout} instances
 * inflated from {@link com.jalneno.pigmoney.R.layout list_bookking_item1}.
 */
public final class ListBookkingItem1Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once the object exists, because the constructor runs only after all three lookups in
   * bind succeed.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSz;

  @NonNull
  public final TextView tvWeek;

  private ListBookkingItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSz, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSz = tvSz;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params.
    // addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_bookking_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a row with tv_date but no tv_sz breaks at the second check with id set to tv_sz, so
    // tv_week is not looked up.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sz;
      TextView tvSz = ViewBindings.findChildViewById(rootView, id);
      if (tvSz == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ListBookkingItem1Binding((RelativeLayout) rootView, tvDate, tvSz, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
