/*
 * Binds the pop_plan_savemoney4 layout to nine typed fields: two EditText inputs, one
 * RelativeLayout, an ImageView, a nested LinearLayout and four TextViews. The inflate methods
 * create the view tree and pass its root to bind, which finds each child by id. bind throws on the
 * first absent child and otherwise returns a binding whose fields are all non-null.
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

public final class PopPlanSavemoney4Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind, and it must be a LinearLayout for the
   * cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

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
  public final TextView tvTitle;

  /**
   * Reached only from bind after all nine lookups succeeded; it stores references and does no
   * checks.
   */
  private PopPlanSavemoney4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull EditText edMoney, @NonNull EditText edPlan,
      @NonNull ImageView icTitle, @NonNull LinearLayout llIcon, @NonNull RelativeLayout rlMoney,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edMoney = edMoney;
    this.edPlan = edPlan;
    this.icTitle = icTitle;
    this.llIcon = llIcon;
    this.rlMoney = rlMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root stays detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static PopPlanSavemoney4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static PopPlanSavemoney4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root instead of parent;
    // attaching, when asked for, is done separately.
    View root = inflater.inflate(R.layout.pop_plan_savemoney4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSavemoney4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A missing child breaks out with id set to that child's id. For example, if ed_money is
    // absent, id is R.id.ed_money and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new PopPlanSavemoney4Binding((LinearLayout) rootView, btnCancel, btnSure, edMoney,
          edPlan, icTitle, llIcon, rlMoney, tvDesc, tvTitle);
    }
    // Runs only after a break, turning the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
