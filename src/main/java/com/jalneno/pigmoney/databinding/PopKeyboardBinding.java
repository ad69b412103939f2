/*
 * Binds the pop_keyboard layout, whose root is a RelativeLayout, to twenty-three typed view
 * references, twenty-two of them found by id among the root's descendants and one, rlItem, being
 * the root itself. Seventeen of the found views are LinearLayouts, including ten digit items
 * numbered 0 to 9, alongside a RelativeLayout, three TextViews and one EditText. Both inflate
 * overloads funnel into bind, which either returns a fully populated instance or throws naming the
 * first id it could not find, so no field is ever null.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class PopKeyboardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the same object is also published as the public field
   * rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final LinearLayout llItem8;

  @NonNull
  public final LinearLayout llItem9;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Not a separate child: bind assigns the root view itself here, so rlItem and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDay;

  /**
   * Typed EditText despite the tv prefix, so it is an editable field rather than a plain label.
   */
  @NonNull
  public final EditText tvResult;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, passing views it has already checked for null in declaration order.
   */
  private PopKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull LinearLayout btnAccount, @NonNull LinearLayout llAdd, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDot, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
      @NonNull LinearLayout llItem7, @NonNull LinearLayout llItem8, @NonNull LinearLayout llItem9,
      @NonNull LinearLayout llReduce, @NonNull LinearLayout llSure,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAccount, @NonNull TextView tvDay,
      @NonNull EditText tvResult, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAccount = btnAccount;
    this.llAdd = llAdd;
    this.llDay = llDay;
    this.llDelete = llDelete;
    this.llDot = llDot;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llItem8 = llItem8;
    this.llItem9 = llItem9;
    this.llReduce = llReduce;
    this.llSure = llSure;
    this.rlItem = rlItem;
    this.tvAccount = tvAccount;
    this.tvDay = tvDay;
    this.tvResult = tvResult;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout_* attributes stay unapplied until
   * a caller adds it to a container.
   */
  @NonNull
  public static PopKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so inflate returns the keyboard root itself; attaching, when
    // asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.pop_keyboard, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in a fixed order and each one overwrites id first, so a break carries out
    // exactly the id that failed.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_account;
      LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      // Each of the ten digit items ll_item0 to ll_item9 is required on its own; the absence of
      // any one stops the bind.
      id = R.id.ll_item0;
      LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      id = R.id.ll_item8;
      LinearLayout llItem8 = ViewBindings.findChildViewById(rootView, id);
      if (llItem8 == null) {
        break missingId;
      }

      id = R.id.ll_item9;
      LinearLayout llItem9 = ViewBindings.findChildViewById(rootView, id);
      if (llItem9 == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.ll_sure; if the root is not a
      // RelativeLayout this cast throws ClassCastException before tv_account and the later ids are
      // checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_result;
      EditText tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so it is passed twice, once as rootView
      // and once as rlItem.
      return new PopKeyboardBinding((RelativeLayout) rootView, bottom, btnAccount, llAdd, llDay,
          llDelete, llDot, llItem0, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, llItem7,
          llItem8, llItem9, llReduce, llSure, rlItem, tvAccount, tvDay, tvResult, tvSure);
    }
    // The resource name of the failing id, of the form package:id/name, is appended to the
    // exception message, for example for a missing tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
