/*
 * ImageView in matrix mode that recomputes its own fit-centre matrix through place whenever the
 * bitmap or the layout changes. getBitmapRect maps the drawable's bounds through that matrix and
 * adds padding. That is how the crop code learns where the picture sits on screen.
 */
package com.jalneno.pigmoney.imgedit.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that places its bitmap with its own matrix, so the bitmap's place on screen is
 * known ({@link #getBitmapRect()}) at once, before the next layout pass.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /**
         * The whole bitmap, scaled up or down to the view and centred.
         */
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with the matrix given to setImageMatrix, so place
        // fully controls the position.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Re-fits through place whatever value is passed.
     */
    public void setDisplayType(DisplayType displayType) {
        place();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        place();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        Drawable d = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Skipped until layout gives the view a size; onLayout then calls place again, so a bitmap
        // set early still ends up fitted.
        if (d == null || width <= 0 || height <= 0) return;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * Where the bitmap is drawn, in this view's coordinates; empty when there is no bitmap.
     */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return new RectF();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        // The matrix works inside the content area, so padding is added to reach view coordinates.
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
