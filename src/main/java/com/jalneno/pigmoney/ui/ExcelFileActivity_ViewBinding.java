/*
 * Binds ExcelFileActivity's close button and its ListView (stored in the field named grid_view) by
 * id with required, typed lookups. unbind nulls both fields, and a second unbind call throws.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class ExcelFileActivity_ViewBinding implements Unbinder {
  private ExcelFileActivity target;

  public ExcelFileActivity_ViewBinding(ExcelFileActivity target) {
    // Searches the activity window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ExcelFileActivity_ViewBinding(ExcelFileActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", ListView.class);
  }

  @Override
  public void unbind() {
    ExcelFileActivity target = this.target;
    // Rejects a repeated unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
  }
}
