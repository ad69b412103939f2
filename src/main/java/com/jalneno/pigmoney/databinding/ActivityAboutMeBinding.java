/*
 * Binds the about-me screen's layout to typed view references: inflate builds the tree from
 * R.layout.activity_about_me and always ends in bind, which looks up each required child by id and
 * passes them to the private constructor. Because bind is the only place an instance is created,
 * and it either finds all twelve children or throws, every public field is non-null on any
 * instance that exists. getRoot hands back the outer LinearLayout that holds them.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already null-checked every argument;
   * parameters follow the same alphabetical-by-id order that bind uses.
   */
  private ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull LinearLayout btnRight, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvUserid,
      @NonNull TextView tvVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.lyTopBar = lyTopBar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout params; the attach, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the code after the block can name it; reaching the return means all twelve were
    // found.
    missingId: {
      // findChildViewById searches the views under rootView; lookups run in this fixed order, so
      // when several views are absent only the first one, starting with btn_copy, is reported.
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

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

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityAboutMeBinding((LinearLayout) rootView, btnCopy, btnRight, cancel, imgBack,
          imgRight, lyTopBar, tvBack, tvRight, tvTitle, tvUserid, tvVersion, viewLine);
    }
    // Turns the numeric id into its resource name, such as "com.jalneno.pigmoney:id/tv_userid",
    // so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means one lookup returned null; throwing stops construction instead of
    // yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
