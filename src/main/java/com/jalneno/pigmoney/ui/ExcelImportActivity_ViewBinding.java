/*
 * Generated-style view binding for ExcelImportActivity. The constructor resolves each required
 * view by id from the source view and assigns it to the matching activity field, and unbind()
 * later clears those fields. The two steps run in that order: unbind() works only once, after
 * construction.
 */
package com.jalneno.pigmoney.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.pigmoney.R;

public class ExcelImportActivity_ViewBinding implements Unbinder {
  private ExcelImportActivity target;

  public ExcelImportActivity_ViewBinding(ExcelImportActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ExcelImportActivity_ViewBinding(ExcelImportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or the view is not of the given class. The
    // quoted field name is used in the error message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", LinearLayout.class);
    target.btn_select_file = Utils.findRequiredViewAsType(source, R.id.btn_select_file, "field 'btn_select_file'", LinearLayout.class);
    target.btn_select_books = Utils.findRequiredViewAsType(source, R.id.btn_select_books, "field 'btn_select_books'", LinearLayout.class);
    target.btn_select_account = Utils.findRequiredViewAsType(source, R.id.btn_select_account, "field 'btn_select_account'", LinearLayout.class);
    target.btn_record = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btn_record'", LinearLayout.class);
    target.btn_template = Utils.findRequiredViewAsType(source, R.id.btn_template, "field 'btn_template'", LinearLayout.class);
    target.btn_parsing = Utils.findRequiredViewAsType(source, R.id.btn_parsing, "field 'btn_parsing'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.iv_books = Utils.findRequiredViewAsType(source, R.id.iv_books, "field 'iv_books'", ImageView.class);
    target.tv_books = Utils.findRequiredViewAsType(source, R.id.tv_books, "field 'tv_books'", TextView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
  }

  @Override
  public void unbind() {
    ExcelImportActivity target = this.target;
    // The target is nulled before the fields, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_help = null;
    target.btn_select_file = null;
    target.btn_select_books = null;
    target.btn_select_account = null;
    target.btn_record = null;
    target.btn_template = null;
    target.btn_parsing = null;
    target.tv_name = null;
    target.iv_account = null;
    target.tv_account = null;
    target.iv_books = null;
    target.tv_books = null;
    target.iv_file = null;
    target.tv_file = null;
  }
}
