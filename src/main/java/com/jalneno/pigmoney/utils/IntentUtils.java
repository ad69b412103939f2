/*
 * Starts another screen with an explicit intent that uses activity as its context.
 */
package com.jalneno.pigmoney.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtils {

    /**
     * Opens the screen cls without extras.
     */
    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
