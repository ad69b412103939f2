/*
 * Binds the views of the pop_plan_savemoney2 layout to typed fields: three EditText inputs, three
 * RelativeLayout containers, an ImageView, a nested LinearLayout and seven TextViews. Callers
 * either use one of the two inflate methods, which inflate the layout and pass the new root to
 * bind, or call bind on a view already inflated from this layout. bind finds all fifteen children
 * by id and stops at the first one that is absent. Only after every lookup succeeds does it build
 * the binding, so every public field is set once and is non-null afterwards.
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

public final class PopPlanSavemoney2Binding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout btnModle;

  @NonNull
  public final RelativeLayout btnStarttime;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edKeepTime;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edPlan;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvModle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores them.
   */
  private PopPlanSavemoney2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnModle, @NonNull RelativeLayout btnStarttime,
      @NonNull TextView btnSure, @NonNull EditText edKeepTime, @NonNull EditText edMoney,
      @NonNull EditText edPlan, @NonNull ImageView icTitle, @NonNull LinearLayout llIcon,
      @NonNull RelativeLayout rlMoney, @NonNull TextView tvDesc, @NonNull TextView tvEndTitle,
      @NonNull TextView tvModle, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModle = btnModle;
    this.btnStarttime = btnStarttime;
    this.btnSure = btnSure;
    this.edKeepTime = edKeepTime;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.icTitle = icTitle;
    this.llIcon = llIcon;
    this.rlMoney = rlMoney;
    this.tvDesc = tvDesc;
    this.tvEndTitle = tvEndTitle;
    this.tvModle = tvModle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static PopPlanSavemoney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static PopPlanSavemoney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects; parent still shapes the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.pop_plan_savemoney2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order; reaching the constructor call means all fifteen
   * were found under rootView.
   */
  @NonNull
  public static PopPlanSavemoney2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if btn_cancel is found but btn_modle is not, id is left at R.id.btn_modle,
    // the message names that resource, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modle;
      RelativeLayout btnModle = ViewBindings.findChildViewById(rootView, id);
      if (btnModle == null) {
        break missingId;
      }

      id = R.id.btn_starttime;
      RelativeLayout btnStarttime = ViewBindings.findChildViewById(rootView, id);
      if (btnStarttime == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_keep_time;
      EditText edKeepTime = ViewBindings.findChildViewById(rootView, id);
      if (edKeepTime == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_plan;
      EditText edPlan = ViewBindings.findChildViewById(rootView, id);
      if (edPlan == null) {
        break missingId;
      }

      id = R.id.ic_title;
      ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_modle;
      TextView tvModle = ViewBindings.findChildViewById(rootView, id);
      if (tvModle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new PopPlanSavemoney2Binding((LinearLayout) rootView, btnCancel, btnModle,
          btnStarttime, btnSure, edKeepTime, edMoney, edPlan, icTitle, llIcon, rlMoney, tvDesc,
          tvEndTitle, tvModle, tvStart, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the error
    // names the element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
