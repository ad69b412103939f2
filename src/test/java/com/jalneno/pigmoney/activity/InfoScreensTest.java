/*
 * Opens the about, help and tutorial screens directly and checks what each shows or copies. The
 * about screen's copy button appears after its data arrives and copies pigmoney_help. The help
 * list ends with the user id, and the tutorial tabs switch panels.
 */
package com.jalneno.pigmoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.TestEnv;
import com.jalneno.pigmoney.bean.HelpInfo;
import com.jalneno.pigmoney.constant.Config;
import com.jalneno.pigmoney.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** About us, help and the tutorial. */
public class InfoScreensTest extends UserSteps {

    /**
     * Reads the first item of the primary clip as text. It throws if nothing has been copied.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void aboutFetchesServiceWechatAndCopiesIt() {
        AboutMeActivity a = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        View copy = a.findViewById(R.id.btn_copy);
        // The button becoming visible is used as the sign that the fetch has finished.
        TestEnv.waitUntil(() -> copy.getVisibility() == View.VISIBLE);
        copy.performClick();
        assertEquals("pigmoney_help", clip());
    }

    @Test
    public void helpListsQuestionsAndCopiesUserId() {
        PrefManager.setPrefString(Config.USER_ID, "u-help-1");
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListAdapter list = ((ListView) a.findViewById(R.id.list_item)).getAdapter();
        // Ten entries; the last one (index 9) holds the USER_ID preference, which btn_right
        // copies.
        assertEquals(10, list.getCount());
        assertEquals("u-help-1", ((HelpInfo.DataBean) list.getItem(9)).getContent());
        a.findViewById(R.id.btn_right).performClick();
        assertEquals("u-help-1", clip());
    }

    @Test
    public void tutorialTabShowsOnlyItsPanel() {
        CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The third tab shows ll_op, hides ll_hw and takes the selected state from the first
        // button.
        a.findViewById(R.id.btn_item3).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_op).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_hw).getVisibility());
        assertTrue(a.findViewById(R.id.btn_item3).isSelected());
        assertFalse(a.findViewById(R.id.btn_item1).isSelected());
    }
}
