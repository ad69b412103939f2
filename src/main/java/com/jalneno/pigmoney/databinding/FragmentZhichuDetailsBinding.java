/*
 * Gives typed access to the seventeen child views of the fragment_zhichu_details layout: layouts,
 * text views, a RecyclerView, a SwipeListView, an MPAndroidChart LineChart and this program's
 * PieView1. inflate creates the tree and passes it to bind. bind searches for each id in a fixed
 * order and throws as soon as one is missing. Otherwise it hands the views and the root to the
 * private constructor. The root is cast to LinearLayout, so the layout's top element must be one.
 * The final fields keep a binding tied to the same views for as long as it exists.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.chart.easy.pie.PieView1;
import com.jalneno.pigmoney.view.swipe.SwipeListView;

public final class FragmentZhichuDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLeft and btnRight are LinearLayouts, so callers treat them as containers, not Button
   * widgets.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * A chart view from the MPAndroidChart library. It is looked up like any other child, so the
   * layout must declare it with the id lineChart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SwipeListView listItem;

  @NonNull
  public final LinearLayout llDate;

  /**
   * PieView1 comes from this program's chart package. bind fails if the layout's view under
   * R.id.pieView is missing.
   */
  @NonNull
  public final PieView1 pieView;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RelativeLayout topView1;

  @NonNull
  public final LinearLayout topView2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDateTypename;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypename;

  /**
   * The constructor is private, so the only way to get a binding is through bind, which checks
   * every argument for null first.
   */
  private FragmentZhichuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight, @NonNull LineChart lineChart,
      @NonNull SwipeListView listItem, @NonNull LinearLayout llDate, @NonNull PieView1 pieView,
      @NonNull RecyclerView recyView, @NonNull RelativeLayout topView1,
      @NonNull LinearLayout topView2, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDateTypename, @NonNull TextView tvMoney,
      @NonNull TextView tvText2, @NonNull TextView tvTotalMoney, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.lineChart = lineChart;
    this.listItem = listItem;
    this.llDate = llDate;
    this.pieView = pieView;
    this.recyView = recyView;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDateTypename = tvDateTypename;
    this.tvMoney = tvMoney;
    this.tvText2 = tvText2;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypename = tvTypename;
  }

  /**
   * Returns the root bind received, typed as LinearLayout for callers that place or measure it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhichuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes then produce no layout parameters
    // until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhichuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_zhichu_details, parent, false);
    if (attachToParent) {
      // Only done when the caller asks for it, and that caller must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains all seventeen ids under a LinearLayout root, so it can also
   * bind a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentZhichuDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from btn_left through tv_typename. The first null jumps past the return with id
    // still set to that lookup. For example, if ll_date and tv_money are both absent, the error
    // names ll_date, and no later lookups run.
    missingId: {
      id = R.id.btn_left;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.list_item;
      SwipeListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.pieView;
      PieView1 pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.recyView;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.top_view1;
      RelativeLayout topView1 = ViewBindings.findChildViewById(rootView, id);
      if (topView1 == null) {
        break missingId;
      }

      id = R.id.top_view2;
      LinearLayout topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_typename;
      TextView tvDateTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTypename == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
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

      // Reached only after every lookup succeeds. The cast then enforces the LinearLayout root.
      return new FragmentZhichuDetailsBinding((LinearLayout) rootView, btnLeft, btnRight, lineChart,
          listItem, llDate, pieView, recyView, topView1, topView2, tvDate, tvDate1, tvDate2,
          tvDateTypename, tvMoney, tvText2, tvTotalMoney, tvTypename);
    }
    // Resolves the failing id to a name such as com.jalneno.pigmoney:id/ll_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException instead of a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
