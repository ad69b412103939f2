/*
 * Holds typed references to the views of the dialog_save_plan layout, so callers reach them
 * without repeated lookups. An instance comes from an inflate method, which inflates the layout
 * and passes the new root to bind, or from calling bind on a view tree that already exists. bind
 * looks up every required child once and stores it in a final field. Every child field has passed
 * a null check before the constructor runs, and none can be reassigned afterwards.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * The root is a RelativeLayout, so bind requires the layout's top view to be one. The btnItem
 * views are not all one type: btnItem5 is a LinearLayout and the other six are RelativeLayouts.
 */
public final class DialogSavePlanBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; getRoot
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final RelativeLayout btnItem1;

  @NonNull
  public final RelativeLayout btnItem2;

  @NonNull
  public final RelativeLayout btnItem3;

  @NonNull
  public final RelativeLayout btnItem4;

  /**
   * Declared as LinearLayout, unlike its RelativeLayout siblings. Each field's type must match the
   * view class in the layout: findChildViewById casts without a check, so a mismatch fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout btnItem5;

  @NonNull
  public final RelativeLayout btnItem6;

  @NonNull
  public final RelativeLayout btnItem7;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivClose;

  private DialogSavePlanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull RelativeLayout btnItem1, @NonNull RelativeLayout btnItem2,
      @NonNull RelativeLayout btnItem3, @NonNull RelativeLayout btnItem4,
      @NonNull LinearLayout btnItem5, @NonNull RelativeLayout btnItem6,
      @NonNull RelativeLayout btnItem7, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnItem5 = btnItem5;
    this.btnItem6 = btnItem6;
    this.btnItem7 = btnItem7;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. With true, inflate would return parent instead of
    // the layout's own root, and bind would cast and search the wrong view; attaching is done on
    // the next line instead.
    View root = inflater.inflate(R.layout.dialog_save_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. On the first null, the break leaves the
    // block with id still naming the missing view, and later views are not searched. Example: if
    // btn_cancel is found but btn_item1 is not, id equals R.id.btn_item1 when control reaches the
    // throw.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      RelativeLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      RelativeLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      RelativeLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      RelativeLayout btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_item5;
      LinearLayout btnItem5 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem5 == null) {
        break missingId;
      }

      id = R.id.btn_item6;
      RelativeLayout btnItem6 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem6 == null) {
        break missingId;
      }

      id = R.id.btn_item7;
      RelativeLayout btnItem7 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem7 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. The cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new DialogSavePlanBinding((RelativeLayout) rootView, btnCancel, btnItem1, btnItem2,
          btnItem3, btnItem4, btnItem5, btnItem6, btnItem7, iv1, iv2, iv3, iv4, iv5, iv6, iv7,
          ivClose);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
