/*
 * Binds the activity_image layout to typed fields so callers can reach its input row, ten item
 * containers, day, account and type controls, confirm and delete buttons and the pager without
 * calling findViewById themselves. The static inflate methods turn the layout resource into a view
 * tree and hand it to bind, which finds every required child by ID in a fixed order and either
 * builds an immutable binding or throws on the first child it cannot find. A binding holds only
 * references to views in that one tree, so it stays valid for as long as that tree is in use.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.view.NoSlidingViewPager;

/**
 * Every field is final and set once by the private constructor, so the only ways to get an
 * instance are inflate and bind, and a binding never switches to a different tree.
 */
public final class ActivityImageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(); it is the same object as viewAll, because bind
     * passes the cast root view for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final LinearLayout btnAccount;

    @NonNull
    public final LinearLayout btnItem1;

    @NonNull
    public final LinearLayout btnItem2;

    @NonNull
    public final LinearLayout btnItem3;

    @NonNull
    public final LinearLayout btnType;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final EditText edInput;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llDot;

    /**
     * The ten containers ll_item0 to ll_item9 are separate required fields, so removing any one ID
     * from the layout makes bind fail rather than leaving a gap.
     */
    @NonNull
    public final LinearLayout llItem0;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    @NonNull
    public final LinearLayout llItem4;

    @NonNull
    public final LinearLayout llItem5;

    @NonNull
    public final LinearLayout llItem6;

    @NonNull
    public final LinearLayout llItem7;

    @NonNull
    public final LinearLayout llItem8;

    @NonNull
    public final LinearLayout llItem9;

    @NonNull
    public final LinearLayout llReduce;

    @NonNull
    public final LinearLayout llSure;

    @NonNull
    public final RelativeLayout lyTopBar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    /**
     * Typed as EditText even though the name starts with tv, so the layout element with ID
     * tv_result must be an EditText or a subclass, otherwise bind fails with a ClassCastException.
     */
    @NonNull
    public final EditText tvResult;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTypename;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Not found by ID like the other fields: bind takes it from the root view itself, so viewAll
     * == getRoot() for every instance.
     */
    @NonNull
    public final NestedScrollView viewAll;

    @NonNull
    public final NoSlidingViewPager viewpager;

    private ActivityImageBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout bottom,
            @NonNull LinearLayout btnAccount, @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2,
            @NonNull LinearLayout btnItem3, @NonNull LinearLayout btnType, @NonNull LinearLayout cancel,
            @NonNull EditText edInput, @NonNull ImageView imgBack, @NonNull ImageView ivAccount,
            @NonNull ImageView ivRight, @NonNull LinearLayout llAdd, @NonNull LinearLayout llDay,
            @NonNull LinearLayout llDelete, @NonNull LinearLayout llDot, @NonNull LinearLayout llItem0,
            @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
            @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
            @NonNull LinearLayout llItem7, @NonNull LinearLayout llItem8, @NonNull LinearLayout llItem9,
            @NonNull LinearLayout llReduce, @NonNull LinearLayout llSure, @NonNull RelativeLayout lyTopBar,
            @NonNull TextView tvAccount, @NonNull TextView tvDay, @NonNull TextView tvItem1,
            @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull EditText tvResult,
            @NonNull TextView tvSure, @NonNull TextView tvTypename, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull NestedScrollView viewAll,
            @NonNull NoSlidingViewPager viewpager) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnAccount = btnAccount;
        this.btnItem1 = btnItem1;
        this.btnItem2 = btnItem2;
        this.btnItem3 = btnItem3;
        this.btnType = btnType;
        this.cancel = cancel;
        this.edInput = edInput;
        this.imgBack = imgBack;
        this.ivAccount = ivAccount;
        this.ivRight = ivRight;
        this.llAdd = llAdd;
        this.llDay = llDay;
        this.llDelete = llDelete;
        this.llDot = llDot;
        this.llItem0 = llItem0;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.llItem4 = llItem4;
        this.llItem5 = llItem5;
        this.llItem6 = llItem6;
        this.llItem7 = llItem7;
        this.llItem8 = llItem8;
        this.llItem9 = llItem9;
        this.llReduce = llReduce;
        this.llSure = llSure;
        this.lyTopBar = lyTopBar;
        this.tvAccount = tvAccount;
        this.tvDay = tvDay;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvResult = tvResult;
        this.tvSure = tvSure;
        this.tvTypename = tvTypename;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewAll = viewAll;
        this.viewpager = viewpager;
    }

    /**
     * Returns the NestedScrollView the binding was built from; a caller that used the one-argument
     * inflate must add this view to a window or parent itself.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the addView call below has no null
     * check and would throw a NullPointerException.
     */
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed here, so the inflater builds the root's layout params for
        // that parent's type, but attachToRoot is false so the inflater returns the layout root
        // and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the inflated tree surfaces here as the exception bind throws,
        // after the root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a NestedScrollView holding all the required IDs, for
     * example a view inflated elsewhere; it does not inflate anything itself.
     */
    @NonNull
    public static ActivityImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A successful run returns from inside this labeled block, so the code after the block
        // runs only when a lookup breaks out, and at that point id still holds the ID that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only one missing ID
            // is ever reported: if both ll_add and tv_day were absent, the error would name ll_add
            // and tv_day would never be checked.
            id = R.id.bottom;
            RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_account;
            LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnAccount == null) {
                break missingId;
            }

            id = R.id.btn_item1;
            LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem1 == null) {
                break missingId;
            }

            id = R.id.btn_item2;
            LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem2 == null) {
                break missingId;
            }

            id = R.id.btn_item3;
            LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
            if (btnItem3 == null) {
                break missingId;
            }

            id = R.id.btn_type;
            LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ed_input;
            // The lookup returns whatever view has this ID, and assigning it to an EditText local
            // forces a cast, so a mismatched element type fails with a ClassCastException here
            // instead of breaking out to the missing-ID error.
            EditText edInput = ViewBindings.findChildViewById(rootView, id);
            if (edInput == null) {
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

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_day;
            LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_dot;
            LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
            if (llDot == null) {
                break missingId;
            }

            id = R.id.ll_item0;
            LinearLayout llItem0 = ViewBindings.findChildViewById(rootView, id);
            if (llItem0 == null) {
                break missingId;
            }

            id = R.id.ll_item1;
            LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
            if (llItem1 == null) {
                break missingId;
            }

            id = R.id.ll_item2;
            LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.ll_item3;
            LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
            if (llItem3 == null) {
                break missingId;
            }

            id = R.id.ll_item4;
            LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
            if (llItem4 == null) {
                break missingId;
            }

            id = R.id.ll_item5;
            LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
            if (llItem5 == null) {
                break missingId;
            }

            id = R.id.ll_item6;
            LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
            if (llItem6 == null) {
                break missingId;
            }

            id = R.id.ll_item7;
            LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
            if (llItem7 == null) {
                break missingId;
            }

            id = R.id.ll_item8;
            LinearLayout llItem8 = ViewBindings.findChildViewById(rootView, id);
            if (llItem8 == null) {
                break missingId;
            }

            id = R.id.ll_item9;
            LinearLayout llItem9 = ViewBindings.findChildViewById(rootView, id);
            if (llItem9 == null) {
                break missingId;
            }

            id = R.id.ll_reduce;
            LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
            if (llReduce == null) {
                break missingId;
            }

            id = R.id.ll_sure;
            LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
            if (llSure == null) {
                break missingId;
            }

            id = R.id.ly_top_bar;
            RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTopBar == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_item1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_result;
            EditText tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_typename;
            TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
            if (tvTypename == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so a root that is not a
            // NestedScrollView throws a ClassCastException here, before the pager lookup runs.
            NestedScrollView viewAll = (NestedScrollView) rootView;

            id = R.id.viewpager;
            NoSlidingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the same cast root is passed both as
            // rootView and as viewAll.
            return new ActivityImageBinding((NestedScrollView) rootView, bottom, btnAccount, btnItem1, btnItem2,
                    btnItem3, btnType, cancel, edInput, imgBack, ivAccount, ivRight, llAdd, llDay, llDelete, llDot,
                    llItem0, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, llItem7, llItem8, llItem9, llReduce,
                    llSure, lyTopBar, tvAccount, tvDay, tvItem1, tvItem2, tvItem3, tvResult, tvSure, tvTypename, view1,
                    view2, view3, viewAll, viewpager);
        }
        // getResourceName turns the numeric ID left in id into a readable package:id/entry name,
        // so for ll_add the message ends in id/ll_add.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially built binding escapes; callers get either a complete binding or this
        // unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
