/*
 * Binds the fingerprint_dialog layout, whose root is a LinearLayout holding two required
 * TextViews, cancel and errorMsg. Callers get an instance from inflate, which inflates the layout
 * and then calls bind, or from bind on a tree they already have.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView errorMsg;

  private FingerprintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated LinearLayout that bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cancel is searched first, then error_msg. If cancel is missing, error_msg is never looked up
    // and the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new FingerprintDialogBinding((LinearLayout) rootView, cancel, errorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
