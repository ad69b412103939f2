/*
 * Maps the activity_login_setting layout to typed references for its root LinearLayout and fifteen
 * child views. Both inflate methods end in bind, which looks up every required id. Only when all
 * fifteen are found does bind call the private constructor, so each field of an instance is
 * non-null and never reassigned. If a layout change removes one of these ids or gives it a
 * different view class, the failure shows up at runtime inside bind, not at compile time.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ActivityLoginSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, which is the same object that was passed to bind after it has
   * been cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final AppCompatTextView changeGesture;

  @NonNull
  public final ConstraintLayout fingerprintCL;

  @NonNull
  public final ImageView fingerprintImg;

  @NonNull
  public final AppCompatTextView fingerprintTV;

  @NonNull
  public final ImageView gestureImg;

  @NonNull
  public final ConstraintLayout gestureLockCL;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked for null there, and the constructor only stores the references.
   */
  private ActivityLoginSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout cancel, @NonNull AppCompatTextView changeGesture,
      @NonNull ConstraintLayout fingerprintCL, @NonNull ImageView fingerprintImg,
      @NonNull AppCompatTextView fingerprintTV, @NonNull ImageView gestureImg,
      @NonNull ConstraintLayout gestureLockCL, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.changeGesture = changeGesture;
    this.fingerprintCL = fingerprintCL;
    this.fingerprintImg = fingerprintImg;
    this.fingerprintTV = fingerprintTV;
    this.gestureImg = gestureImg;
    this.gestureLockCL = gestureLockCL;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrowing the plain View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach. With no parent, the
   * inflater has nothing to build layout params from, so the root's own layout attributes are not
   * applied.
   */
  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself when attachToParent is
   * true. This ensures the inflater returns the layout's own root rather than the parent, which is
   * what bind needs. Passing parent still lets the inflater build layout params for the root.
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first lookup that returns null. A found view
   * of the wrong class fails with ClassCastException at its assignment, because findChildViewById
   * is generic and the cast happens here. The final cast also requires rootView itself to be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the view that was not
    // found. For example, if btn_right and cancel are found but changeGesture is not, id equals
    // R.id.changeGesture when control reaches the throw.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changeGesture;
      AppCompatTextView changeGesture = ViewBindings.findChildViewById(rootView, id);
      if (changeGesture == null) {
        break missingId;
      }

      id = R.id.fingerprintCL;
      ConstraintLayout fingerprintCL = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCL == null) {
        break missingId;
      }

      id = R.id.fingerprintImg;
      ImageView fingerprintImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImg == null) {
        break missingId;
      }

      id = R.id.fingerprintTV;
      AppCompatTextView fingerprintTV = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTV == null) {
        break missingId;
      }

      id = R.id.gestureImg;
      ImageView gestureImg = ViewBindings.findChildViewById(rootView, id);
      if (gestureImg == null) {
        break missingId;
      }

      id = R.id.gestureLockCL;
      ConstraintLayout gestureLockCL = ViewBindings.findChildViewById(rootView, id);
      if (gestureLockCL == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no argument here is null.
      return new ActivityLoginSettingBinding((LinearLayout) rootView, btnRight, cancel,
          changeGesture, fingerprintCL, fingerprintImg, fingerprintTV, gestureImg, gestureLockCL,
          imgBack, imgRight, lyTopBar, tvBack, tvRight, tvTitle, viewLine);
    }
    // Converts the numeric id into its qualified resource name, so the message names the view
    // instead of showing a bare integer. Only the first missing id in lookup order is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
