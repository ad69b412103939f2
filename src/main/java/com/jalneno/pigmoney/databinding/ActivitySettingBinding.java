/*
 * Gives the settings screen typed, non-null access to every view it touches in activity_setting:
 * eight tappable rows, the back area and three status icons. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up all twelve children one by
 * one and builds the instance only when every one is present; otherwise it throws with the
 * resource name of the first missing id. Nothing is shared between instances, and each field is
 * final, so a binding stays tied to the one tree it was built from.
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
 * Typed references to the views of activity_setting: one row per setting, and the on/off icons of
 * the three switches.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself; getRoot is the only way out, matching the root type the
   * layout must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAgreement;

  @NonNull
  public final RelativeLayout btnBg;

  @NonNull
  public final RelativeLayout btnExit;

  @NonNull
  public final RelativeLayout btnOut;

  @NonNull
  public final RelativeLayout btnPrivite;

  @NonNull
  public final RelativeLayout btnPw;

  @NonNull
  public final RelativeLayout btnTips;

  @NonNull
  public final RelativeLayout btnVoice;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPw;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded; the
   * non-null fields rely on that.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAgreement, @NonNull RelativeLayout btnBg,
      @NonNull RelativeLayout btnExit, @NonNull RelativeLayout btnOut,
      @NonNull RelativeLayout btnPrivite, @NonNull RelativeLayout btnPw,
      @NonNull RelativeLayout btnTips, @NonNull RelativeLayout btnVoice,
      @NonNull LinearLayout cancel, @NonNull ImageView ivBg, @NonNull ImageView ivPw,
      @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnBg = btnBg;
    this.btnExit = btnExit;
    this.btnOut = btnOut;
    this.btnPrivite = btnPrivite;
    this.btnPw = btnPw;
    this.btnTips = btnTips;
    this.btnVoice = btnVoice;
    this.cancel = cancel;
    this.ivBg = ivBg;
    this.ivPw = ivPw;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent and no attaching: the caller must add getRoot() to the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false makes the root's LayoutParams match the parent's type
    // while still returning the layout's own root. The optional addView below then attaches it, so
    // bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so a failed lookup can be reported by name.
    int id;
    // Each step records its id before the search, so a break leaves id on the view that failed.
    // The children are checked in the listed order, and only the first missing one is reported: if
    // btn_pw and iv_voice are both absent, the message names btn_pw.
    missingId: {
      id = R.id.btn_agreement;
      RelativeLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      RelativeLayout btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      RelativeLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_out;
      RelativeLayout btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.btn_privite;
      RelativeLayout btnPrivite = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivite == null) {
        break missingId;
      }

      id = R.id.btn_pw;
      RelativeLayout btnPw = ViewBindings.findChildViewById(rootView, id);
      if (btnPw == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      RelativeLayout btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      RelativeLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_pw;
      ImageView ivPw = ViewBindings.findChildViewById(rootView, id);
      if (ivPw == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAgreement, btnBg, btnExit,
          btnOut, btnPrivite, btnPw, btnTips, btnVoice, cancel, ivBg, ivPw, ivVoice);
    }
    // Turns the numeric id into its "package:type/entry" name, so the failure reads like "Missing
    // required view with ID: …:id/btn_pw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
