/*
 * Opens the register screen and taps the agreement tick, then checks the tick icon switches to its
 * pressed image. Tapping the tips queues the agreement screen with type "2". A login event on the
 * default EventBus finishes the screen. The finish is asserted right after post() with no wait, so
 * the screen must handle the event before post() returns.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.bean.EventBusInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Job 21: the register stub screen: agreement tick, the privacy page, and closing on login. */
public class RegisterActivityTest extends UserSteps {

    @Test
    public void offersTheAgreementAndClosesOnceLoggedIn() {
        RegisterActivity a = open(RegisterActivity.class);
        a.findViewById(R.id.btn_select).performClick();
        assertEquals(R.mipmap.img_select_all_press,
                shadowOf(a.findViewById(R.id.iv_icon).getBackground()).getCreatedFromResId());
        a.findViewById(R.id.tv_tips).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("2", privacy.getStringExtra("type"));
        EventBus.getDefault().post(new EventBusInfo("{}", "1000"));
        assertTrue(a.isFinishing());
    }
}
