/*
 * A single test that collects every inflation failure into one list instead of stopping at the
 * first. It inflates each generated binding by reflection, then each XML file under res/layout
 * through its R.layout id, then applies the widget's RemoteViews layout, all inside an AppCompat
 * activity so that the app's theme attributes resolve.
 */
package com.jalneno.pigmoney;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every Binding class and every layout of res/layout (which holds each layout the code inflates
 * directly: setContentView, DialogUtil, adapters, popups) inflates with the app's theme, and the
 * widget's RemoteViews layout applies.
 */
@RunWith(RobolectricTestRunner.class)
public class InflateTest {

    @Test
    public void everyBindingAndLayoutInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        // The folder is a path relative to the working directory, so the test must run from the
        // module folder; if the folder is missing, list() returns null and the loop throws. A file
        // name minus .java is taken as the class name.
        for (String file : new File("src/main/java/com/jalneno/pigmoney/databinding").list()) {
            String name = file.replace(".java", "");
            try {
                Class.forName("com.jalneno.pigmoney.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
            } catch (Exception e) {
                // invoke wraps an error thrown inside inflate in an InvocationTargetException, so
                // the cause is reported where there is one.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The id is found by using the file name as a field of R.layout. attachToRoot true
                // also adds the view to the parent.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), true);
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        try {
            // apply inflates the layout as a widget host would, under RemoteViews' own view rules.
            new RemoteViews(activity.getPackageName(), R.layout.widget_layout2).apply(activity, new FrameLayout(activity));
        } catch (Exception e) {
            failed.add("widget_layout2 (RemoteViews): " + e);
        }
        // The message lists every failure, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
