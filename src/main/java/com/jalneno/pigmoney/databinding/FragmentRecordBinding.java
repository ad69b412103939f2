/*
 * Gives typed references to the six child views of the fragment_record layout and to its
 * LinearLayout root. inflate builds the view tree from the layout, optionally adds it to a parent,
 * and then calls bind. bind looks up each child by id in order and throws NullPointerException
 * naming the first one that is absent. Only when all six are found does it cast the root and
 * create the binding through the private constructor.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.view.viewpager.SViewPager;
import com.jalneno.pigmoney.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while the other btn fields in this class are LinearLayouts; the lookup in
   * bind has to match whatever class the layout declares.
   */
  @NonNull
  public final ImageView btnAsset;

  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final SViewPager viewpager;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAsset,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull SViewPager viewpager) {
    this.rootView = rootView;
    this.btnAsset = btnAsset;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break is the only way past this block, and id then holds the id that failed, because it is
    // reassigned before each lookup.
    missingId: {
      id = R.id.btn_asset;
      ImageView btnAsset = ViewBindings.findChildViewById(rootView, id);
      if (btnAsset == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // any problem with the root's type.
      return new FragmentRecordBinding((LinearLayout) rootView, btnAsset, btnItem1, btnItem2,
          tvItem1, tvItem2, viewpager);
    }
    // getResourceName turns the int id into the full package:type/entry name, so a missing
    // tv_item2 is reported with a name ending in id/tv_item2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
