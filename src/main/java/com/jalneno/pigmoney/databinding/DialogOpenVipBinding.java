/*
 * Wraps the dialog_open_vip layout. inflate builds the tree from that layout, and bind finds five
 * children of the RelativeLayout root, then keeps them in public final fields for the caller. The
 * single-argument inflate is shorthand for inflating without a parent. A missing id stops bind
 * with an exception that names the id, so callers either get every view or none.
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

public final class DialogOpenVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivClose;

  /**
   * Looked up under R.id.tc_content exactly, so renaming the id in the layout to match the
   * neighbouring tv_ ids would make bind throw.
   */
  @NonNull
  public final TextView tcContent;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnRight, @NonNull ImageView ivClose, @NonNull TextView tcContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tcContent = tcContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, then attached manually when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Checked in order btn_cancel, btn_right, iv_close, tc_content, tv_title. Only the first
    // absent one is reported, because id is overwritten before each lookup and read once after the
    // break.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tc_content;
      TextView tcContent = ViewBindings.findChildViewById(rootView, id);
      if (tcContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root must be a
      // RelativeLayout for the cast to succeed.
      return new DialogOpenVipBinding((RelativeLayout) rootView, btnCancel, btnRight, ivClose,
          tcContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
