/*
 * Binds the activity_login layout to typed fields for its three clickable LinearLayout rows, a
 * cancel container, back, icon and logo images, and five text views. Callers either inflate the
 * layout with the static inflate methods, which then call bind, or pass an existing tree to bind
 * directly. bind checks that all twelve child IDs are present before it builds the immutable
 * binding. The only non-null result it returns is a binding whose root is a RelativeLayout.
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

/**
 * All fields are final and assigned once, so a binding always refers to the same views of a single
 * inflated tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnLogin1;

    @NonNull
    public final LinearLayout btnLogin2;

    @NonNull
    public final LinearLayout btnSelect;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCreatid;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    /**
     * Called only from bind, after each of the twelve lookups has returned a non-null view; the
     * argument order must match the field order the lookups produce.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLogin1,
            @NonNull LinearLayout btnLogin2, @NonNull LinearLayout btnSelect, @NonNull LinearLayout cancel,
            @NonNull ImageView imgBack, @NonNull ImageView ivIcon, @NonNull ImageView ivLogo,
            @NonNull TextView tvBack, @NonNull TextView tvCreatid, @NonNull TextView tvDesc, @NonNull TextView tvName,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnLogin1 = btnLogin1;
        this.btnLogin2 = btnLogin2;
        this.btnSelect = btnSelect;
        this.cancel = cancel;
        this.imgBack = imgBack;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.tvBack = tvBack;
        this.tvCreatid = tvCreatid;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a parent and is left unattached for
     * the caller to place, for example by adding getRoot() to a window.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the inflater builds the root's layout params for that parent but does not
     * attach it; attaching happens only through the explicit addView, which throws a
     * NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing ID: if btn_select and tv_tips were both absent, only
     * btn_select would be reported.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A successful pass returns inside this block; breaking out leaves the failing ID in id
        // for the error message below.
        missingId: {
            id = R.id.btn_login1;
            LinearLayout btnLogin1 = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin1 == null) {
                break missingId;
            }

            id = R.id.btn_login2;
            LinearLayout btnLogin2 = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin2 == null) {
                break missingId;
            }

            id = R.id.btn_select;
            LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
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

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_creatid;
            TextView tvCreatid = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatid == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root itself is not looked up but cast, so a root that is not a RelativeLayout
            // throws a ClassCastException even when all twelve children were found.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin1, btnLogin2, btnSelect, cancel,
                    imgBack, ivIcon, ivLogo, tvBack, tvCreatid, tvDesc, tvName, tvTips);
        }
        // getResourceName converts the numeric ID into its package:id/entry form, so the message
        // names the missing element, for example one ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
