/*
 * Thin subclass that only forwards the inflation constructor, so all image placement comes from
 * ImageViewTouchBase.
 */
package com.jalneno.pigmoney.imgedit.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's main image. It takes no gestures of its own: the crop panel laid over it takes
 * the touches.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
