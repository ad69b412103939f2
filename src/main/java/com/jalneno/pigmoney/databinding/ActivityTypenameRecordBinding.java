/*
 * Binds the activity_typename_record layout, whose children are two tab rows, an image button, a
 * title and a pager, to final typed fields. inflate builds the view tree and forwards the root to
 * bind. bind checks each required id in turn and either constructs the binding or throws with the
 * name of the first missing view. Callers use the public fields directly; the binding itself keeps
 * no state beyond them.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.hb.view.viewpager.SViewPager;

/**
 * Typed references to the views of activity_typename_record: the expense and income tabs of one
 * book and their pager.
 */
public final class ActivityTypenameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAsset;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SViewPager viewpager;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the six fields can be
   * null.
   */
  private ActivityTypenameRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAsset,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull LinearLayout cancel,
      @NonNull TextView tvTitle, @NonNull SViewPager viewpager) {
    this.rootView = rootView;
    this.btnAsset = btnAsset;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.cancel = cancel;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypenameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root still has to be added to a window or view
    // group by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypenameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only so layout params are generated for its type. attach stays false so
    // that the value passed to bind is the layout root, and adding to the parent is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_typename_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypenameRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Labeled block: every lookup sets id first, and the first null jumps past the return with id
    // pointing at that view. For example, without a viewpager child all five earlier views
    // resolve, then the break leaves id as R.id.viewpager.
    missingId: {
      id = R.id.btn_asset;
      ImageView btnAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnAsset == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout.
      return new ActivityTypenameRecordBinding((LinearLayout) rootView, btnAsset, btnItem1,
          btnItem2, cancel, tvTitle, viewpager);
    }
    // The exception text carries the resource name such as "…:id/viewpager", so a layout mismatch
    // is readable in the crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
