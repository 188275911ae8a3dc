/*
 * Drives MainActivity under Robolectric from launch through its home screen, into each game and
 * back, and across recreation. Navigation is read through getHomeFragment and getCurrentFragment.
 * The helpers open and pressBack both drain the main looper, so fragment transactions have
 * committed before any assertion reads the current fragment. Back from a game must reveal the same
 * home instance and hide the game, and back on home must finish the activity.
 */
package com.albevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.albevan.android.fragment.HomeFragment;
import com.albevan.android.fragment.game.ScorecardFragment;
import com.albevan.android.fragment.game.TimerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsHomeWithBothButtons() {
        // setupActivity runs the activity through create, start and resume, so the home fragment
        // already has a view here.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = activity.getHomeFragment().getView();

        assertTrue(activity.getHomeFragment().isVisible());
        assertEquals(View.VISIBLE, home.findViewById(R.id.buttonTimer).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.buttonScorecard).getVisibility());
    }

    @Test
    public void backFromEachGameShowsHomeThenBackOnHomeEndsActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment home = activity.getHomeFragment();

        Fragment timer = open(activity, R.id.buttonTimer);
        assertTrue(timer instanceof TimerFragment);
        assertFalse(home.isVisible());
        pressBack(activity);
        // assertSame requires the original home instance to come back, not a newly made one.
        assertSame(home, activity.getCurrentFragment());
        assertTrue(home.isVisible());
        assertTrue(timer.isHidden());

        Fragment scorecard = open(activity, R.id.buttonScorecard);
        assertTrue(scorecard instanceof ScorecardFragment);
        pressBack(activity);
        assertSame(home, activity.getCurrentFragment());
        assertTrue(home.isVisible());
        assertTrue(scorecard.isHidden());
        // The two back presses so far only left the games, so the activity must still be alive.
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedActivityKeepsOneHomeAndItsBackHistory() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        open(controller.get(), R.id.buttonTimer);
        // recreate destroys and rebuilds the activity as a configuration change would, and
        // fragments come back from saved state.
        controller.recreate();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly home and timer: a rebuilt activity that also added a fresh home would make this
        // three.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getCurrentFragment() instanceof TimerFragment);
        assertTrue(activity.getCurrentFragment().isVisible());
        pressBack(activity);
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        assertTrue(activity.getCurrentFragment().isVisible());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks a home button, drains the looper so the transaction commits, then checks and returns
     * whatever fragment is current.
     */
    private static Fragment open(MainActivity activity, int button) {
        activity.getHomeFragment().getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getCurrentFragment();
        assertTrue(shown.isVisible());
        return shown;
    }

    private static void pressBack(MainActivity activity) {
        // Activity acts on back at key-up after a tracked key-down, so a full down/up pair is sent
        // before idling.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
