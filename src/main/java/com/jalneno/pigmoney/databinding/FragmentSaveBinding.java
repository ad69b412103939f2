/*
 * Holds typed references to the views of the fragment_save layout, so callers can reach them
 * without looking ids up again. Callers get an instance from either inflate overload, which builds
 * the view tree and hands its root to bind, or by calling bind on a tree that already exists. bind
 * looks up eighteen child ids in a fixed order, and only when every one is found does the private
 * constructor store them with the root. All fields are final, so a binding keeps pointing at the
 * same views for its whole life. The root must be a LinearLayout, because bind casts it to that
 * type.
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
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class FragmentSaveBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and reached only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final RelativeLayout btnSelect;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  /**
   * A list view class from this program's own view package, found under R.id.list_item in the same
   * way as the platform widgets.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final ImageView viewBg;

  /**
   * The constructor is private, so instances come only from bind, and bind passes views only after
   * checking that none of them is null.
   */
  private FragmentSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDetails,
      @NonNull LinearLayout btnEdit, @NonNull RelativeLayout btnSelect,
      @NonNull ImageView btnShow, @NonNull ImageView icon, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull SwipeListView listItem, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvEdit, @NonNull TextView tvProgress, @NonNull TextView tvSaveMoney,
      @NonNull TextView tvText, @NonNull TextView tvTotalMoney, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnEdit = btnEdit;
    this.btnSelect = btnSelect;
    this.btnShow = btnShow;
    this.icon = icon;
    this.iv = iv;
    this.iv1 = iv1;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.rlView = rlView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvEdit = tvEdit;
    this.tvProgress = tvProgress;
    this.tvSaveMoney = tvSaveMoney;
    this.tvText = tvText;
    this.tvTotalMoney = tvTotalMoney;
    this.viewBg = viewBg;
  }

  /**
   * Implements ViewBinding with a narrower return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container, the layout_ attributes on the root are not
   * turned into layout parameters.
   */
  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    // Attaching is done by hand after inflation, so a caller that passes true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that holds every required id, whether
   * the tree came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding exactly the lookup that
    // failed. For example, if btn_edit and tv_text are both missing, the block stops at btn_edit,
    // the second check, and tv_text is never searched for.
    missingId: {
      id = R.id.btn_details;
      LinearLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_select;
      RelativeLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_show;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast still throws ClassCastException
      // if the root is some other kind of view.
      return new FragmentSaveBinding((LinearLayout) rootView, btnDetails, btnEdit, btnSelect,
          btnShow, icon, iv, iv1, listItem, progressbar, rlView, tv, tv1, tvEdit, tvProgress,
          tvSaveMoney, tvText, tvTotalMoney, viewBg);
    }
    // Turns the numeric id into its full resource name, such as com.jalneno.pigmoney:id/btn_edit,
    // so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a binding that holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
