/*
 * Binds the fragment_edit_image_crop layout, a LinearLayout root with one required GridView.
 * inflate creates the tree and calls bind, which does a single lookup instead of the labeled-block
 * chain used where several views are required.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class FragmentEditImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private FragmentEditImageCropBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_edit_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageCropBinding bind(@NonNull View rootView) {
    int id = R.id.grid_view;
    GridView gridView = ViewBindings.findChildViewById(rootView, id);
    // A missing grid_view is reported the same way as in the multi-view bindings: its resource
    // name goes into a NullPointerException.
    if (gridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentEditImageCropBinding((LinearLayout) rootView, gridView);
  }
}
