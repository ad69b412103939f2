/*
 * Gives typed references to the five child views of the fragment_record2 layout and to its
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each child by id and throws on the first one that is absent. Only when all five are found does
 * it cast the root and build the immutable binding.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.view.viewpager.SViewPager;
import com.jalneno.pigmoney.R;

public final class FragmentRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem1;

  @NonNull
  public final TextView btnItem2;

  @NonNull
  public final TextView btnItem3;

  @NonNull
  public final TextView btnItem4;

  @NonNull
  public final SViewPager viewpager;

  private FragmentRecord2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnItem1,
      @NonNull TextView btnItem2, @NonNull TextView btnItem3, @NonNull TextView btnItem4,
      @NonNull SViewPager viewpager) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecord2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only a break reaches the code after this block, and id always holds the id that was being
    // looked up when the break happened.
    missingId: {
      id = R.id.btn_item1;
      TextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      TextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      TextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      TextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // SViewPager is a library class; if the layout declares a different class under this id, the
      // assignment throws ClassCastException.
      SViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new FragmentRecord2Binding((LinearLayout) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, viewpager);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view, for
    // example ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
