/*
 * Holds typed references to nineteen views of a list_bookking_item2_2 row, whose root is a
 * SwipeItemLayout. Its ids include every id that ListBookkingItem2Binding binds, plus iv_select,
 * rlTitle, tv1, tv2, tv_date, tv_sz, tv_week and tv_zhichu. The inflate overloads inflate the
 * layout and hand it to bind, which resolves each id in a fixed order and only then calls the
 * private constructor. A caller therefore gets either an instance with every view field non-null
 * or a NullPointerException naming the first absent id.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeItemLayout;

/**
 * A view binding for {@link SwipeItemLayout} instances
 * inflated from {@link com.jalneno.pigmoney.R.layout list_bookking_item2_2}.
 */
public final class ListBookkingItem22Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Like every view field here, set once by the constructor from a lookup in bind and never
   * reassigned.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound from iv_select, the fourth lookup in bind. ListBookkingItem2Binding has no such field.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed LinearLayout, so the view under ll_icon must be one; otherwise the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llIcon;

  /**
   * Typed RelativeLayout here, while ListBackupItemBinding binds the same id rlItem as a
   * LinearLayout. The type must match each layout's own view, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout tag;

  /**
   * Looked up tenth in bind, right after tag and before tv2.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Bound by the last lookup in bind, so it is only searched once all eighteen earlier ids were
   * found.
   */
  @NonNull
  public final TextView tvZhichu;

  /**
   * Takes the root plus nineteen views. The argument order in bind must match this parameter list,
   * since several parameters share a type and a swap would still compile.
   */
  private ListBookkingItem22Binding(@NonNull SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdata, @NonNull ImageView ivIcon, @NonNull ImageView ivSelect,
      @NonNull ImageView ivTag, @NonNull LinearLayout llIcon, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout tag, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDate, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemMoney, @NonNull TextView tvItemTitle, @NonNull TextView tvSz,
      @NonNull TextView tvTime, @NonNull TextView tvWeek, @NonNull TextView tvZhichu) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdata = btnUpdata;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.llIcon = llIcon;
    this.rlItem = rlItem;
    this.rlTitle = rlTitle;
    this.tag = tag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvItemDesc = tvItemDesc;
    this.tvItemMoney = tvItemMoney;
    this.tvItemTitle = tvItemTitle;
    this.tvSz = tvSz;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvZhichu = tvZhichu;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookkingItem22Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookkingItem22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, and attaching is done separately below.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_bookking_item2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookkingItem22Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if both iv_select and tv_time are absent, the fourth check breaks with id equal to
    // iv_select, and tv_time is never searched.
    missingId: {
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

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_sz;
      TextView tvSz = ViewBindings.findChildViewById(rootView, id);
      if (tvSz == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_zhichu;
      TextView tvZhichu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhichu == null) {
        break missingId;
      }

      // The root must be a SwipeItemLayout or this cast throws ClassCastException.
      return new ListBookkingItem22Binding((SwipeItemLayout) rootView, btnDelete, btnUpdata, ivIcon,
          ivSelect, ivTag, llIcon, rlItem, rlTitle, tag, tv1, tv2, tvDate, tvItemDesc, tvItemMoney,
          tvItemTitle, tvSz, tvTime, tvWeek, tvZhichu);
    }
    // Builds the message from the full resource name, such as com.jalneno.pigmoney:id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
