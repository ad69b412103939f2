/*
 * Binds the feedback screen's back target, title and WebView to the activity's fields by id, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view; a second
 * unbind throws because target was already cleared.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class FanKuiActivity_ViewBinding implements Unbinder {
  private FanKuiActivity target;

  public FanKuiActivity_ViewBinding(FanKuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FanKuiActivity_ViewBinding(FanKuiActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FanKuiActivity target = this.target;
    // target is nulled right after this check, so the guard is what makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tv_title = null;
    target.webView = null;
  }
}
