/*
 * Looks up the activity's three required views by id, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class ExcelTemplateActivity_ViewBinding implements Unbinder {
  private ExcelTemplateActivity target;

  public ExcelTemplateActivity_ViewBinding(ExcelTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExcelTemplateActivity_ViewBinding(ExcelTemplateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", ListView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcelTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.btn_right = null;
  }
}
