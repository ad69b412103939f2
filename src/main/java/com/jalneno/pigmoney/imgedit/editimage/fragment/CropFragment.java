/*
 * Crop step of the image editor, run inside EditImageActivity; every method casts getActivity to
 * that class. A grid click stores the chosen index, redraws the grid and, when a main bitmap
 * exists, calls onShow. onShow puts the editor in crop mode and hands the crop panel the image
 * rectangle with that index's ratio. applyCropImage then maps the panel's on-screen frame back to
 * bitmap pixels and passes the cut result to changeMainBitmap.
 */
package com.jalneno.pigmoney.imgedit.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.adapter.CommonAdapter;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.databinding.FragmentEditImageCropBinding;
import com.jalneno.pigmoney.imgedit.editimage.EditImageActivity;
import com.jalneno.pigmoney.utils.VibratorUtil;

import java.util.Arrays;

/**
 * Crop panel under the editor: a row of frame ratios (free, 1:1, 3:4, 4:3, 16:9). While shown, the
 * editor is in MODE_CROP and its crop frame lies over the image; applyCropImage cuts the main
 * bitmap to that frame.
 */
public class CropFragment extends Fragment {

    /**
     * Parallel to RATIOS: the label at index i belongs to RATIOS[i], and the grid shows the labels
     * in this order.
     */
    private static final String[] NAMES = {"自由", "1:1", "3:4", "4:3", "16:9"};
    /**
     * Each value is width / height, and 0 means a free crop; for example, 3f / 4 = 0.75 gives a
     * frame three units wide for every four tall.
     */
    private static final float[] RATIOS = {0, 1f, 3f / 4, 4f / 3, 16f / 9};

    /**
     * Index into NAMES and RATIOS; starts at 0, the free crop, until the user taps another item.
     */
    private int selected;
    private CommonAdapter<String> adapter;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentEditImageCropBinding binding = FragmentEditImageCropBinding.inflate(inflater, container, false);
        adapter = new CommonAdapter<String>(getActivity(), Arrays.asList(NAMES), R.layout.list_crop_item) {
            @Override
            public void bindData(int position, CommonAdapter<String>.ViewHolder holder, String data) {
                ImageView ivIcon = holder.get(R.id.iv_icon);
                TextView tvText = holder.get(R.id.tv_text);
                // Looks up the drawable by name at runtime: the press or normal prefix plus the
                // 1-based position. So item 0 uses suffix 1, and only the selected item uses the
                // press variant. getIdentifier returns 0 when no drawable has that name.
                ivIcon.setImageResource(getResources().getIdentifier((position == selected ? "img_image_press" : "img_image_normal")
                        + (position + 1), "drawable", Config.PACKAGE));
                tvText.setText(data);
            }
        };
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            VibratorUtil.instance().click();
            selected = position;
            // Rebinds every cell so that only the new selection shows its press icon.
            adapter.notifyDataSetChanged();
            // The frame is laid only when a main bitmap exists; otherwise the tap changes just the
            // selection.
            if (((EditImageActivity) getActivity()).getMainBit() != null) {
                onShow();
            }
        });
        return binding.getRoot();
    }

    /**
     * Enters MODE_CROP and lays the frame of the selected ratio over the whole image, once the
     * image has its place on screen.
     */
    public void onShow() {
        final EditImageActivity activity = (EditImageActivity) getActivity();
        activity.mode = EditImageActivity.MODE_CROP;
        activity.mCropPanel.setVisibility(View.VISIBLE);
        // Posted so it runs after pending layout, when getBitmapRect matches the view's current
        // size. RATIOS[selected] is read when the runnable runs, so a tap made in between is
        // honoured.
        activity.mainImage.post(() -> activity.mCropPanel.setRatioCropRect(activity.mainImage.getBitmapRect(), RATIOS[selected]));
    }

    /**
     * Cuts the main bitmap to the crop frame (the frame and the image share one place on screen)
     * and makes the result the main bitmap.
     */
    public void applyCropImage() {
        EditImageActivity activity = (EditImageActivity) getActivity();
        Bitmap bitmap = activity.getMainBit();
        RectF image = activity.mainImage.getBitmapRect();
        RectF crop = activity.mCropPanel.getCropRect();
        // Bitmap pixels per screen pixel, since the frame and the image rect are both in view
        // coordinates. For example, a 1000 px wide bitmap shown 500 px wide gives scale 2, so a
        // frame starting 50 px right of the image edge starts at bitmap x = 100.
        float scale = bitmap.getWidth() / image.width();
        // Clamped at 0 so that a frame edge rounding just outside the image never gives a negative
        // offset.
        int x = Math.max(0, Math.round((crop.left - image.left) * scale));
        int y = Math.max(0, Math.round((crop.top - image.top) * scale));
        // Clamped so that x + width never passes the bitmap's right edge, which
        // Bitmap.createBitmap requires; the height is clamped the same way.
        int width = Math.min(bitmap.getWidth() - x, Math.round(crop.width() * scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(crop.height() * scale));
        activity.changeMainBitmap(Bitmap.createBitmap(bitmap, x, y, width, height));
    }
}
