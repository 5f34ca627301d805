/*
 * Opens the circle tab of the home screen and checks that each category becomes one pager page
 * with a matching tab title. The test reaches the fragment through its static Fragment4.fragment4
 * reference. It checks that the search button starts ActivitySearch with the circle search hint.
 * It checks that publish starts nothing until the user is logged in. Finally it detaches and
 * reattaches the fragment and checks that the pages are built again as new fragment instances.
 */
package com.quarevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ApiRule;
import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivityMainHome;
import com.activity.ActivitySearch;
import com.common.UserUntil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.RobolectricTestRunner;

/**
 * The circle tab builds one page per circle category.
 */
@RunWith(RobolectricTestRunner.class)
public class Fragment4Test {

    @Rule
    public ApiRule api = new ApiRule();

    @Test
    public void categoriesBecomePagesAndTheToolbarOpensSearchAndPublish() {
        ActivityMainHome home = ApiRule.startApp();
        // Tab index 1 is the circle tab.
        ApiRule.clickTab(home, 1);
        // Both the static reference and the adapter are set only after the categories arrive, so
        // both are waited for.
        ApiRule.await(() -> Fragment4.fragment4 != null && Fragment4.fragment4.binding.viewpager.getAdapter() != null);
        Fragment4 circle = Fragment4.fragment4;
        // The served categories give four pages, and fragmentlist holds one fragment per page.
        assertEquals(4, circle.binding.viewpager.getAdapter().getCount());
        assertEquals(4, circle.fragmentlist.size());
        // Each tab in the strip is a container whose first child is the title TextView.
        TextView firstTab = (TextView) ((ViewGroup) circle.binding.tabstrip.getChildAt(0)).getChildAt(0);
        assertEquals(circle.binding.viewpager.getAdapter().getPageTitle(0), firstTab.getText());

        circle.binding.search.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitySearch.class.getName(), search.getComponent().getClassName());
        // The search screen gets its hint text through the extra named "id".
        assertEquals(home.getString(R.string.tips_search_cicle), search.getStringExtra("id"));

        circle.binding.publish.performClick();
        // While logged out, publish starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        UserUntil.Login(home);
        circle.binding.publish.performClick();
        assertEquals(ActivityFriendCiclePublish.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The view is made again (as on return from the back stack): the pages are made afresh.
        Fragment first = circle.fragmentlist.get(0);
        // Detaching and attaching with commitNow destroys and recreates the fragment's view
        // synchronously.
        home.getSupportFragmentManager().beginTransaction().detach(circle).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(circle).commitNow();
        ApiRule.await(() -> circle.binding.viewpager.getAdapter() != null);
        assertEquals(4, circle.fragmentlist.size());
        // getItem(0) after the rebuild must not return the fragment held before, which shows the
        // page list was made afresh.
        assertNotSame(first, ((FragmentStatePagerAdapter) circle.binding.viewpager.getAdapter()).getItem(0));
    }
}
