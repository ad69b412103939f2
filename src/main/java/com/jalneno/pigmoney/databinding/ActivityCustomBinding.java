/*
 * Wraps the inflated activity_custom layout so screens reach its seven child views through final
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind resolves every child by id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * All fields are set once in the private constructor, so an instance never changes after bind
 * returns.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * Typed references to the views of activity_custom (book management): the grid of books, the add
 * button and the delete-mode switch.
 */
public final class ActivityCustomBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot, which the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCustom,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull GridView gridView,
      @NonNull ImageView ivDelete, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.gridView = gridView;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and the view is
   * attached nowhere, so the caller must place getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type, and attach is
    // always false here. Attaching, when asked, happens just below, so bind always gets the layout
    // root and never the parent that inflate(…, true) would return.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with id still
    // naming that view. For example, a missing btn_right skips every later lookup and reaches the
    // throw with id equal to R.id.btn_right.
    missingId: {
      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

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

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout.
      return new ActivityCustomBinding((LinearLayout) rootView, btnCustom, btnRight, cancel,
          gridView, ivDelete, tvCancel, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in something
    // like ":id/btn_right" and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
