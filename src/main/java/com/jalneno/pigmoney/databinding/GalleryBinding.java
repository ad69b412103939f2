/*
 * Binds the gallery layout, whose root view is itself the GridView, so no child lookup takes
 * place. The grid field and getRoot return the same object.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalneno.pigmoney.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView grid;

  /**
   * rootView and grid receive the same reference from bind.
   */
  private GalleryBinding(@NonNull GridView rootView, @NonNull GridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the GridView itself is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a GridView. There is no missing-id path in
    // this class.
    GridView grid = (GridView) rootView;

    return new GalleryBinding((GridView) rootView, grid);
  }
}
