/*
 * Checks the timer game's one-minute round: the countdown text, the round ending at zero or on
 * Enter, the Clear and Clear All buttons on its five answer fields, and recreation. Looper time is
 * advanced only by idleFor, so the countdown runs in simulated time. Each test gets a fresh
 * activity with the timer opened in @Before.
 */
package com.albevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.albevan.android.fragment.game.TimerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerFragmentTest {

    /**
     * These five answer fields are the ones assertTimeUp expects disabled and Clear All expects
     * empty.
     */
    private static final int[] ANSWERS = {R.id.editTextOne, R.id.editTextTwo, R.id.editTextThree,
            R.id.editTextFour, R.id.editTextFive};

    private ActivityController<MainActivity> controller;
    private View timer;

    @Before
    public void openTimer() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.getHomeFragment().getView().findViewById(R.id.buttonTimer).performClick();
        idleFor(0);
        assertEquals(TimerFragment.class, activity.getCurrentFragment().getClass());
        timer = activity.getCurrentFragment().getView();
    }

    @Test
    public void roundCountsDownThenTimeIsUp() {
        // After 3000 ms the display shows 0:57 left.
        idleFor(3000);
        assertEquals("0:57", text(R.id.textViewTimer));
        // 3000 + 52000 = 55000 ms elapsed leaves 5 s, shown as "0:5", so seconds are not
        // zero-padded.
        idleFor(52000);
        assertEquals("0:5", text(R.id.textViewTimer));
        // 60000 ms in total ends the round.
        idleFor(5000);
        assertTimeUp();
    }

    @Test
    public void enterEndsRoundAtOnce() {
        answer(R.id.editTextOne, "12");
        answer(R.id.editTextTwo, "7");
        tap(R.id.buttonEnter);
        assertTimeUp();
        // Another full minute must neither restart the countdown nor re-enable the fields.
        idleFor(60000);
        assertTimeUp();
    }

    @Test
    public void clearEmptiesFocusedFieldOnlyAndClearAllEmptiesAll() {
        answer(R.id.editTextOne, "12");
        answer(R.id.editTextTwo, "7");
        answer(R.id.editTextThree, "30");
        // Nothing has focus yet, so this Clear leaves every field as typed.
        tap(R.id.buttonClear);
        assertEquals("12", text(R.id.editTextOne));
        assertEquals("7", text(R.id.editTextTwo));

        timer.findViewById(R.id.editTextTwo).requestFocus();
        tap(R.id.buttonClear);
        assertEquals("12", text(R.id.editTextOne));
        assertEquals("", text(R.id.editTextTwo));
        assertEquals("30", text(R.id.editTextThree));

        // Enter first, so Clear All is checked after the round ended and the fields were disabled.
        tap(R.id.buttonEnter);
        tap(R.id.buttonClearAll);
        for (int id : ANSWERS) assertEquals("", text(id));
    }

    @Test
    public void recreatedViewStopsTheOldCountdown() {
        idleFor(3000);
        // timer still refers to the view from before recreate, so the check is that the old
        // countdown stops updating it.
        controller.recreate();
        String shown = text(R.id.textViewTimer);
        idleFor(60000);
        assertEquals(shown, text(R.id.textViewTimer));
    }

    private void assertTimeUp() {
        assertEquals("Time up!", text(R.id.textViewTimer));
        for (int id : ANSWERS) assertFalse(timer.findViewById(id).isEnabled());
    }

    private void answer(int id, String value) {
        ((EditText) timer.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) timer.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        timer.findViewById(id).performClick();
        idleFor(0);
    }

    /**
     * With 0 the looper runs only tasks that are already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
