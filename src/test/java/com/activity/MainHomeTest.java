/*
 * Drives the main home activity under Robolectric: starting it stores configuration and fills the
 * footer adapter, a tab click adds or shows a fragment tagged with its position, and tabs that
 * need a login or lead to chat start nothing or start another activity instead. Some tests first
 * write a "homeurl" footer JSON into preferences, so the tabs follow that text. Each test starts
 * its own activity, and one checks that destroy clears the static mMainHomeActivity and mAdapter.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

import com.ApiRule;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.WelcomeEntity;
import com.quarevex.Fragment1;
import com.quarevex.Fragment2;
import com.quarevex.Fragment4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start fetches the configuration, then the main screen builds its footer tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * The tag is the position as a string (0 gives "0"); null means that tab never added a
     * fragment, which the login and enquiry tests rely on.
     */
    private static Fragment tab(ActivityMainHome home, int position) {
        return home.getSupportFragmentManager().findFragmentByTag(position + "");
    }

    @Test
    public void startStoresConfigurationAndShowsOneTabPerEntry() {
        // The start yields five footer entries, stores sms_flag as "1", shows Fragment1 at tab 0
        // and opens no update dialog.
        ActivityMainHome home = ApiRule.startApp();
        assertEquals(5, home.mBinding.rvView.getAdapter().getItemCount());
        assertEquals("1", LSharePreference.getInstance(home).getString("sms_flag"));
        assertTrue(tab(home, 0) instanceof Fragment1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Clicking tab 1 adds Fragment4 under tag "1" and hides tab 0 instead of removing it.
        ApiRule.clickTab(home, 1);
        assertTrue(tab(home, 1) instanceof Fragment4);
        assertTrue(tab(home, 0).isHidden());
        // icon_true is read from the activity's own entity: the clicked entry becomes 0 and the
        // one left becomes 1, so 0 goes with the selected tab.
        assertEquals(0, footer(home, 1).getIcon_true());
        assertEquals(1, footer(home, 0).getIcon_true());
    }

    /**
     * The footer entry as the main screen holds it, with its icon state.
     */
    private static WelcomeEntity.ListBean.FooterListBean footer(ActivityMainHome home, int position) {
        // Reads mEntity reflectively with access checks off; a checked reflective failure is
        // rethrown as an AssertionError, so the test fails without declaring throws.
        try {
            Field field = ActivityMainHome.class.getDeclaredField("mEntity");
            field.setAccessible(true);
            return ((WelcomeEntity) field.get(home)).getList().getFooter_list().get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginTabWithoutLoginOnlyRefreshesTheBadge() {
        // No one is logged in, so tab 3 adds no fragment and starts no activity; only the badge
        // text on the static adapter changes, ending GONE.
        ActivityMainHome home = ApiRule.startApp();
        ApiRule.clickTab(home, 3);
        assertNull(tab(home, 3));
        assertEquals(View.GONE, ActivityMainHome.mAdapter.textView.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void enquiryOpensThePrivateChatOrForTheEnquiryAccountItsConversations() {
        // Once logged in, tab 2 starts a chat whose data URI carries targetId=c_1 and adds no
        // fragment.
        ApiRule.logIn("13800000000");
        ActivityMainHome home = ApiRule.startApp();
        ApiRule.clickTab(home, 2);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertNotNull(chat);
        assertTrue(chat.getDataString().contains("targetId=c_1"));
        assertNull(tab(home, 2));

        // When the user's own rid equals that target, the same tab opens the conversation list
        // instead.
        UserUntil.setRid(home, "c_1");
        ApiRule.clickTab(home, 2);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/conversationlist"));
    }

    @Test
    public void unknownHrefFallsBackToFragment2BesideTheNewsTab() {
        // Written before the activity is built, so the footer has three entries: an unknown href
        // falls back to Fragment2, and news_list also shows Fragment2.
        LSharePreference.getInstance(RuntimeEnvironment.getApplication()).putString("homeurl",
                "{\"code\":40000,\"list\":{\"footer_list\":[{\"title\":\"x\",\"href\":\"unknown\",\"check_login\":\"0\"},"
                        + "{\"title\":\"y\",\"href\":\"news_list\",\"check_login\":\"0\"},"
                        + "{\"title\":\"z\",\"href\":\"enquiry\",\"check_login\":\"0\"}]}}");
        ActivityController<ActivityMainHome> controller = Robolectric.buildActivity(ActivityMainHome.class).setup();
        ActivityMainHome home = controller.get();
        assertTrue(tab(home, 0) instanceof Fragment2);
        ApiRule.clickTab(home, 1);
        assertTrue(tab(home, 1) instanceof Fragment2);

        // destroy must null the static activity and adapter fields.
        controller.destroy();
        assertNull(ActivityMainHome.mMainHomeActivity);
        assertNull(ActivityMainHome.mAdapter);
    }

    @Test
    public void backTwiceExitsAndADifferentVersionOffersTheUpdate() {
        LSharePreference preference = LSharePreference.getInstance(RuntimeEnvironment.getApplication());
        preference.putString("homeurl", "{\"code\":40000,\"list\":{\"footer_list\":[{\"title\":\"首页\",\"href\":\"home\",\"check_login\":\"0\"}]}}");
        preference.putString("download_android", "http://127.0.0.1:18080/uploads/app.apk");
        // A download link plus an android_code of 9.9 makes the start show an update dialog.
        preference.putString("android_code", "9.9");
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // The first back press only arms the exit; the second finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
