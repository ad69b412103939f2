/*
 * Holds the views of the activity_excel_file layout and exposes its ten required children as final
 * fields. Both inflate overloads end in bind, which looks up each id once, in a fixed order, and
 * either builds the holder or throws naming the first id that was missing. Because the constructor
 * is private and only bind calls it, an existing instance never has a null field.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ActivityExcelFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ListView gridView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument list at the end of bind.
   */
  private ActivityExcelFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ListView gridView, @NonNull ImageView icon, @NonNull ImageView imgBack,
      @NonNull RelativeLayout lyTopBar, @NonNull RelativeLayout rlView, @NonNull TextView tvBack,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.icon = icon;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.rlView = rlView;
    this.tvBack = tvBack;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_excel_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, not rootView itself; the first id not found stops the search.
   */
  @NonNull
  public static ActivityExcelFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The lookup result is assigned to a ListView, so a view under grid_view of another class
      // throws ClassCastException here rather than reaching the null check.
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view type found under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityExcelFileBinding((LinearLayout) rootView, cancel, gridView, icon, imgBack,
          lyTopBar, rlView, tvBack, tvText, tvTitle, viewLine);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
