/*
 * Binds the list_sava_money_item2 layout, whose root must be a SwipeItemLayout, to eighteen typed
 * child-view fields. The inflate overloads produce a root view and forward it to bind. bind looks
 * up each id in a fixed order, from btn_archive through tv_total_money, and calls the private
 * constructor only when every lookup succeeds. Because that constructor is the only way to create
 * an instance, each public field is non-null for the binding's lifetime, and getRoot returns the
 * same root view on every call.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalneno.pigmoney.view.swipe.SwipeItemLayout;

public final class ListSavaMoneyItem2Binding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout llView;

  /**
   * progressbar1 to progressbar7 are seven separate ProgressBar views, each with its own id; they
   * are not an array, so code that handles all of them must name each field.
   */
  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final ProgressBar progressbar4;

  @NonNull
  public final ProgressBar progressbar5;

  @NonNull
  public final ProgressBar progressbar6;

  @NonNull
  public final ProgressBar progressbar7;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments arrive in the same order bind looks the views up, and each one maps to the field of
   * the same name.
   */
  private ListSavaMoneyItem2Binding(@NonNull SwipeItemLayout rootView, @NonNull Button btnArchive,
      @NonNull Button btnDelete, @NonNull Button btnUpdata, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull LinearLayout llIcon, @NonNull RelativeLayout llView,
      @NonNull ProgressBar progressbar1, @NonNull ProgressBar progressbar2,
      @NonNull ProgressBar progressbar3, @NonNull ProgressBar progressbar4,
      @NonNull ProgressBar progressbar5, @NonNull ProgressBar progressbar6,
      @NonNull ProgressBar progressbar7, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemTitle, @NonNull TextView tvProgress, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llIcon = llIcon;
    this.llView = llView;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressbar4 = progressbar4;
    this.progressbar5 = progressbar5;
    this.progressbar6 = progressbar6;
    this.progressbar7 = progressbar7;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvProgress = tvProgress;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    // Returns the stored root, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ListSavaMoneyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to draw layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSavaMoneyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root, not parent, which is what
    // bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.list_sava_money_item2, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, as nothing checks
    // parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSavaMoneyItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in a fixed order and stop at the first missing id, so when several are absent
    // only the earliest one, in the order written here, is reported.
    missingId: {
      id = R.id.btn_archive;
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Each progress bar id is checked on its own; a layout holding only six of them fails at the
      // absent one, e.g. missing progressbar5 leaves id equal to R.id.progressbar5 and the later
      // bars are never looked up.
      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.progressbar3;
      ProgressBar progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = R.id.progressbar4;
      ProgressBar progressbar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar4 == null) {
        break missingId;
      }

      id = R.id.progressbar5;
      ProgressBar progressbar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar5 == null) {
        break missingId;
      }

      id = R.id.progressbar6;
      ProgressBar progressbar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar6 == null) {
        break missingId;
      }

      id = R.id.progressbar7;
      ProgressBar progressbar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar7 == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast of rootView to
      // SwipeItemLayout throws ClassCastException if the layout root is some other type.
      return new ListSavaMoneyItem2Binding((SwipeItemLayout) rootView, btnArchive, btnDelete,
          btnUpdata, ivIcon, ivRight, llIcon, llView, progressbar1, progressbar2, progressbar3,
          progressbar4, progressbar5, progressbar6, progressbar7, tvItemDesc, tvItemTitle,
          tvProgress, tvTotalMoney);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, for the
    // exception message; it throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
