/*
 * Overlay view that holds the crop frame in its own coordinates. setRatioCropRect sets the limit
 * rectangle, the ratio and the starting frame. After that, a down picks a corner or the inside,
 * each move moves or resizes the frame, and up or cancel clears the pick. onDraw paints the dim
 * mask, the frame and the corner dots from the same rectangle that getCropRect copies out.
 */
package com.jalneno.pigmoney.imgedit.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame laid over the image. Outside the frame is dimmed; a corner dragged resizes the
 * frame (keeping its ratio if one is set), a drag inside moves it. The frame stays within the
 * image rectangle.
 */
public class CropImageView extends View {

    /**
     * One Paint is reused for every shape; its style and colour are set again before each shape
     * because they change within onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The image rectangle, which the frame may not leave while moving or resizing.
     */
    private final RectF limit = new RectF();
    private final RectF crop = new RectF();
    /**
     * 24 dp: how close a down must land to a corner to grab it. It also sets the stroke width (2
     * dp) and the corner dot radius (8 dp) in onDraw.
     */
    private final float touchRadius;
    /**
     * 48 dp: the smallest side a corner drag may shrink the frame to, unless the room left to the
     * limit is smaller.
     */
    private final float minSize;
    /**
     * 0 or less means a free crop; only setRatioCropRect sets it.
     */
    private float ratio;
    /**
     * -1 none, 0-3 a corner (top-left, top-right, bottom-left, bottom-right), 4 the whole frame.
     */
    private int dragging = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 48 * density;
    }

    /**
     * The frame keeps width / height = ratio and starts as the largest such rectangle centred in
     * the image; a ratio of 0 or less means a free crop.
     */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        this.ratio = ratio;
        limit.set(imageRect);
        crop.set(imageRect);
        if (ratio > 0) {
            // Largest width that fits both ways. For example, a 1000x500 image at ratio 4/3 gives
            // w = min(1000, 666.7) = 666.7 and h = 500, centred horizontally.
            float w = Math.min(limit.width(), limit.height() * ratio);
            float h = w / ratio;
            crop.set(limit.centerX() - w / 2, limit.centerY() - h / 2, limit.centerX() + w / 2, limit.centerY() + h / 2);
        }
        invalidate();
    }

    /**
     * The frame, in this view's coordinates.
     */
    public RectF getCropRect() {
        // Returns a copy, so changing the result does not move the frame.
        return new RectF(crop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                // Every corner is tested and the last hit wins, so when the frame is small enough
                // for two corners to lie within touchRadius, the higher index is taken.
                for (int c = 0; c < 4; c++) {
                    if (Math.hypot(x - cornerX(c), y - cornerY(c)) < touchRadius) {
                        dragging = c;
                    }
                }
                // Only a down that misses every corner and lands inside the frame moves the whole
                // frame.
                if (dragging < 0 && crop.contains(x, y)) {
                    dragging = 4;
                }
                lastX = x;
                lastY = y;
                // Returning false for a down elsewhere lets the touch go to views below, and this
                // view then gets no moves for that gesture.
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 4) {
                    // dx is clamped to [limit.left - crop.left, limit.right - crop.right]. For
                    // example, with 10 px free left of the frame, a 30 px drag left moves it only
                    // 10 px.
                    float dx = Math.max(limit.left - crop.left, Math.min(x - lastX, limit.right - crop.right));
                    float dy = Math.max(limit.top - crop.top, Math.min(y - lastY, limit.bottom - crop.bottom));
                    crop.offset(dx, dy);
                } else if (dragging >= 0) {
                    resize(dragging, x, y);
                }
                // Stored after every move, so each step uses the change since the last event
                // rather than since the down.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
        }
        return false;
    }

    private float cornerX(int c) {
        return c % 2 == 0 ? crop.left : crop.right;
    }

    private float cornerY(int c) {
        return c < 2 ? crop.top : crop.bottom;
    }

    /**
     * Moves corner c to (x, y) while the opposite corner stays put.
     */
    private void resize(int c, float x, float y) {
        // Corner index bits: even indexes are left corners, and indexes 0 and 1 are top corners.
        boolean left = c % 2 == 0;
        boolean top = c < 2;
        // The anchor is the opposite corner and stays fixed throughout the resize.
        float ax = left ? crop.right : crop.left;
        float ay = top ? crop.bottom : crop.top;
        // Room from the anchor to the limit in the drag direction, which caps the new width and
        // height.
        float maxW = left ? ax - limit.left : limit.right - ax;
        float maxH = top ? ay - limit.top : limit.bottom - ay;
        // Width is the finger's distance from the anchor, capped at maxW and floored at minSize,
        // or at maxW when less room is left. Dragging past the anchor gives a negative distance
        // and so the floor, which stops the frame from flipping. For example, with minSize 96 and
        // maxW 400, a finger 30 px from the anchor gives w = 96.
        float w = Math.max(Math.min(minSize, maxW), Math.min(left ? ax - x : x - ax, maxW));
        float h = Math.max(Math.min(minSize, maxH), Math.min(top ? ay - y : y - ay, maxH));
        if (ratio > 0) {
            // Shrinks the side that is too long for the ratio, so the result stays within both
            // caps; for example, ratio 1 with w 200 and h 150 gives w 150.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        crop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setRatioCropRect gives a non-empty frame.
        if (crop.isEmpty()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // Four bands, above, below, left and right of the frame, dim everything outside it without
        // covering the frame itself.
        canvas.drawRect(0, 0, getWidth(), crop.top, paint);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(touchRadius / 12);
        canvas.drawRect(crop, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int c = 0; c < 4; c++) {
            canvas.drawCircle(cornerX(c), cornerY(c), touchRadius / 3, paint);
        }
    }
}
