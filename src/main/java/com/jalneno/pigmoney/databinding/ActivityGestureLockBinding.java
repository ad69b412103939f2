/*
 * Binds the activity_gesture_lock layout: a ConstraintLayout root holding a GestureLockLayout, a
 * constraint Group and three display views. inflate creates the tree and hands it to bind, which
 * resolves the five children in a fixed order and only then calls the private constructor. The
 * first missing id ends the search and becomes part of the exception message.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.gesture.gesture.GestureLockLayout;

public final class ActivityGestureLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockLayout gestureLock;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references; it is found by
   * id like the other children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ActivityGestureLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockLayout gestureLock, @NonNull Group group, @NonNull TextView hintTV,
      @NonNull ImageView ivHeard, @NonNull TextView name) {
    this.rootView = rootView;
    this.gestureLock = gestureLock;
    this.group = group;
    this.hintTV = hintTV;
    this.ivHeard = ivHeard;
    this.name = name;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gesture_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If hintTV is absent, gestureLock and group are found, id becomes R.id.hintTV, and the break
    // skips iv_heard, name and the constructor, so the message names hintTV.
    missingId: {
      id = R.id.gestureLock;
      GestureLockLayout gestureLock = ViewBindings.findChildViewById(rootView, id);
      if (gestureLock == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all five
      // children exist.
      return new ActivityGestureLockBinding((ConstraintLayout) rootView, gestureLock, group, hintTV,
          ivHeard, name);
    }
    // A name such as com.jalneno.pigmoney:id/iv_heard identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
