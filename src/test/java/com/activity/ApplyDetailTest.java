/*
 * Opens the need detail screen from an id extra against ApiRule's server and waits until the title
 * is filled. Tests then tap the banner, image links in the web content, the related grid, collect,
 * chat, share, phone and back. Results are read from the started intents, the collect icon's
 * drawable resource and the dialogs, all through Robolectric shadows. Logging in as different seed
 * phones changes how collect is answered, and stopping the server forces the network failure path.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ApiRule;
import com.common.UserUntil;
import com.custom.ImageCycleViewHome1;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A need's detail from its id.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyDetailTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * A null guideurl is still put as an extra, holding null.
     */
    private static ActivityApplyDetail open(String id, String guide) {
        Intent intent = new Intent().putExtra("id", id).putExtra("guideurl", guide);
        ActivityApplyDetail detail = Robolectric.buildActivity(ActivityApplyDetail.class, intent).setup().get();
        // A non-empty title shows the detail reply has been applied; every other check comes after
        // it.
        ApiRule.await(() -> ((TextView) detail.findViewById(R.id.title)).length() > 0);
        return detail;
    }

    private static Intent next(ActivityApplyDetail detail, Class<?> cls) {
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int icon(ActivityApplyDetail detail) {
        // Tells the collected and uncollected states apart by the resource the icon's background
        // was created from.
        return shadowOf(detail.findViewById(R.id.iv_collec).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheNeedAndOpensWhatIsTapped() {
        ActivityApplyDetail detail = open("301", "guideurl");
        assertEquals("<p>求购优质小麦，要求质量好、价格合理，长期合作。</p>", ((RichEditor) detail.findViewById(R.id.mEditor)).getHtml());

        ImageCycleViewHome1 cycle = detail.findViewById(R.id.imagecycleview);
        ApiRule.await(() -> cycle.getChildCount() > 0);
        cycle.getChildAt(0).performClick();
        // The banner hands both images of the need to the preview screen.
        assertEquals(2, next(detail, ActivityImageWebPerview.class).getStringArrayListExtra("list").size());

        WebView web = detail.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:18080/uploads/seed.png", shadowOf(web).getLastLoadedUrl());
        // The web client catches a link carrying flag=clickimg and opens the preview with the one
        // image of the web content.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.m.example/?flag=clickimg&index=0");
        assertEquals(1, next(detail, ActivityImageWebPerview.class).getStringArrayListExtra("list").size());

        RecyclerView grid = detail.findViewById(R.id.rvProduct);
        ApiRule.await(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // A grid row opens the other need, id 302.
        assertEquals("302", next(detail, ActivityAsToBuyDetail.class).getStringExtra("id"));

        detail.findViewById(R.id.iv_back).performClick();
        next(detail, ActivityMainHome.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void loggedInCollectsThenUncollectsChatsAndShares() {
        ApiRule.logIn("13800000000");
        ActivityApplyDetail detail = open("301", null);
        // Starts uncollected; each tap flips the icon once the server answers, so the second tap
        // restores the first icon.
        assertEquals(R.mipmap.ic_product_collect, icon(detail));
        detail.findViewById(R.id.ll_collect).performClick();
        ApiRule.await(() -> icon(detail) == R.mipmap.ic_collects);
        detail.findViewById(R.id.ll_collect).performClick();
        ApiRule.await(() -> icon(detail) == R.mipmap.ic_product_collect);

        detail.findViewById(R.id.ll_private).performClick();
        // While the user's rid differs, the chat opens with the need's owner, c_1; once the user's
        // own rid is c_1, the tap opens the conversation list instead.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().contains("targetId=c_1"));
        UserUntil.setRid(detail, "c_1");
        detail.findViewById(R.id.ll_private).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().endsWith("/conversationlist"));
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        next(detail, ActivityFriendCiclePublish.class);
    }

    @Test
    public void aRefusedCollectEndsTheLoading() {
        // This seed phone's collect is refused with the expired-login hint, and the loading dialog
        // must still close.
        ApiRule.logIn("13700000000");
        ActivityApplyDetail detail = open("301", null);
        detail.findViewById(R.id.ll_collect).performClick();
        ApiRule.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // One more idle so a dismissal posted after the toast has run.
        ApiRule.await(() -> true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void twoNumbersAgainstOneAndAnEmptySummary() {
        ActivityApplyDetail two = open("301", null);
        two.findViewById(R.id.ll_phone).performClick();
        // Need 301 has two numbers, so a list dialog offers them and item 1 dials the second.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("tel:0536-1234567", shadowOf(two).getNextStartedActivity().getDataString());

        ActivityApplyDetail one = open("302", null);
        one.findViewById(R.id.ll_phone).performClick();
        // Need 302 has one number, and in its dialog the negative button is the one that dials;
        // its empty summary also hides the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertEquals("tel:13900000000", shadowOf(one).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, one.findViewById(R.id.mEditor).getVisibility());
    }

    @Test
    public void onlyBackLeavesAndFirstWalksTheWebHistory() {
        ActivityApplyDetail detail = open("301", null);
        // A key other than back does not count as leaving.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        WebView web = detail.findViewById(R.id.web_view);
        shadowOf(web).setCanGoBack(true);
        // With web history present, a back press goes back once in the WebView and the screen
        // stays open.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(detail.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void aFailedRequestShowsTheNetworkTip() {
        // Stopping the server before the screen starts makes the detail request fail.
        api.server.stop();
        Robolectric.buildActivity(ActivityApplyDetail.class, new Intent().putExtra("id", "301")).setup();
        ApiRule.await(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
