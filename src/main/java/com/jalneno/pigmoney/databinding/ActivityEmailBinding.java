/*
 * Holds the views of the activity_email layout so callers reach its sixteen required child views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up every child once, in a fixed order, and either builds the holder or throws naming the
 * first id it could not find. The constructor is private and only bind calls it, so every field of
 * an existing instance is set and non-null.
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

public final class ActivityEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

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
   * Only bind calls this, passing views it has already checked for null; the parameter order must
   * match the argument list at the end of bind, so adding a view means changing both places.
   */
  private ActivityEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnSelect, @NonNull LinearLayout cancel,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull ImageView imgBack,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull RelativeLayout llView1,
      @NonNull RelativeLayout llView2, @NonNull TextView tvBack, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnSelect = btnSelect;
    this.cancel = cancel;
    this.etCode = etCode;
    this.etEmail = etEmail;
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

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to derive the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so the root gets
    // layout params suited to it, and attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate.
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself, so a root that is not a ViewGroup fails on the very first lookup.
   */
  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the view that
    // was missing, and one error path after the block serves every check.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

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

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_code;
      // Example: if et_code is absent but the four ids checked before it exist, the break here
      // leaves id equal to R.id.et_code, the exception names that resource, and the later ids are
      // never looked up.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even if every
      // child was found.
      return new ActivityEmailBinding((RelativeLayout) rootView, btnGetCode, btnLogin, btnSelect,
          cancel, etCode, etEmail, imgBack, ivIcon, ivLogo, llView1, llView2, tvBack, tvDesc,
          tvDesc2, tvTime, tvTips);
    }
    // getResourceName turns the int id into its full package:type/name form so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
