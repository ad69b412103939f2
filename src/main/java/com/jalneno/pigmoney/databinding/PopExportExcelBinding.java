/*
 * Gives typed access to the pop_export_excel layout: a LinearLayout root, a LinearLayout cancel
 * control, two export text views, and title and content text views. Both inflate methods end in
 * bind, which also serves roots inflated elsewhere and refuses to build the holder unless all five
 * children are found.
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

import com.jalneno.pigmoney.R;

public final class PopExportExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, while btn_cancel is a TextView in other bindings of this package.
   * Because ids are shared across layouts, each bind casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnExport1;

  @NonNull
  public final TextView btnExport2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopExportExcelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnExport1, @NonNull TextView btnExport2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExport1 = btnExport1;
    this.btnExport2 = btnExport2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached, with parent-derived layout params, then adds it to the parent
    // only if asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_export_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExportExcelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error, because lookups stop at the first absent id. With
    // btn_cancel present and btn_export1 and tv_title both absent, the message names btn_export1.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_export1;
      TextView btnExport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport1 == null) {
        break missingId;
      }

      id = R.id.btn_export2;
      TextView btnExport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so any root that is not a LinearLayout fails with
      // ClassCastException.
      return new PopExportExcelBinding((LinearLayout) rootView, btnCancel, btnExport1, btnExport2,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
