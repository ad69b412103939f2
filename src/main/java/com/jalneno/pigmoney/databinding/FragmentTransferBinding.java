/*
 * Gives typed access to the seventeen child views of the fragment_transfer layout, whose root is a
 * NestedScrollView. An inflate overload creates the tree and passes its root to bind. bind finds
 * each child id in turn, stops at the first one that is absent, and otherwise passes all of them
 * to the private constructor. The result keeps the same views for its lifetime. Field names follow
 * the ids: snake_case ids such as input_money become inputMoney, and ids already in camelCase,
 * such as rlItem, keep their spelling.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class FragmentTransferBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout btnCharge;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  /**
   * inputCharge, inputDesc and inputMoney are the three EditText fields in this layout. They are
   * bound like the other views, so the text they hold is read from them directly by the caller.
   */
  @NonNull
  public final EditText inputCharge;

  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * The constructor is private and reached only from bind, which supplies a non-null view for
   * every parameter.
   */
  private FragmentTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout btnCharge, @NonNull TextView btnRight, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull EditText inputCharge, @NonNull EditText inputDesc,
      @NonNull EditText inputMoney, @NonNull ImageView iv, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlItem2, @NonNull TextView tv, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnRight = btnRight;
    this.icon = icon;
    this.icon2 = icon2;
    this.inputCharge = inputCharge;
    this.inputDesc = inputDesc;
    this.inputMoney = inputMoney;
    this.iv = iv;
    this.rlItem = rlItem;
    this.rlItem2 = rlItem2;
    this.tv = tv;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  /**
   * Returns the NestedScrollView that bind received, so callers can hand it to a container or
   * fragment without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's root. The parent, when given, is
    // used only for the root's layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after attaching, so a tree added to the parent is attached even if bind
    // then throws for a missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block runs seventeen lookups in this order, and any null result jumps straight to the
    // message code after the block. Because id is rewritten before each lookup, a failure at tv4
    // reports tv4 and not tv or any id before it.
    missingId: {
      id = R.id.btn_charge;
      RelativeLayout btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.input_charge;
      EditText inputCharge = ViewBindings.findChildViewById(rootView, id);
      if (inputCharge == null) {
        break missingId;
      }

      id = R.id.input_desc;
      EditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlItem2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Only this return leaves the block normally. If the root is not a NestedScrollView, the
      // cast throws ClassCastException even though every child was found.
      return new FragmentTransferBinding((NestedScrollView) rootView, btnCharge, btnRight, icon,
          icon2, inputCharge, inputDesc, inputMoney, iv, rlItem, rlItem2, tv, tv4, tv5, tvMoney,
          tvMoney2, tvName, tvName2);
    }
    // getResourceName gives the full package:id/name form of the id that failed, which is more
    // useful in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
