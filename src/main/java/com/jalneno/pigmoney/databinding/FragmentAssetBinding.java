/*
 * Gives typed access to the views of the fragment_asset layout: a LinearLayout root holding six
 * text views, two LinearLayouts, an ImageView, two progress bars and a SwipeListView from the
 * app's own view package. inflate builds the tree from the layout and passes its root to bind; a
 * caller that inflated the layout another way can call bind directly. bind requires all twelve
 * children. It either stores them in final fields or throws naming the first one absent, so
 * callers never get a partly filled binding.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class FragmentAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdd is typed TextView, while btnRili and cancel are typed LinearLayout. Each field's type
   * must match the class used in the layout, because findChildViewById casts without a check and a
   * mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout btnRili;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the app's SwipeListView, so the layout must declare that class, or a subclass of it,
   * for the list_item id.
   */
  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Both progress bars are required; if either is removed from the layout, bind throws even when
   * the other is present.
   */
  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentAssetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnRili, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull SwipeListView listItem, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbar2, @NonNull TextView tvDate, @NonNull TextView tvIncomeMoney,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRili = btnRili;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.listItem = listItem;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvDate = tvDate;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root that bind casts, rather than
    // parent. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, and the first null breaks out with id still set to that
    // view's id. Example: with list_item absent, btn_add through img_back are found, id is
    // R.id.list_item at the break, and the progress bars and text views after it are not searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_rili;
      LinearLayout btnRili = ViewBindings.findChildViewById(rootView, id);
      if (btnRili == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      return new FragmentAssetBinding((LinearLayout) rootView, btnAdd, btnRili, cancel, imgBack,
          listItem, progressbar, progressbar2, tvDate, tvIncomeMoney, tvPayMoney, tvTitle,
          tvTotalMoney);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is
    // concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
