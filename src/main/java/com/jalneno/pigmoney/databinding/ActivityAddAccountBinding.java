/*
 * Binds the add-account layout, giving typed access to its two EditText inputs, the RecyclerView
 * and the top-bar views. inflate builds the tree from R.layout.activity_add_account and passes it
 * to bind, which fetches eleven children by id and either constructs the binding with all of them
 * or throws naming the first one it could not find. getRoot returns the outer LinearLayout.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView in this layout, so the element with id btn_right here must be a TextView, unlike in
   * other screens' bindings.
   */
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * The element with id recyView must be a RecyclerView or subclass, or bind fails on the cast.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind; the arguments arrive already non-null, in alphabetical order of
   * their ids.
   */
  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull EditText inputMoney,
      @NonNull EditText inputName, @NonNull ImageView ivSelectIcon, @NonNull RelativeLayout lyTopBar,
      @NonNull RecyclerView recyView, @NonNull TextView tv1, @NonNull TextView tvBack,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.inputMoney = inputMoney;
    this.inputName = inputName;
    this.ivSelectIcon = ivSelectIcon;
    this.lyTopBar = lyTopBar;
    this.recyView = recyView;
    this.tv1 = tv1;
    this.tvBack = tvBack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the inflater only reads parent for layout
    // params and the attach is done by hand.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early with id holding that view's id, skipping the
    // return.
    missingId: {
      // Checks run top to bottom and stop at the first null, so btn_right is reported before any
      // later missing view.
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new ActivityAddAccountBinding((LinearLayout) rootView, btnRight, cancel, imgBack,
          inputMoney, inputName, ivSelectIcon, lyTopBar, recyView, tv1, tvBack, viewLine);
    }
    // Resolves the id to its name, such as "com.jalneno.pigmoney:id/input_money", for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised before any binding is built, so no partly filled instance can
    // escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
