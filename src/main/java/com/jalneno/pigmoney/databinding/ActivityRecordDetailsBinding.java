/*
 * Binds the activity_record_details layout to typed fields. inflate turns the layout resource into
 * a view tree, bind finds each required child by id in a fixed order, and the private constructor
 * stores the results so callers use the fields instead of their own findViewById calls. The root
 * is a RefreshLoadMoreLayout and is exposed twice, through getRoot and through the public refresh
 * field. If the layout lacks any looked-up id, bind throws an exception naming that id, so no
 * binding with a null field can exist.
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

import com.hb.refresh.RefreshLoadMoreLayout;
import com.hb.refresh.view.RlmScrollView;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

/**
 * Instances come only from bind, so every field is final, non-null and points into the same
 * inflated tree. Keeping a binding around keeps that whole tree reachable.
 */
public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. bind does not look it up by id but casts the view
   * it was given.
   */
  @NonNull
  private final RefreshLoadMoreLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final RelativeLayout btnRili;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the app's SwipeListView, so the layout must use that class for list_item. A plain
   * ListView with the same id passes the null check but fails the cast in bind.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout lyTopBar;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a child lookup,
   * so refresh == getRoot() for every instance.
   */
  @NonNull
  public final RefreshLoadMoreLayout refresh;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RlmScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Only stores references. bind is the sole caller and has already null-checked every child
   * argument.
   */
  private ActivityRecordDetailsBinding(@NonNull RefreshLoadMoreLayout rootView,
      @NonNull LinearLayout btnRight, @NonNull RelativeLayout btnRili, @NonNull ImageView btnShow,
      @NonNull TextView btnView, @NonNull LinearLayout cancel, @NonNull ImageView icon,
      @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivIcon, @NonNull SwipeListView listItem,
      @NonNull RelativeLayout ll, @NonNull LinearLayout llIcon, @NonNull RelativeLayout lyTopBar,
      @NonNull RefreshLoadMoreLayout refresh, @NonNull RelativeLayout rlView,
      @NonNull RlmScrollView scrollView, @NonNull TextView tvBack, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPayMoney,
      @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnRili = btnRili;
    this.btnShow = btnShow;
    this.btnView = btnView;
    this.cancel = cancel;
    this.icon = icon;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivIcon = ivIcon;
    this.listItem = listItem;
    this.ll = ll;
    this.llIcon = llIcon;
    this.lyTopBar = lyTopBar;
    this.refresh = refresh;
    this.rlView = rlView;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayMoney = tvPayMoney;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RefreshLoadMoreLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The caller must place the returned root itself,
   * for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout root, and bind would look up ids under the wrong view. Passing parent still lets
    // the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    // The view is added by hand only when asked. With attachToParent true the caller must pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 26 child ids in the order written; refresh is not among them because it is the root.
   * The first null ends the search, so when several ids are missing only the earliest in this
   * order is reported.
   */
  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose lookup
    // returned null. The block can only end by a break or by the return at its end.
    missingId: {
      id = R.id.btn_right;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the local's type on assignment, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_rili;
      RelativeLayout btnRili = ViewBindings.findChildViewById(rootView, id);
      if (btnRili == null) {
        break missingId;
      }

      id = R.id.btn_show;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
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

      // This is not a lookup: the root itself is cast and id is left unchanged. A root of any
      // other class throws ClassCastException at this line, even when all earlier children were
      // found.
      RefreshLoadMoreLayout refresh = (RefreshLoadMoreLayout) rootView;

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RlmScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      // Reached only when all 26 lookups succeed. The root is cast once more for rootView, so
      // rootView and refresh receive the same reference.
      return new ActivityRecordDetailsBinding((RefreshLoadMoreLayout) rootView, btnRight, btnRili,
          btnShow, btnView, cancel, icon, imgBack, imgRight, iv1, iv2, ivIcon, listItem, ll,
          llIcon, lyTopBar, refresh, rlView, scrollView, tvBack, tvIncomeMoney, tvName, tvNum,
          tvPayMoney, tvText, tvTime, tvTitle, tvTotalMoney);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/tv_name when tv_name is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing and it reaches whatever code
    // inflated the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
