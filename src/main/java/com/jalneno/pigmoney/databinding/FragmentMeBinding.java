/*
 * Gives typed, non-null references to the views of the fragment_me layout so callers reach them as
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * twenty-three child views by id in a fixed order and throws on the first one that is absent. Only
 * after every lookup succeeds does it cast the root to LinearLayout and call the private
 * constructor. A finished binding holds final fields only and stays tied to the single tree it was
 * built from.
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

/**
 * Every field is final and is set once by the private constructor, so instances come only from
 * inflate or bind and cannot be changed afterwards.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnAsset;

  @NonNull
  public final RelativeLayout btnBackup;

  @NonNull
  public final RelativeLayout btnBook;

  @NonNull
  public final RelativeLayout btnExport;

  @NonNull
  public final RelativeLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnHelp;

  @NonNull
  public final RelativeLayout btnImp;

  /**
   * Unlike the other btn fields this one is a TextView. If the layout changes it to another view
   * class, both this field and the matching lookup in bind must change too, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final RelativeLayout btnRecbg;

  @NonNull
  public final RelativeLayout btnSavebg;

  @NonNull
  public final RelativeLayout btnSort;

  @NonNull
  public final RelativeLayout btnSort2;

  @NonNull
  public final RelativeLayout btnVerify;

  @NonNull
  public final RelativeLayout cardVipBanner;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout layoutFeature;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bind, which checks each view for null first, is the only caller.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAbout,
      @NonNull RelativeLayout btnAsset, @NonNull RelativeLayout btnBackup,
      @NonNull RelativeLayout btnBook, @NonNull RelativeLayout btnExport,
      @NonNull RelativeLayout btnFeedback, @NonNull RelativeLayout btnHelp,
      @NonNull RelativeLayout btnImp, @NonNull TextView btnOpenVip, @NonNull RelativeLayout btnRecbg,
      @NonNull RelativeLayout btnSavebg, @NonNull RelativeLayout btnSort,
      @NonNull RelativeLayout btnSort2, @NonNull RelativeLayout btnVerify,
      @NonNull RelativeLayout cardVipBanner, @NonNull ImageView ivHeard, @NonNull ImageView ivSet,
      @NonNull ImageView ivVipStatus, @NonNull LinearLayout layoutFeature,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvBannerTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAsset = btnAsset;
    this.btnBackup = btnBackup;
    this.btnBook = btnBook;
    this.btnExport = btnExport;
    this.btnFeedback = btnFeedback;
    this.btnHelp = btnHelp;
    this.btnImp = btnImp;
    this.btnOpenVip = btnOpenVip;
    this.btnRecbg = btnRecbg;
    this.btnSavebg = btnSavebg;
    this.btnSort = btnSort;
    this.btnSort2 = btnSort2;
    this.btnVerify = btnVerify;
    this.cardVipBanner = cardVipBanner;
    this.ivHeard = ivHeard;
    this.ivSet = ivSet;
    this.ivVipStatus = ivVipStatus;
    this.layoutFeature = layoutFeature;
    this.rlLogin = rlLogin;
    this.tvBannerTitle = tvBannerTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot is
    // false, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same lookups run on the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Because the block ends in a return, a break is the only way to reach the lines after it. id
    // is set before each lookup, so at that point it always holds the id that failed.
    missingId: {
      id = R.id.btn_about;
      // The result is cast to RelativeLayout on assignment, so a view with this id but another
      // class throws ClassCastException here.
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_asset;
      RelativeLayout btnAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnAsset == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      RelativeLayout btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_book;
      RelativeLayout btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_export;
      RelativeLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      RelativeLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_imp;
      RelativeLayout btnImp = ViewBindings.findChildViewById(rootView, id);
      if (btnImp == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_recbg;
      RelativeLayout btnRecbg = ViewBindings.findChildViewById(rootView, id);
      if (btnRecbg == null) {
        break missingId;
      }

      id = R.id.btn_savebg;
      RelativeLayout btnSavebg = ViewBindings.findChildViewById(rootView, id);
      if (btnSavebg == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      RelativeLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btn_sort2;
      RelativeLayout btnSort2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSort2 == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      RelativeLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.card_vip_banner;
      RelativeLayout cardVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      LinearLayout layoutFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes only after all twenty-three lookups have succeeded. A layout that is
      // missing a view therefore reports that id even if its root is not a LinearLayout.
      return new FragmentMeBinding((LinearLayout) rootView, btnAbout, btnAsset, btnBackup, btnBook,
          btnExport, btnFeedback, btnHelp, btnImp, btnOpenVip, btnRecbg, btnSavebg, btnSort,
          btnSort2, btnVerify, cardVipBanner, ivHeard, ivSet, ivVipStatus, layoutFeature, rlLogin,
          tvBannerTitle, tvDesc, tvName);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_name
    // produces a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
