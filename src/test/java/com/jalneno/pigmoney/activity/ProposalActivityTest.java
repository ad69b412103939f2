/*
 * Drives the feedback screen for a trial user from typing to the saved page. It fills in the
 * content and contact fields and taps send. It then waits for the screen to finish and reads the
 * newest feedback entry the stub server recorded. Last, it opens the queued saved page and checks
 * that its back button finishes it.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.stubserver.StubServer;

import org.junit.Test;

import java.util.Map;

/** Jobs 15 and 16: feedback to the server, then the "saved" page. */
public class ProposalActivityTest extends UserSteps {

    @Test
    public void feedbackReachesTheServerAndTheSavedPageCloses() {
        trialUser("j2fb");
        ProposalActivity a = open(ProposalActivity.class);
        ((EditText) a.findViewById(R.id.ed_content)).setText("希望增加预算 & 提醒+分类");
        // The counter shows the typed length over 100, counted in Java chars: six Chinese
        // characters, a space, "&", a space, two characters, "+" and two more make 14.
        assertEquals("14/100", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        ((EditText) a.findViewById(R.id.ed_contact)).setText("j2@example.com");
        a.findViewById(R.id.btn_realse).performClick();
        // Sending completes off the test's flow, so reading the stub server before the screen
        // finishes could miss the new entry.
        TestEnv.waitUntil(a::isFinishing);
        // Only the newest entry is checked, so feedback stored earlier by other tests does not
        // affect the result.
        Map<String, Object> sent = StubServer.feedback().get(StubServer.feedback().size() - 1);
        assertEquals("希望增加预算 & 提醒+分类", sent.get("content"));
        assertEquals("j2@example.com", sent.get("contact"));
        assertEquals("j2fb", sent.get("userid"));

        // The saved page is only queued by the shadow, not created, so it is opened separately
        // from the captured intent.
        Intent saved = shadowOf(a).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), saved.getComponent().getClassName());
        ReleaseActivity done = open(ReleaseActivity.class, saved);
        assertEquals("保存成功", ((TextView) done.findViewById(R.id.tv_title)).getText());
        done.findViewById(R.id.btn_back).performClick();
        assertTrue(done.isFinishing());
    }
}
