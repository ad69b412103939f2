/*
 * Binds the activity_rigister layout, a RelativeLayout root, to sixteen typed child fields,
 * including two EditText views (edPhone, edVerify) whose input callers read directly. inflate
 * turns the layout into a view tree and passes the root to bind, which looks up each id in order
 * and constructs the binding only when all are found. A missing id ends binding at once with an
 * exception naming it, so callers never see a partially filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * Created only through bind. Its fields are final references into one inflated tree and are never
 * reassigned.
 */
public final class ActivityRigisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Typed as EditText rather than TextView, so the layout must declare an EditText or a subclass
   * of it for ed_phone. A plain TextView with this id throws ClassCastException in bind.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edVerify;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llView1;

  @NonNull
  public final RelativeLayout llView2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores references. bind has already null-checked every child argument and is the only
   * caller.
   */
  private ActivityRigisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout btnSelect, @NonNull TextView btnVerify, @NonNull LinearLayout cancel,
      @NonNull EditText edPhone, @NonNull EditText edVerify, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView2, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.btnVerify = btnVerify;
    this.cancel = cancel;
    this.edPhone = edPhone;
    this.edVerify = edVerify;
    this.imgBack = imgBack;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind expects; with
    // true it would return parent. Passing parent still gives the root layout params built from
    // it.
    View root = inflater.inflate(R.layout.activity_rigister, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes sixteen lookups in the order written, and the first null leaves the block. With several
   * ids missing, only the earliest is named, for example btn_login before tv_tips.
   */
  @NonNull
  public static ActivityRigisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // id is assigned before each lookup, so after a break it is the id that returned null.
    // Otherwise the block ends only through the return.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_verify;
      EditText edVerify = ViewBindings.findChildViewById(rootView, id);
      if (edVerify == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      RelativeLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      RelativeLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast to RelativeLayout here,
      // and any other root class throws ClassCastException.
      return new ActivityRigisterBinding((RelativeLayout) rootView, btnLogin, btnSelect, btnVerify,
          cancel, edPhone, edVerify, imgBack, ivIcon, ivLogo, llView1, llView2, tvBack, tvDesc,
          tvDesc2, tvTime, tvTips);
    }
    // getResourceName maps the numeric id to its full name, of the form package:id/entry, so the
    // message reads like package:id/ed_verify.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare none and it propagates to the code
    // that inflated the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
