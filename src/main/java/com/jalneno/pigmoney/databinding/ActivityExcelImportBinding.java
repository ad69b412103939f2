/*
 * Holds the views of the activity_excel_import layout and exposes its eighteen required children
 * as final fields. Both inflate overloads end in bind, which looks up each id once in a fixed
 * order and either builds the holder or throws naming the first id that could not be found. Only
 * bind calls the private constructor, so an instance never has a null field, and changing the
 * layout's ids means changing bind, the constructor and the fields together.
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

public final class ActivityExcelImportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHelp;

  @NonNull
  public final TextView btnParsing;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnSelectAccount;

  @NonNull
  public final LinearLayout btnSelectBooks;

  @NonNull
  public final LinearLayout btnSelectFile;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBooks;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with views already checked for null; the parameter order must match the
   * argument list at the end of bind.
   */
  private ActivityExcelImportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHelp,
      @NonNull TextView btnParsing, @NonNull LinearLayout btnRecord,
      @NonNull LinearLayout btnSelectAccount, @NonNull LinearLayout btnSelectBooks,
      @NonNull LinearLayout btnSelectFile, @NonNull LinearLayout btnTemplate,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack, @NonNull ImageView ivAccount,
      @NonNull ImageView ivBooks, @NonNull ImageView ivFile, @NonNull ImageView ivIcon,
      @NonNull TextView tvAccount, @NonNull TextView tvBooks, @NonNull TextView tvFile,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnParsing = btnParsing;
    this.btnRecord = btnRecord;
    this.btnSelectAccount = btnSelectAccount;
    this.btnSelectBooks = btnSelectBooks;
    this.btnSelectFile = btnSelectFile;
    this.btnTemplate = btnTemplate;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivAccount = ivAccount;
    this.ivBooks = ivBooks;
    this.ivFile = ivFile;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvBooks = tvBooks;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcelImportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcelImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets layout
    // params suited to it, and addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excel_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. ViewBindings.findChildViewById searches the
   * root's children and their descendants but never the root itself, and each result is assigned
   * to a typed local, so a view of the wrong class under an id throws ClassCastException rather
   * than being treated as missing.
   */
  @NonNull
  public static ActivityExcelImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so a break leaves id on the view that was missing; the
    // labelled block lets all eighteen checks share one error path.
    missingId: {
      id = R.id.btn_help;
      LinearLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_parsing;
      TextView btnParsing = ViewBindings.findChildViewById(rootView, id);
      if (btnParsing == null) {
        break missingId;
      }

      id = R.id.btn_record;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_select_account;
      LinearLayout btnSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAccount == null) {
        break missingId;
      }

      id = R.id.btn_select_books;
      LinearLayout btnSelectBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBooks == null) {
        break missingId;
      }

      id = R.id.btn_select_file;
      LinearLayout btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_template;
      LinearLayout btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      // Example: if cancel is absent while the seven ids before it exist, id stays R.id.cancel,
      // the message names it, and the ten lookups after it never run.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_books;
      ImageView ivBooks = ViewBindings.findChildViewById(rootView, id);
      if (ivBooks == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_books;
      TextView tvBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBooks == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivityExcelImportBinding((LinearLayout) rootView, btnHelp, btnParsing, btnRecord,
          btnSelectAccount, btnSelectBooks, btnSelectFile, btnTemplate, cancel, imgBack, ivAccount,
          ivBooks, ivFile, ivIcon, tvAccount, tvBooks, tvFile, tvName, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
