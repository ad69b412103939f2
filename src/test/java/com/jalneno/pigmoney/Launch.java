/*
 * Prints rather than asserts, so its output shows the launch flow. It starts the launcher activity
 * named in the manifest and accepts the agreement dialog. It then uses follow to wait for each
 * activity to start the next one and starts that one in turn, and prints the visible texts of each
 * screen through texts.
 */
package com.jalneno.pigmoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app's launcher activity under Robolectric against the stub server,
 * accepts the first-run agreement and prints the screen it ends on; then starts it a second time.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        System.out.println("stub server: " + TestEnv.host());
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows whatever
        // activity is declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity first = start(launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("first start shows the agreement: " + texts(agreement.getWindow().getDecorView()));
        agreement.findViewById(R.id.btn_select).performClick();
        agreement.findViewById(R.id.btn_right).performClick();
        print(follow(first));
        Activity again = start(launch);
        // Prints true only if a new dialog became the latest one, that is, if the agreement was
        // shown again.
        System.out.println("second start shows the agreement: " + (ShadowDialog.getLatestDialog() != agreement));
        print(follow(again));
    }

    /**
     * Builds the activity class named in the intent and runs it through create, start and resume
     * with that intent.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Waits for the activity to start the next one (WelcomeActivity after its 1 s post), and starts it. */
    static Activity follow(Activity a) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        // The lambda stores the started intent as it polls, so the loop ends with it in hand.
        TestEnv.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    static void print(Activity a) {
        System.out.println("screen " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()));
    }

    /**
     * A depth-first walk that skips hidden subtrees and returns the non-empty texts, trimmed, in
     * view-tree order.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
