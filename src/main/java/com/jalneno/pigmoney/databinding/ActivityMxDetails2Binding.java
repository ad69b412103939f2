/*
 * Gives typed, non-null references to the views of the activity_mx_details2 layout, so callers
 * avoid repeated lookups by id. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which finds every
 * required child by id before calling the private constructor. The resulting object cannot change:
 * each field is final and points into the tree returned by getRoot. If any listed id is missing,
 * the failure happens in bind, not at first use.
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
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class ActivityMxDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so callers can only get an instance through bind, where every argument has already
   * been found non-null; it only stores references.
   */
  private ActivityMxDetails2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull ImageView btnShow, @NonNull LinearLayout cancel, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull SwipeListView listItem,
      @NonNull RelativeLayout lyTopBar, @NonNull RelativeLayout rlView, @NonNull TextView tvBack,
      @NonNull TextView tvIncomeMoney, @NonNull TextView tvPayMoney, @NonNull TextView tvRight,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnShow = btnShow;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.listItem = listItem;
    this.lyTopBar = lyTopBar;
    this.rlView = rlView;
    this.tvBack = tvBack;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMxDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMxDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params for it. Attaching is done
    // separately because inflating with attach set to true would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_mx_details2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMxDetails2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a search returns null and breaks out of
    // this labeled block, id still holds the failing id. Lookups run in a fixed order, so if both
    // btn_show and tv_title are absent, the error names btn_show.
    missingId: {
      id = R.id.btn_right;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_show;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_income_money;
      TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new ActivityMxDetails2Binding((LinearLayout) rootView, btnRight, btnShow, cancel, icon,
          imgBack, imgRight, listItem, lyTopBar, rlView, tvBack, tvIncomeMoney, tvPayMoney, tvRight,
          tvText, tvTitle, tvTotalMoney, viewLine);
    }
    // Converts the numeric id back to its resource name, for example
    // com.jalneno.pigmoney:id/btn_show, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
