/*
 * A FrameLayout with one ImageView drawn through a Matrix, plus a dimmed mask painted over it.
 * setImageSrc loads and straightens the picture, and onSizeChanged lays out the frame and mask.
 * fit sets the starting matrix once both a picture and a size exist, in whichever order they
 * arrive. Touches change the matrix, keepCovered clamps it after each move, and clip renders the
 * same matrix into a frame-sized bitmap.
 */
package com.jalneno.pigmoney.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalneno.pigmoney.R;

import java.io.IOException;

/**
 * Avatar cropper: a picture that can be dragged and pinch-zoomed under a fixed square (clipType
 * rectangle) or circle (clipType circle) frame, mHorizontalPadding in from each side. The picture
 * always covers the frame; {@link #clip()} returns the part inside it.
 */
public class ClipViewLayout extends FrameLayout {

    private static final int CLIP_CIRCLE = 1;

    private final ImageView imageView;
    /**
     * Maps bitmap pixels to view pixels. Only uniform scales and translations are ever applied, so
     * MSCALE_X is the zoom.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The whole view minus the frame's hole, filled even-odd, so only the area outside the frame
     * is dimmed.
     */
    private final Path mask = new Path();
    private final RectF frame = new RectF();
    private final float borderWidth;
    private final int clipType;
    private final float horizontalPadding;
    private Bitmap bitmap;
    /**
     * The zoom at which the picture just covers the frame; fit sets it, and keepCovered uses it as
     * the lower bound.
     */
    private float minScale;
    private float lastX;
    private float lastY;
    private float lastDistance;

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The frame's border is 1dp wide.
        borderWidth = density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClipViewLayout);
        // Any value other than CLIP_CIRCLE gives the square frame.
        clipType = a.getInt(R.styleable.ClipViewLayout_clipType, CLIP_CIRCLE);
        horizontalPadding = a.getDimension(R.styleable.ClipViewLayout_mHorizontalPadding, 30 * density);
        a.recycle();
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    /**
     * Loads the picture at path (sampled down near the screen width, turned upright by its EXIF
     * orientation) and fits it to the frame.
     */
    public void setImageSrc(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int target = getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        // Doubles the sample size while the next doubling still leaves the short side at least the
        // screen width. A 4000x3000 photo on a 1080-pixel screen stops at 2 (3000/2 = 1500, but
        // 3000/4 = 750), decoding a 2000x1500 bitmap.
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return;
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            // Rotating by 90 or 270 swaps width and height, so fit sees the upright size; the last
            // argument filters while resampling.
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
        }
        bitmap = decoded;
        imageView.setImageBitmap(bitmap);
        // fit does nothing here until the first onSizeChanged has made the frame.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame side is the width less both insets, centred vertically: w 1080, h 1920 and
        // inset 90 give a 900 square from (90, 510) to (990, 1410).
        float side = w - 2 * horizontalPadding;
        frame.set(horizontalPadding, (h - side) / 2, w - horizontalPadding, (h + side) / 2);
        mask.reset();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, w, h, Path.Direction.CW);
        if (clipType == CLIP_CIRCLE) {
            mask.addCircle(frame.centerX(), frame.centerY(), side / 2, Path.Direction.CW);
        } else {
            mask.addRect(frame, Path.Direction.CW);
        }
        // Resizing restarts the picture at the covering scale, dropping the user's zoom and
        // position.
        fit();
    }

    /**
     * Smallest scale at which the picture covers the frame, centred on it.
     */
    private void fit() {
        if (bitmap == null || frame.isEmpty()) return;
        // The larger of the two ratios, so both sides cover the frame: a 2000x1500 picture on a
        // 900 frame gives max(0.45, 0.6) = 0.6, that is 1200x900.
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.setScale(minScale, minScale);
        // Centres the scaled picture: with the frame above, x = 540 - 600 = -60 and y = 960 - 450
        // = 510.
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * minScale / 2,
                frame.centerY() - bitmap.getHeight() * minScale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Dragging goes on with a finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    // Skips the ratio while lastDistance is 0, which would divide by zero; the
                    // spacing is then only recorded.
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        // Scales about the midpoint of the two fingers, so the spot between them
                        // stays put; for example, a spacing change from 200 to 220 zooms by 1.1.
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = distance;
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                keepCovered();
                imageView.setImageMatrix(matrix);
                break;
        }
        // Returning true claims the gesture, so later moves and the second finger's events keep
        // arriving here.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Undoes any zoom below the covering scale and any move that would uncover part of the frame.
     */
    private void keepCovered() {
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[Matrix.MSCALE_X] < minScale) {
            // The ratio that brings the zoom back to exactly minScale, applied about the frame
            // centre.
            float scale = minScale / values[Matrix.MSCALE_X];
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        // Since the zoom is at least minScale, the picture is no narrower than the frame, so at
        // most one of its sides can be inside it. For example, a left edge at 100 with frame.left
        // at 90 moves the picture by -10.
        float dx = rect.left > frame.left ? frame.left - rect.left : rect.right < frame.right ? frame.right - rect.right : 0;
        float dy = rect.top > frame.top ? frame.top - rect.top : rect.bottom < frame.bottom ? frame.bottom - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
    }

    /**
     * The part of the picture inside the frame, at screen size; null when no picture is loaded.
     */
    public Bitmap clip() {
        if (bitmap == null || frame.isEmpty()) return null;
        // The result has the frame's size in screen pixels; for the circle type it is still the
        // full square.
        Bitmap out = Bitmap.createBitmap(Math.round(frame.width()), Math.round(frame.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        // Shifts view coordinates so that the frame's top-left corner lands at (0, 0) of the
        // output.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the mask and border above the picture.
        super.dispatchDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(mask, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(Color.WHITE);
        if (clipType == CLIP_CIRCLE) {
            // The radius is half the frame width, matching the circle cut into the mask.
            canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, paint);
        } else {
            canvas.drawRect(frame, paint);
        }
    }
}
