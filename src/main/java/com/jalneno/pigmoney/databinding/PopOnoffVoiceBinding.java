/*
 * Binds the pop_onoff_voice layout, whose root is a LinearLayout, to four required children: the
 * LinearLayout btnCancel, the ImageView ivKg and the TextViews tvText and tvTitle. Callers either
 * use an inflate overload or pass an inflated root to bind, which resolves all four by id or
 * throws with the name of the first one absent.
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

import com.jalneno.pigmoney.R;

public final class PopOnoffVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopOnoffVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull ImageView ivKg, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivKg = ivKg;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOnoffVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOnoffVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; when attachToParent is
    // true the root is added to parent manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_onoff_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOnoffVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, btn_cancel through tv_title; whichever returns null first ends
    // the block with id still set to it.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_kg;
      ImageView ivKg = ViewBindings.findChildViewById(rootView, id);
      if (ivKg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here btnCancel is a LinearLayout, so code holding this binding gets a container for
      // btn_cancel, not the TextView that id has in pop_free_savemoney; the root cast also assumes
      // a LinearLayout.
      return new PopOnoffVoiceBinding((LinearLayout) rootView, btnCancel, ivKg, tvText, tvTitle);
    }
    // Only reached after a break; the id is converted to a name of the form package:id/iv_kg so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
