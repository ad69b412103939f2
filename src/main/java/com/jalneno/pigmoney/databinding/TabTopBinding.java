/*
 * Binds the tab_top layout, whose whole content is one TextView root, so no child lookups are
 * needed. inflate creates the view, optionally adds it to a parent, and hands it to bind, which
 * wraps it for getRoot.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalneno.pigmoney.R;

public final class TabTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView. A root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabTopBinding((TextView) rootView);
  }
}
