/*
 * Wraps the dialog_pay_vip layout, the largest binding here, with twelve child views kept in
 * public final fields under a RelativeLayout root. The inflate overloads produce the root view and
 * delegate to bind. bind resolves the ids one after another, carrying the current id in a local so
 * the failure path can name it. Callers work only with the fields and getRoot(). All the views
 * belong to one tree, so reattaching or reinflating needs a new binding from bind rather than
 * reuse of these fields.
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

public final class DialogPayVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView icAli;

  @NonNull
  public final ImageView icWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Both this field and rlWxType are RelativeLayouts, nested inside the RelativeLayout root. A
   * different container class under those ids would make bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAliType;

  @NonNull
  public final RelativeLayout rlWxType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  /**
   * Private and reached only from bind after all twelve lookups succeed. It only stores references
   * and performs no checks of its own.
   */
  private DialogPayVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnRight, @NonNull LinearLayout btnWechat, @NonNull LinearLayout close,
      @NonNull ImageView icAli, @NonNull ImageView icWx, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechat, @NonNull RelativeLayout rlAliType,
      @NonNull RelativeLayout rlWxType, @NonNull TextView tv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnRight = btnRight;
    this.btnWechat = btnWechat;
    this.close = close;
    this.icAli = icAli;
    this.icWx = icWx;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.rlAliType = rlAliType;
    this.rlWxType = rlWxType;
    this.tv1 = tv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params on the root.
    // addView then attaches it only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayVipBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Twelve sequential lookups share one exit. For example, if everything up to iv_wechat
    // resolves but rl_ali_type is missing, id equals R.id.rl_ali_type at the break. rl_wx_type,
    // tv_1 and tv_content are then never searched.
    missingId: {
      id = R.id.btn_alipay;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // of another class under btn_alipay throws ClassCastException here rather than being treated
      // as missing.
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_ali;
      ImageView icAli = ViewBindings.findChildViewById(rootView, id);
      if (icAli == null) {
        break missingId;
      }

      id = R.id.ic_wx;
      ImageView icWx = ViewBindings.findChildViewById(rootView, id);
      if (icWx == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali_type;
      RelativeLayout rlAliType = ViewBindings.findChildViewById(rootView, id);
      if (rlAliType == null) {
        break missingId;
      }

      id = R.id.rl_wx_type;
      RelativeLayout rlWxType = ViewBindings.findChildViewById(rootView, id);
      if (rlWxType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the four ImageViews, so a swap would still compile but bind the wrong views.
      return new DialogPayVipBinding((RelativeLayout) rootView, btnAlipay, btnRight, btnWechat,
          close, icAli, icWx, ivAlipay, ivWechat, rlAliType, rlWxType, tv1, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
