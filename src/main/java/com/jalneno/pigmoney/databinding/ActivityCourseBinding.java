/*
 * Wraps one inflation of activity_course. inflate builds the tree and calls bind, which fetches
 * ten required children, the four tabs, the four page containers, cancel and the title, and throws
 * before construction if any is missing. A binding that exists therefore has every field non-null,
 * all from the same tree, and getRoot returns that tree's top LinearLayout. Switching tabs and
 * showing the matching page are left to the caller.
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

/**
 * Typed references to the views of activity_course: the four brand tabs and the page of pictures
 * each of them shows.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnItem1 to btnItem4 are the tab labels; each is a plain TextView, so its click handling and
   * selected look are set by the caller.
   */
  @NonNull
  public final TextView btnItem1;

  @NonNull
  public final TextView btnItem2;

  @NonNull
  public final TextView btnItem3;

  @NonNull
  public final TextView btnItem4;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The four page containers, looked up and required exactly like the tabs; their visibility is
   * not set here.
   */
  @NonNull
  public final LinearLayout llHw;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llQt;

  @NonNull
  public final LinearLayout llXm;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItem1,
      @NonNull TextView btnItem2, @NonNull TextView btnItem3, @NonNull TextView btnItem4,
      @NonNull LinearLayout cancel, @NonNull LinearLayout llHw, @NonNull LinearLayout llOp,
      @NonNull LinearLayout llQt, @NonNull LinearLayout llXm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.cancel = cancel;
    this.llHw = llHw;
    this.llOp = llOp;
    this.llQt = llQt;
    this.llXm = llXm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored until it is placed in a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent supplies layout params and
    // the add below stays optional.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Ten lookups run in the order written, and the first null breaks out with id still holding
    // that view's id; if both ll_op and tv_title were missing, only ll_op would be reported, since
    // it is searched first. findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.btn_item1;
      TextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      TextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      TextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      TextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_hw;
      LinearLayout llHw = ViewBindings.findChildViewById(rootView, id);
      if (llHw == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_qt;
      LinearLayout llQt = ViewBindings.findChildViewById(rootView, id);
      if (llQt == null) {
        break missingId;
      }

      id = R.id.ll_xm;
      LinearLayout llXm = ViewBindings.findChildViewById(rootView, id);
      if (llXm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout.
      return new ActivityCourseBinding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, cancel, llHw, llOp, llQt, llXm, tvTitle);
    }
    // Reached only through a break; the resource name makes the message show which id is absent
    // from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
