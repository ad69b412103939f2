/*
 * Binds the activity_gesture_login layout, which places a GestureLockDisplayView, a
 * GestureLockLayout and three TextViews under a ConstraintLayout root. The inflate overloads
 * create the tree and pass it to bind. bind fills five locals in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws with the first absent id.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockDisplayView;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockDisplayView displayView;

  /**
   * Typed as GestureLockLayout, the same class the gesture lock binding uses for its gestureLock
   * field.
   */
  @NonNull
  public final GestureLockLayout gestureView;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView settingHint;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private ActivityGestureLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockDisplayView displayView, @NonNull GestureLockLayout gestureView,
      @NonNull TextView hintTV, @NonNull TextView reSet, @NonNull TextView settingHint) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.gestureView = gestureView;
    this.hintTV = hintTV;
    this.reSet = reSet;
    this.settingHint = settingHint;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; the optional
    // attach afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If reSet is missing, the first three lookups succeed, id is left at R.id.reSet, and
    // setting_hint is never searched.
    missingId: {
      id = R.id.display_view;
      GestureLockDisplayView displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureLockLayout gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.setting_hint;
      TextView settingHint = ViewBindings.findChildViewById(rootView, id);
      if (settingHint == null) {
        break missingId;
      }

      // Runs only after all five checks pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityGestureLoginBinding((ConstraintLayout) rootView, displayView, gestureView,
          hintTV, reSet, settingHint);
    }
    // Gives a name such as com.jalneno.pigmoney:id/setting_hint for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
