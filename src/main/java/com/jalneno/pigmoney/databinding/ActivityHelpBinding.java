/*
 * Gives typed access to the eleven child views of the activity_help layout and to its LinearLayout
 * root. Either inflate overload inflates the layout and passes the root to bind. bind finds each
 * child by id in a fixed order and hands all of them to the private constructor, so a binding only
 * exists when every view is present. The first child that cannot be found stops bind, which then
 * throws with that child's resource name.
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
import com.jalneno.pigmoney.view.MyListView;

/**
 * 帮助页面ViewBinding
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnQqGrou;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Held as the app's own MyListView type, so the view found under list_item must be of that class
   * for the typed assignment in bind.
   */
  @NonNull
  public final MyListView listItem;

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
   * Callers cannot build a binding directly; bind calls this only after all eleven lookups
   * succeed.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnQq, @NonNull LinearLayout btnQqGrou,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull MyListView listItem,
      @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnQqGrou = btnQqGrou;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The returned view is the one bind received, so it is the root of the tree these fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the help layout's root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout holding all eleven children; a lookup failure throws
   * NullPointerException, a wrong root type throws ClassCastException.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; if btn_right is absent, btn_qq and btn_qq_grou are found, id
    // keeps R.id.btn_right, and the remaining eight children are never searched.
    missingId: {
      id = R.id.btn_qq;
      LinearLayout btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_qq_grou;
      LinearLayout btnQqGrou = ViewBindings.findChildViewById(rootView, id);
      if (btnQqGrou == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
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

      // The cast to LinearLayout happens only here, after every child check has passed.
      return new ActivityHelpBinding((LinearLayout) rootView, btnQq, btnQqGrou,
          btnRight, cancel, imgBack, listItem, lyTopBar, tvBack,
          tvRight, tvTitle, viewLine);
    }
    // Resolves the id to a name such as com.jalneno.pigmoney:id/btn_qq_grou for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported; children after it in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
