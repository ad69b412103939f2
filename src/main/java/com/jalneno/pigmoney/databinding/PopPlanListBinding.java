/*
 * Binds the pop_plan_list layout, whose root is a RelativeLayout, to its one required child, the
 * RecyclerView recyView, and exposes the root a second time as rlItem. Inflation goes through
 * bind, which either returns a binding with both views set or throws naming recy_View's id when it
 * is missing.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class PopPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout rlItem;

  private PopPlanListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyView,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.recyView = recyView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      // No lookup: the root itself becomes rlItem, so rlItem and getRoot() are always the same
      // object, and a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new PopPlanListBinding((RelativeLayout) rootView, recyView, rlItem);
    }
    // recyView is the only id looked up, so this path only ever reports R.id.recyView as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
