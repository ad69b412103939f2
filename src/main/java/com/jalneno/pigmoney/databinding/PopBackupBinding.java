/*
 * Binds the pop_backup layout to a holder with typed fields for five children: a LinearLayout, a
 * RelativeLayout and three TextViews. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by ID in a fixed order and throws with the resource name of the
 * first one missing.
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

public final class PopBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  /**
   * btnExport1 is typed TextView while btnExport2 is a RelativeLayout. Each must match its view's
   * class in the layout, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnExport1;

  @NonNull
  public final RelativeLayout btnExport2;

  @NonNull
  public final TextView tvBackupTime;

  @NonNull
  public final TextView tvTitle;

  private PopBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnExport1, @NonNull RelativeLayout btnExport2,
      @NonNull TextView tvBackupTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExport1 = btnExport1;
    this.btnExport2 = btnExport2;
    this.tvBackupTime = tvBackupTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView attaches explicitly so that bind receives the
    // layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null among btn_cancel, btn_export1, btn_export2, tv_backup_time and tv_title, in
    // that order, breaks out with id set to that child's ID.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_export1;
      TextView btnExport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport1 == null) {
        break missingId;
      }

      id = R.id.btn_export2;
      RelativeLayout btnExport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport2 == null) {
        break missingId;
      }

      id = R.id.tv_backup_time;
      TextView tvBackupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new PopBackupBinding((LinearLayout) rootView, btnCancel, btnExport1, btnExport2,
          tvBackupTime, tvTitle);
    }
    // For example, with only tv_backup_time missing, id is R.id.tv_backup_time here, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
