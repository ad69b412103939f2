/*
 * Wraps the dialog_permisss layout, exposing eight descendants of its RelativeLayout root through
 * public final fields. The inflate overloads create the tree and hand it to bind. bind finds each
 * view by id in a fixed order, aborting at the first gap, and then passes the found views to the
 * private constructor. Callers get either a complete binding or a NullPointerException naming the
 * missing id.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class DialogPermisssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView ivTz;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final RelativeLayout rlZqd;

  @NonNull
  public final TextView tv1;

  /**
   * This and viewLine3 are declared as plain View, so bind accepts any view class under view_line2
   * and view_line3. The remaining fields need their exact declared class.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private DialogPermisssBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView ivTz, @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlTz,
      @NonNull RelativeLayout rlZqd, @NonNull TextView tv1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.close = close;
    this.ivTz = ivTz;
    this.rlNotify = rlNotify;
    this.rlTz = rlTz;
    this.rlZqd = rlZqd;
    this.tv1 = tv1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and then added to parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permisss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // If close, iv_tz and rl_notify resolve but rl_tz does not, id is R.id.rl_tz at the break.
    // rl_zqd, tv_1 and both view_line ids are then skipped.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_tz;
      ImageView ivTz = ViewBindings.findChildViewById(rootView, id);
      if (ivTz == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_tz;
      RelativeLayout rlTz = ViewBindings.findChildViewById(rootView, id);
      if (rlTz == null) {
        break missingId;
      }

      id = R.id.rl_zqd;
      RelativeLayout rlZqd = ViewBindings.findChildViewById(rootView, id);
      if (rlZqd == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      return new DialogPermisssBinding((RelativeLayout) rootView, close, ivTz, rlNotify, rlTz,
          rlZqd, tv1, viewLine2, viewLine3);
    }
    // The message carries the resource name, such as package:id/rl_tz, rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
