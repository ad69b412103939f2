/*
 * Wraps the dialog_export_excel layout so callers can reach its views through typed fields. The
 * inflate methods build the view tree and pass its root to bind. bind looks up four child views by
 * id and stores them, together with the LinearLayout root, in final fields. Callers then read
 * btnLeft, btnRight, edName and tvContent directly and hand getRoot() to whatever shows the
 * dialog. If the layout lacks any of those ids, bind throws instead of returning a partly filled
 * object.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class DialogExportExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, and every field has already passed its null check
   * there.
   */
  private DialogExportExcelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText edName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edName = edName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout params. The root is then added by hand, which means attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static DialogExportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_export_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportExcelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new DialogExportExcelBinding((LinearLayout) rootView, btnLeft, btnRight, edName,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
