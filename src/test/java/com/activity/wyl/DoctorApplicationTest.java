/*
 * Tests the member rows, the doctor application form, its nested category picker and the status
 * and detail screen, with a temporary folder for picked images. The screen field holds the current
 * activity and text(id) reads from it; apply(), detail() and picker() each replace it. The form
 * keeps its data in the static ActivityDoctorApply.mDoctorAddEntity, read by info(), so uploads
 * and picker choices can still be checked after other screens take over. Asynchronous loads are
 * awaited before each assertion.
 */
package com.activity.wyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityShopManagement;
import com.activity.MultiImageSelectorActivity;
import com.entity.wyl.DoctorAddEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The member rows, the doctor application form, its category picker and its
 * detail / status screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorApplicationTest {
    @Rule
    public ApiRule api = new ApiRule();
    /**
     * Holds the PNG that pick writes for the image picker result.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Reassigning this switches which activity text() and later lookups read.
     */
    private Activity screen;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Logs in, opens the form and waits for the name field to be filled, which shows the existing
     * application has loaded.
     */
    private ActivityDoctorApply apply() {
        ApiRule.logIn("13900000000");
        screen = Robolectric.buildActivity(ActivityDoctorApply.class).setup().get();
        ApiRule.await(() -> text(R.id.name).equals("赵医生"));
        return (ActivityDoctorApply) screen;
    }

    /**
     * Read through the static field, so it still works after screen points to the picker or the
     * detail page.
     */
    private DoctorAddEntity.ListBean.InfoBean info() {
        return ActivityDoctorApply.mDoctorAddEntity.getList().getInfo();
    }

    /** Taps an image slot and answers the picker with a small PNG. */
    private void pick(int slot, int result) throws IOException {
        // The tap must start MultiImageSelectorActivity for a result; a real 4x4 PNG path is then
        // returned under "select_result".
        screen.findViewById(slot).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File png = new File(dir.getRoot(), "a.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        // On RESULT_CANCELED the same extras are delivered, so a slot that stays empty shows the
        // form checks the result code.
        shadowOf(screen).receiveResult(picker, result, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the later lifecycle;
     * the status extra chooses between doctor_status and doctor_detail.
     */
    private ActivityController<ActivityDoctorAddDetial> detail(String status) {
        ApiRule.logIn("13900000000");
        ActivityController<ActivityDoctorAddDetial> page = Robolectric.buildActivity(ActivityDoctorAddDetial.class, new Intent().putExtra("status", status)).setup();
        screen = page.get();
        return page;
    }

    @Test
    public void memberRowsShowTheirStatusAndOpenTheirScreens() {
        // Two member rows load: row 0 (approved) opens shop management, and row 1 (refused) opens
        // the detail screen with status doctor_status.
        ApiRule.logIn("13900000000");
        screen = Robolectric.buildActivity(ActivityMemberWyl.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        ApiRule.await(() -> rv.getChildCount() == 2);
        // text() finds the first status view in the screen, which is row 0's.
        assertEquals("会员审核成功", text(R.id.status));
        assertEquals("会员申请被拒", ((TextView) rv.getChildAt(1).findViewById(R.id.status)).getText().toString());
        rv.getChildAt(0).performClick();
        assertEquals(ActivityShopManagement.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        rv.getChildAt(1).performClick();
        Intent status = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDoctorAddDetial.class.getName(), status.getComponent().getClassName());
        assertEquals("doctor_status", status.getStringExtra("status"));
    }

    @Test
    public void aRefusedTokenShowsNoMemberRows() {
        // Without logIn the token is refused: once refreshing stops, the list still has no
        // adapter.
        screen = Robolectric.buildActivity(ActivityMemberWyl.class).setup().get();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe);
        ApiRule.await(() -> !swipe.isRefreshing());
        assertNull(((RecyclerView) screen.findViewById(R.id.rv)).getAdapter());
    }

    @Test
    public void imagesUploadACancelledPickLeavesItsSlotAndTheFormIsSubmitted() throws IOException {
        // Slot 2's pick uploads, leaves a .png path in image2 and hides its hint tvsc2; the
        // cancelled pick on slot 3 keeps image3 empty and its hint visible.
        ActivityDoctorApply form = apply();
        pick(R.id.img2, Activity.RESULT_OK);
        ApiRule.await(() -> info().getImage2().endsWith(".png"));
        assertEquals(View.GONE, screen.findViewById(R.id.tvsc2).getVisibility());
        pick(R.id.img3, Activity.RESULT_CANCELED);
        assertEquals("", info().getImage3());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvsc3).getVisibility());

        // Submitting finishes the form with 提交成功; the status page then shows the apply panel with
        // the button 去发布.
        screen.findViewById(R.id.toButton).performClick();
        ApiRule.await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        detail("doctor_status");
        ApiRule.await(() -> screen.findViewById(R.id.rl_apply).getVisibility() == View.VISIBLE);
        assertEquals("去发布", text(R.id.btn_apply));
    }

    @Test
    public void aRefusedSubmitShowsTheHintAndStays() {
        apply();
        ((TextView) screen.findViewById(R.id.name)).setText("");
        screen.findViewById(R.id.toButton).performClick();
        ApiRule.await(() -> "请填写姓名和联系电话".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /** Row i of list once laid out; its header tapped if tap. */
    private static View row(RecyclerView list, int i, boolean tap) {
        // getChildAt counts laid-out views, so this waits until at least i + 1 rows are attached.
        ApiRule.await(() -> list.getChildCount() > i);
        View row = list.getChildAt(i);
        if (tap) {
            // Taps ll_layout when the row has one, otherwise the whole row.
            View header = row.findViewById(R.id.ll_layout);
            (header == null ? row : header).performClick();
        }
        return row;
    }

    /** Opens the picker from the form, expands to 苹果 (level 3) and taps it and 农机专家 (no children) if tap. */
    private RecyclerView[] picker(ActivityDoctorApply form, boolean tap) {
        form.findViewById(R.id.rl_content).performClick();
        // The category screen is built from the intent the form started, so it gets the form's
        // extras.
        screen = Robolectric.buildActivity(ActivityDoctorCategory.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView top = screen.findViewById(R.id.rv_view);
        // Expands top row 0, then its row 0, and takes that third-level list.
        RecyclerView third = row((RecyclerView) row(top, 0, true).findViewById(R.id.rv_view), 0, true).findViewById(R.id.rv_view);
        row(third, 0, tap);
        // Top row 3 has no children, so tapping it selects it directly.
        row(top, 3, tap);
        return new RecyclerView[]{top, third};
    }

    private int colour(RecyclerView list, int i) {
        // Selected names are drawn in app_home_color, so the colour shows the selection state.
        return ((TextView) row(list, i, false).findViewById(R.id.tv_name)).getCurrentTextColor();
    }

    @Test
    public void pickerLeavesToggleTheSelectionThatOkAndBackWriteIntoTheApplication() {
        ActivityDoctorApply form = apply();
        // The first pass selects 苹果 and 农机专家, shown joined by ", ".
        RecyclerView top = picker(form, true)[0];
        assertEquals("苹果, 农机专家", text(R.id.tv_name));
        RecyclerView second = row(top, 0, false).findViewById(R.id.rv_view);
        assertEquals(View.VISIBLE, row(second, 1, true).findViewById(R.id.rv_view).getVisibility());
        // Expanding top row 1 shows its list, and its row 0 (家禽) is added; OK writes ids 111,4,21
        // and the names in the same order.
        RecyclerView animals = row(top, 1, true).findViewById(R.id.rv_view);
        assertEquals(View.VISIBLE, animals.getVisibility());
        row(animals, 0, true);
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("111,4,21", info().getCategory_id());
        assertEquals("苹果, 农机专家, 家禽", info().getCategory_name());

        // Reopened without taps, the earlier choice is restored and all three rows are coloured as
        // selected.
        RecyclerView[] lists = picker(form, false);
        assertEquals("苹果, 农机专家, 家禽", text(R.id.tv_name));
        int marked = ContextCompat.getColor(screen, R.color.app_home_color);
        assertEquals(marked, colour(lists[0], 3));
        assertEquals(marked, colour(lists[1], 0));
        assertEquals(marked, colour(row(lists[0], 1, true).findViewById(R.id.rv_view), 0));
        // Tapping 农机专家 again deselects it; the toolbar's last child, tapped as back, also writes
        // the choice, so id 4 drops out and 111,21 is left.
        row(lists[0], 3, true);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("111,21", info().getCategory_id());
    }

    @Test
    public void theStatusPageAsksAgainOnReturnAndItsPublishButtonShowsTheDetail() {
        // The status page first shows the failure panel.
        ActivityController<ActivityDoctorAddDetial> page = detail("doctor_status");
        ApiRule.await(() -> screen.findViewById(R.id.rl_fail).getVisibility() == View.VISIBLE);
        ActivityDoctorApply form = apply();
        form.findViewById(R.id.toButton).performClick();
        ApiRule.await(form::isFinishing);
        // After a resubmit, bringing the page back through restart must ask again and show the
        // apply panel instead; its button then loads the published detail and hides that panel.
        screen = page.pause().stop().restart().start().resume().get();
        ApiRule.await(() -> screen.findViewById(R.id.rl_apply).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rl_fail).getVisibility());
        screen.findViewById(R.id.btn_apply).performClick();
        ApiRule.await(() -> text(R.id.name).equals("赵医生"));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_apply).getVisibility());
    }

    @Test
    public void detailShowsThePublishedApplication() {
        // In doctor_detail mode the published name and the category 苹果 are shown.
        detail("doctor_detail");
        ApiRule.await(() -> text(R.id.name).equals("赵医生"));
        assertEquals("苹果", text(R.id.categoryName));
    }

    @Test
    public void statusThreeShowsTheFailurePanelWhoseRepublishShowsTheDetail() {
        // The failure panel shows the notice and reason sent by the server; btn_server hides it
        // and loads the detail.
        detail("doctor_status");
        ApiRule.await(() -> screen.findViewById(R.id.rl_fail).getVisibility() == View.VISIBLE);
        assertEquals("很抱歉，您的申请未通过审核", text(R.id.tv_fail_notice));
        assertEquals("资质证明不清晰，请重新上传", text(R.id.tv_fail_reson));
        screen.findViewById(R.id.btn_server).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.rl_fail).getVisibility());
        ApiRule.await(() -> text(R.id.name).equals("赵医生"));
    }
}
