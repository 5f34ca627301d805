/*
 * Runs the home screen under Robolectric for a logged-in user and checks the daily sign-in popup
 * that appears on its own. Each test logs in a different account, and the tests expect the
 * reminder to start in a different state for each. The first test sees the reminder off, turns it
 * on and follows the score link. The second sees it on and turns it off. Both read the popup
 * through the application shadow's latest popup window.
 */
package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityMainHome;
import com.module.SignIn.activity.ActivityMyScore;

import org.obvaren.wyl.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab opens the daily sign-in popup for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class Fragment1SignInTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Looks up a view in the popup's content view; the generic findViewById return lets the caller
     * take it as a TextView without a cast.
     */
    private static TextView popupText(PopupWindow popup, int id) {
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void signInShowsTheRulesAndTheReminderTurnsOn() {
        ApiRule.logIn("13800000000");
        ActivityMainHome home = ApiRule.startApp();
        // The popup is shown some time after the app starts, so the test waits for one to exist
        // before taking it.
        ApiRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // This account is expected to start with the reminder off, so the label holds the off
        // text.
        assertEquals("已关闭签到提醒", popupText(popup, R.id.tv_checkbox).getText().toString());
        RecyclerView rules = popup.getContentView().findViewById(R.id.recyclerview);
        assertEquals(7, rules.getAdapter().getItemCount());
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());

        popup.getContentView().findViewById(R.id.btn_tips).performClick();
        // The label changes only after the toggle has been handled, so the test waits for the on
        // text instead of asserting it right away.
        ApiRule.await(() -> popupText(popup, R.id.tv_checkbox).getText().toString().equals("已设置签到提醒"));

        popup.getContentView().findViewById(R.id.my_score).performClick();
        Intent score = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMyScore.class.getName(), score.getComponent().getClassName());
    }

    @Test
    public void reminderThatIsOnTurnsOff() {
        ApiRule.logIn("13900000000");
        ApiRule.startApp();
        ApiRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The label is read only once it is non-empty, so the on text is checked against the
        // loaded state rather than an unset label.
        ApiRule.await(() -> popupText(popup, R.id.tv_checkbox).getText().length() > 0);
        assertEquals("已设置签到提醒", popupText(popup, R.id.tv_checkbox).getText().toString());
        popup.getContentView().findViewById(R.id.btn_tips).performClick();
        ApiRule.await(() -> popupText(popup, R.id.tv_checkbox).getText().toString().equals("已关闭签到提醒"));
    }
}
