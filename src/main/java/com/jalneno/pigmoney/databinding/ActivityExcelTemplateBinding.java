/*
 * Holds typed references to the views of the activity_excel_template layout, so callers reach them
 * without their own id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id and only then builds the instance. A single missing child stops the lookups and
 * raises an exception naming that id. Every field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;

/**
 * Excel 模板页面ViewBinding
 */
public final class ActivityExcelTemplateBinding implements ViewBinding {
    /**
     * The top-level LinearLayout of the layout, exposed only through getRoot; bind casts the view
     * it is given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final ListView gridView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout lyTopBar;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private so that instances come only from bind, after every child has been found non-null.
     */
    private ActivityExcelTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnRight, @NonNull LinearLayout cancel, @NonNull ListView gridView,
            @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar, @NonNull TextView tvBack,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnRight = btnRight;
        this.cancel = cancel;
        this.gridView = gridView;
        this.imgBack = imgBack;
        this.lyTopBar = lyTopBar;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Declared to return LinearLayout rather than View, so callers can use the root as a
     * LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityExcelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the view is then added with
     * parent.addView.
     */
    @NonNull
    public static ActivityExcelTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater still uses parent for layout params but returns
        // the layout's own root instead of parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_excel_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout containing all eight children looked up below, or the
     * missing-view check or the cast fails.
     */
    @NonNull
    public static ActivityExcelTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the constructor and leaves id on the child
        // that was not found; if grid_view is absent, the first two lookups succeed, id holds
        // R.id.grid_view, and the later lookups never run.
        missingId: {
            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.grid_view;
            ListView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; a root of another type throws
            // ClassCastException here.
            return new ActivityExcelTemplateBinding((LinearLayout) rootView, btnRight, cancel,
                    gridView, imgBack, lyTopBar, tvBack, tvTitle, viewLine);
        }
        // Turns the numeric id into a name such as com.jalneno.pigmoney:id/view_line for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception rather than a null return, so callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
