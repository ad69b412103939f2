/*
 * Binds the three Button views of the dialog_set_wlan layout under a RelativeLayout root. The
 * inflate overloads inflate that layout and hand its root to bind, which resolves each button once
 * and fails on the first one that is absent.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class DialogSetWlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSetWlan;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  private DialogSetWlanBinding(@NonNull RelativeLayout rootView, @NonNull Button btSetWlan,
      @NonNull Button btnCancle, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btSetWlan = btSetWlan;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than parent. Attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bt_set_wlan, btn_cancle, btn_ok. id holds the last id tried, so
    // after a break it names the first missing view and the later ones are skipped.
    missingId: {
      id = R.id.bt_set_wlan;
      Button btSetWlan = ViewBindings.findChildViewById(rootView, id);
      if (btSetWlan == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new DialogSetWlanBinding((RelativeLayout) rootView, btSetWlan, btnCancle, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
