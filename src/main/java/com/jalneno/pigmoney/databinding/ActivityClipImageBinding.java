/*
 * Wraps one inflation of activity_clip_image. The inflate overloads build the tree and hand it to
 * bind, which requires all four children and throws before construction if one is absent. The two
 * crop views are both always present in the binding, so a caller that shows only one of them has
 * to change the other's visibility itself. getRoot gives the RelativeLayout at the top of the
 * tree.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.ClipViewLayout;

/**
 * Typed references to the views of activity_clip_image: the round (clipViewLayout1) and the
 * rectangular (clipViewLayout2) crop views, back and confirm.
 */
public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ClipViewLayout clipViewLayout1;

  @NonNull
  public final ClipViewLayout clipViewLayout2;

  private ActivityClipImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout cancel, @NonNull ClipViewLayout clipViewLayout1,
      @NonNull ClipViewLayout clipViewLayout2) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.clipViewLayout1 = clipViewLayout1;
    this.clipViewLayout2 = clipViewLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params take effect only once it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; when asked, it is added to parent below, keeping the
    // params computed from parent.
    View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Lookups run in a fixed order, btn_right, cancel, clipViewLayout1, clipViewLayout2, and the
    // first null ends the block; a layout lacking both crop views reports only clipViewLayout1.
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clipViewLayout1;
      ClipViewLayout clipViewLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout1 == null) {
        break missingId;
      }

      id = R.id.clipViewLayout2;
      ClipViewLayout clipViewLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout2 == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout.
      return new ActivityClipImageBinding((RelativeLayout) rootView, btnRight, cancel,
          clipViewLayout1, clipViewLayout2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; only a
    // break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
