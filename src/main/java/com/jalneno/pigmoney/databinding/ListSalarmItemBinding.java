/*
 * Wraps the list_salarm_item layout. An inflate overload builds the tree, bind resolves five child
 * ids in order, and the private constructor stores the results in final fields that are never
 * null. A missing id ends bind with an exception naming that id instead of yielding a partial
 * binding.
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

public final class ListSalarmItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a LinearLayout or the cast there throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ListSalarmItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSalarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create matching layout params while
    // still returning the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_salarm_item, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSalarmItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one normal exit, the return; any break skips it and reaches the throw
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListSalarmItemBinding((LinearLayout) rootView, llView, tvItemDesc, tvItemTitle,
          tvText, tvTime);
    }
    // For example, a layout lacking tv_time passes the first four checks and leaves id as
    // R.id.tv_time, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
