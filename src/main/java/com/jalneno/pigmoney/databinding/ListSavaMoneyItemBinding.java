/*
 * Binds the list_sava_money_item layout, rooted in a SwipeItemLayout, to twenty-four typed
 * child-view fields. Inflation goes through an inflate overload, which hands the new root to bind;
 * bind can also be given a root inflated elsewhere. bind resolves every id in a fixed order, from
 * btn_arc to tv_typename, and constructs the binding only when all are found, so callers can use
 * each field without a null check. A single missing id aborts with an exception naming it.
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

public final class ListSavaMoneyItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * btnArc, btnDel and btnEdit are TextView while btnArchive, btnDelete and btnUpdata are Button.
   * The view at each id in the layout must match the declared type, because the assignment in bind
   * casts whatever view the lookup returns.
   */
  @NonNull
  public final TextView btnArc;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivExe;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivTag, ivTag3, ivTagGight and ivTagLeft are independent views with ids iv_tag, iv_tag3,
   * iv_tag_gight and iv_tag_left.
   */
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTagGight;

  @NonNull
  public final ImageView ivTagLeft;

  /**
   * Holds the view with id R.id.ll, a RelativeLayout, separate from llView (R.id.ll_view), which
   * is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  /**
   * Called only from bind, with the twenty-five views in the order they were looked up, root
   * first.
   */
  private ListSavaMoneyItemBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView btnArc,
      @NonNull Button btnArchive, @NonNull TextView btnDel, @NonNull Button btnDelete,
      @NonNull TextView btnEdit, @NonNull Button btnUpdata, @NonNull ImageView ivExe,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTag, @NonNull ImageView ivTag3,
      @NonNull ImageView ivTagGight, @NonNull ImageView ivTagLeft, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llIcon, @NonNull RelativeLayout llView,
      @NonNull ProgressBar progressbar, @NonNull TextView tagView, @NonNull TextView tvItemTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvSaveMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.btnArc = btnArc;
    this.btnArchive = btnArchive;
    this.btnDel = btnDel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnUpdata = btnUpdata;
    this.ivExe = ivExe;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.ivTag3 = ivTag3;
    this.ivTagGight = ivTagGight;
    this.ivTagLeft = ivTagLeft;
    this.ll = ll;
    this.llEdit = llEdit;
    this.llIcon = llIcon;
    this.llView = llView;
    this.progressbar = progressbar;
    this.tagView = tagView;
    this.tvItemTitle = tvItemTitle;
    this.tvProgress = tvProgress;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    // Same root object for the binding's whole life; the binding holds no state beyond its final
    // view fields.
    return rootView;
  }

  @NonNull
  public static ListSavaMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSavaMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item's root, which bind requires;
    // a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_sava_money_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSavaMoneyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first and breaks out on null, so at the throw below id holds the first
    // missing id in this order, and the views found before it are discarded.
    missingId: {
      id = R.id.btn_arc;
      TextView btnArc = ViewBindings.findChildViewById(rootView, id);
      if (btnArc == null) {
        break missingId;
      }

      id = R.id.btn_archive;
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_exe;
      ImageView ivExe = ViewBindings.findChildViewById(rootView, id);
      if (ivExe == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag_gight;
      ImageView ivTagGight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagGight == null) {
        break missingId;
      }

      id = R.id.iv_tag_left;
      ImageView ivTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeft == null) {
        break missingId;
      }

      // R.id.ll is looked up like any other id; a layout missing it but holding every view checked
      // before it fails here with id equal to R.id.ll.
      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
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

      // Reached only after all twenty-four lookups succeed; rootView must be a SwipeItemLayout or
      // the cast throws ClassCastException before any binding exists.
      return new ListSavaMoneyItemBinding((SwipeItemLayout) rootView, btnArc, btnArchive, btnDel,
          btnDelete, btnEdit, btnUpdata, ivExe, ivIcon, ivTag, ivTag3, ivTagGight, ivTagLeft, ll,
          llEdit, llIcon, llView, progressbar, tagView, tvItemTitle, tvProgress, tvSaveMoney,
          tvTime, tvTotalMoney, tvTypename);
    }
    // getResourceName gives the full name, in package:type/entry form, of the id that was missing,
    // and the NullPointerException below carries it. If the id is not in these resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
