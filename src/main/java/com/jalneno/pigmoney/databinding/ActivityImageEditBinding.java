/*
 * Binds the activity_image_edit layout, which holds an apply text, a close button, a banner, a
 * bottom gallery, a work space and two custom image views: a CropImageView field and an
 * ImageViewTouch field. The inflate methods inflate the layout and pass its root to bind, which
 * finds all seven required children in a fixed order and casts the root to RelativeLayout. If a
 * lookup fails, no binding is built and the exception names the first missing ID.
 */
package com.jalneno.pigmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.imgedit.editimage.view.CropImageView;
import com.jalneno.pigmoney.imgedit.editimage.view.imagezoom.ImageViewTouch;

public final class ActivityImageEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView apply;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final FrameLayout bottomGallery;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final CropImageView cropPanel;

    @NonNull
    public final ImageViewTouch mainImage;

    @NonNull
    public final FrameLayout workSpace;

    /**
     * Private so that every instance comes from bind with all seven views already found and
     * non-null.
     */
    private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView apply,
            @NonNull FrameLayout banner, @NonNull FrameLayout bottomGallery, @NonNull ImageView btnClose,
            @NonNull CropImageView cropPanel, @NonNull ImageViewTouch mainImage, @NonNull FrameLayout workSpace) {
        this.rootView = rootView;
        this.apply = apply;
        this.banner = banner;
        this.bottomGallery = bottomGallery;
        this.btnClose = btnClose;
        this.cropPanel = cropPanel;
        this.mainImage = mainImage;
        this.workSpace = workSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at addView; with a
     * parent, the root gets that parent's layout params but is added only by the explicit addView.
     */
    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which ID gets reported: if both banner and work_space were
     * missing, only banner would be named.
     */
    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block with id still set to the failing ID, so the
        // code after it runs only on failure.
        missingId: {
            id = R.id.apply;
            TextView apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottom_gallery;
            FrameLayout bottomGallery = ViewBindings.findChildViewById(rootView, id);
            if (bottomGallery == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.crop_panel;
            CropImageView cropPanel = ViewBindings.findChildViewById(rootView, id);
            if (cropPanel == null) {
                break missingId;
            }

            id = R.id.main_image;
            ImageViewTouch mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.work_space;
            FrameLayout workSpace = ViewBindings.findChildViewById(rootView, id);
            if (workSpace == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root of the given tree is not a RelativeLayout.
            return new ActivityImageEditBinding((RelativeLayout) rootView, apply, banner, bottomGallery, btnClose,
                    cropPanel, mainImage, workSpace);
        }
        // Builds the message from the resource name of the failing ID, for example one ending in
        // id/crop_panel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
