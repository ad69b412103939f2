/*
 * Wraps one inflation of activity_backup_file. inflate builds the view tree and then calls bind,
 * which looks up each required child by id and fails at once if any is missing, so a binding that
 * exists has every field non-null. The instance stays tied to that one tree, and getRoot returns
 * its top LinearLayout for setContentView or for adding to a parent.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * Typed references to the views of activity_backup_file (the server backup list): the list, its
 * empty-state block and the top bar.
 */
public final class ActivityBackupFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ListView gridView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityBackupFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ListView gridView, @NonNull RelativeLayout rlView, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.rlView = rlView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is attached
    // somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added below by hand, so when a parent is given it
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_backup_file, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupFileBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after the block holds the id
    // of the first missing view; a layout without tv_text, for example, stops at that lookup and
    // reports its resource name.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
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

      // The root of the layout must be a LinearLayout.
      return new ActivityBackupFileBinding((LinearLayout) rootView, cancel, gridView, rlView,
          tvText, tvTitle);
    }
    // Reached only through a break, so bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
