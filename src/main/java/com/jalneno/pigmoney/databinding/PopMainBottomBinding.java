/*
 * Binds the pop_main_bottom layout, whose root is a LinearLayout, to its three required
 * LinearLayout children btnJizhang, btnSavamoney and btnZz. Both inflate overloads end in bind,
 * which looks the three up in that order and either builds the binding or throws naming the first
 * one missing.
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

public final class PopMainBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJizhang;

  @NonNull
  public final LinearLayout btnSavamoney;

  @NonNull
  public final LinearLayout btnZz;

  private PopMainBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnJizhang,
      @NonNull LinearLayout btnSavamoney, @NonNull LinearLayout btnZz) {
    this.rootView = rootView;
    this.btnJizhang = btnJizhang;
    this.btnSavamoney = btnSavamoney;
    this.btnZz = btnZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes inflate return the layout root instead of the parent,
    // so bind receives the right view; a true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the child that returned
    // null.
    missingId: {
      id = R.id.btn_jizhang;
      LinearLayout btnJizhang = ViewBindings.findChildViewById(rootView, id);
      if (btnJizhang == null) {
        break missingId;
      }

      id = R.id.btn_savamoney;
      LinearLayout btnSavamoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSavamoney == null) {
        break missingId;
      }

      id = R.id.btn_zz;
      LinearLayout btnZz = ViewBindings.findChildViewById(rootView, id);
      if (btnZz == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException once
      // all three children are found.
      return new PopMainBottomBinding((LinearLayout) rootView, btnJizhang, btnSavamoney, btnZz);
    }
    // For example, if btn_savamoney is absent the message ends in its resource name of the form
    // package:id/btn_savamoney, and btn_zz is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
