/*
 * Wraps the dialog_login layout, whose root is a RelativeLayout, exposing eight of its descendants
 * as non-null final fields. Both inflate overloads end in bind, and bind alone calls the private
 * constructor. bind resolves each id in a fixed order and gives up at the first one it cannot
 * find, so a returned object always holds every view. No state is shared beyond the references
 * themselves. Each field points into the single tree returned by getRoot().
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout here, while other bindings type btnRight as a TextView. bind needs the view
   * under btn_right in this layout to be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout btnRight2;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so a view of any class under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout btnRight2, @NonNull ImageView btnSelect, @NonNull LinearLayout close,
      @NonNull LinearLayout llView, @NonNull TextView tvContent, @NonNull TextView tvText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.btnSelect = btnSelect;
    this.close = close;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false defers
    // adding the view until after inflation; bind then runs on the detached or newly added root.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if btn_right and
    // btn_right2 exist but btn_select does not, id still holds R.id.btn_select when the break
    // lands, and the five later ids are never checked.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      LinearLayout btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogLoginBinding((RelativeLayout) rootView, btnRight, btnRight2, btnSelect,
          close, llView, tvContent, tvText, viewLine);
    }
    // getResourceName yields a name of the form package:id/btn_select, which makes the message
    // readable. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
