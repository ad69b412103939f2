/*
 * Each call draws three channel values from one shared Random, so successive calls give
 * independent colours with no state beyond that generator.
 */
package com.jalneno.pigmoney.view.circle;

import android.graphics.Color;

import java.util.Random;

/**
 * Colours for chart slices past the end of a fixed palette.
 */
public class Colors {

    private static final Random RANDOM = new Random();

    /**
     * A random opaque colour, kept in the light range (each channel 64..223) so that slices stay
     * soft and apart from white and black.
     */
    public static int randomColor() {
        return Color.rgb(64 + RANDOM.nextInt(160), 64 + RANDOM.nextInt(160), 64 + RANDOM.nextInt(160));
    }
}
