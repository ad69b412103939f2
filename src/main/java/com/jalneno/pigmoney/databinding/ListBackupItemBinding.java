/*
 * Holds typed references to the views of one list_backup_item row, whose root is a
 * SwipeItemLayout. Both inflate overloads end in bind, and callers that already hold an inflated
 * view can call bind directly. bind looks up five child ids in a fixed order and builds an
 * instance only when all of them are found. As a result every public view field is non-null and
 * stays fixed for the object's lifetime.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeItemLayout;

/**
 * A view binding for {@link SwipeItemLayout} instances
 * inflated from {@link com.jalneno.pigmoney.R.layout list_backup_item}.
 */
public final class ListBackupItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Found under id btn_delete and set once by the private constructor, which only bind calls.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ListBackupItemBinding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView icon, @NonNull LinearLayout rlItem, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBackupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBackupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and only
    // on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_backup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBackupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tv_date and tv_name are both absent, id holds tv_date at the break and tv_name
    // is never searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a SwipeItemLayout or this cast throws ClassCastException.
      return new ListBackupItemBinding((SwipeItemLayout) rootView, btnDelete, icon, rlItem, tvDate,
          tvName);
    }
    // Gives the full package:type/entry name, such as com.jalneno.pigmoney:id/icon, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
