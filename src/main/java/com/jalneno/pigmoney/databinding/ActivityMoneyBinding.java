/*
 * Maps the activity_money layout to typed references for its root LinearLayout and twenty-five
 * child views, among them a MyGridView, a ProgressBar and many TextViews. Callers inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * routes go through bind, which looks up each id in a fixed order and throws on the first one it
 * cannot find. Because the constructor is private and is called only after every lookup succeeds,
 * each field of an instance is non-null and never reassigned. Removing one of these ids from the
 * layout, or changing its view class, makes bind fail at runtime.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.MyGridView;

public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Declared with the app's own MyGridView class. The view inflated under grid_view must be that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSaveDesc;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  /**
   * Also typed as plain View, so bind checks only that the id exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller. Every argument has been checked for null there, and the
   * constructor only stores the references.
   */
  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout cancel, @NonNull MyGridView gridView, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull ImageView ivIcon, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llIcon, @NonNull RelativeLayout lyTopBar,
      @NonNull ProgressBar progressbar, @NonNull View tag, @NonNull TextView tvBack,
      @NonNull TextView tvCreate, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvProgress, @NonNull TextView tvRight,
      @NonNull TextView tvSaveDesc, @NonNull TextView tvSaveMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvTypename,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.llIcon = llIcon;
    this.lyTopBar = lyTopBar;
    this.progressbar = progressbar;
    this.tag = tag;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
    this.tvRight = tvRight;
    this.tvSaveDesc = tvSaveDesc;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root typed as LinearLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. Without a parent, the root's layout attributes do
   * not become layout params.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the inflater returns the layout's own root, which bind
   * expects. When attachToParent is true, the root is then added to parent by hand. In that case
   * parent must be non-null, because addView is called on it. Passing parent even when not
   * attaching lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-five lookups in a fixed order and stops at the first one that returns null. A cast
   * follows each generic lookup, so a wrong view class fails with ClassCastException at that
   * assignment rather than at the throw below.
   */
  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that failed. For
    // example, if the first six ids are found but ll is not, id equals R.id.ll when control
    // reaches the throw.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The grid_view lookup is where a class mismatch with MyGridView would surface.
      id = R.id.grid_view;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Because tag is a plain View, this lookup can fail only when the id is absent.
      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_save_desc;
      TextView tvSaveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast of rootView requires a
      // LinearLayout and otherwise throws ClassCastException.
      return new ActivityMoneyBinding((LinearLayout) rootView, btnRight, cancel, gridView, imgBack,
          imgRight, ivIcon, ll, llIcon, lyTopBar, progressbar, tag, tvBack, tvCreate, tvDesc,
          tvName, tvNum, tvProgress, tvRight, tvSaveDesc, tvSaveMoney, tvTime, tvTitle,
          tvTotalMoney, tvTypename, viewLine);
    }
    // Converts the numeric id into its qualified resource name for the message. Only the first
    // missing id in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
