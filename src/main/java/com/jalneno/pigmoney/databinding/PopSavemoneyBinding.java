/*
 * Wraps the pop_savemoney layout: inflate turns the layout into a view tree and hands its root to
 * bind, which looks up the seven item rows by id and stores them as fields, so callers reach each
 * row without their own findViewById calls. The root must be a LinearLayout because bind casts it
 * to one. Every row lookup must succeed, or bind throws instead of returning a binding with null
 * fields.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class PopSavemoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  private PopSavemoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5,
      @NonNull LinearLayout llItem6, @NonNull LinearLayout llItem7) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSavemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent: no layout params from a parent are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSavemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here and the addView below does the attaching; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_savemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSavemoneyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found; with
    // ll_item3 and ll_item5 both absent, the message names ll_item3.
    missingId: {
      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      return new PopSavemoneyBinding((LinearLayout) rootView, llItem1, llItem2, llItem3, llItem4,
          llItem5, llItem6, llItem7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
