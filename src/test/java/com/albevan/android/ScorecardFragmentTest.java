/*
 * Exercises the scorecard's eight-row list, where each row has a number field, a name field and a
 * tally text. Before each test the scorecard is opened from home. Rows are then edited through
 * their bound view holders, the Enter, Clear and Clear All buttons are tapped, and text and
 * background colours are read back. tap idles 100 ms so the list's relayout finishes before rows
 * are read.
 */
package com.albevan.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albevan.android.fragment.game.ScorecardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScorecardFragmentTest {

    private MainActivity activity;
    private View scorecard;
    private RecyclerView list;

    @Before
    public void openScorecard() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.getHomeFragment().getView().findViewById(R.id.buttonScorecard).performClick();
        idle();
        assertEquals(ScorecardFragment.class, activity.getCurrentFragment().getClass());
        scorecard = activity.getCurrentFragment().getView();
        list = scorecard.findViewById(R.id.recyclerView);
    }

    @Test
    public void enterShowsEachRowsTallyAndTrimmedName() {
        // Eight rows exist before anything is entered.
        assertEquals(8, list.getAdapter().getItemCount());
        assertRow(0, "", "", "");
        type(0, R.id.editTextNumber, "13");
        type(0, R.id.editTextName, "  Ann  ");
        type(1, R.id.editTextNumber, "5");
        type(2, R.id.editTextNumber, "0");
        type(3, R.id.editTextNumber, "-7");
        type(4, R.id.editTextNumber, "12");
        // Overwrites "12" with text that is not a number, to see how non-numeric input is tallied.
        type(4, R.id.editTextNumber, "ten");
        tap(R.id.buttonEnter);

        // Enter trims the name, and it fills tallies only for positive numbers. Zero, negative and
        // non-numeric rows keep their text but get an empty tally.
        assertRow(0, "13", "Ann", "eec");
        assertRow(1, "5", "", "e");
        assertRow(2, "0", "", "");
        assertRow(3, "-7", "", "");
        assertRow(4, "ten", "", "");
    }

    @Test
    public void tappingRowTogglesItsSelectionColour() {
        // Selecting row 1 after row 0 does not deselect row 0, so selection is a per-row toggle.
        row(0).performClick();
        row(1).performClick();
        assertEquals(colour(R.color.constaint_change_color), background(0));
        row(0).performClick();
        assertEquals(colour(R.color.background_color_main), background(0));

        // Enter keeps row 1 highlighted and leaves row 0 plain.
        tap(R.id.buttonEnter);
        assertEquals(colour(R.color.background_color_main), background(0));
        assertEquals(colour(R.color.constaint_change_color), background(1));
    }

    @Test
    public void clearEmptiesSelectedRowElseLastFocusedRowElseNothing() {
        type(0, R.id.editTextNumber, "8");
        type(0, R.id.editTextName, "Ann");
        type(1, R.id.editTextNumber, "4");
        type(1, R.id.editTextName, "Bob");
        tap(R.id.buttonEnter);
        // Text set by setText gives no row focus and no row is selected, so this Clear must change
        // nothing.
        tap(R.id.buttonClear);
        assertRow(0, "8", "Ann", "ec");
        assertRow(1, "4", "Bob", "d");

        // A selected row wins: Clear empties row 1, leaves row 0 alone and resets row 1's
        // highlight.
        row(1).performClick();
        tap(R.id.buttonClear);
        assertRow(0, "8", "Ann", "ec");
        assertRow(1, "", "", "");
        assertEquals(colour(R.color.background_color_main), background(1));

        // With no selection left, focus in any field of row 0 picks the row that Clear empties.
        row(0).findViewById(R.id.editTextName).requestFocus();
        tap(R.id.buttonClear);
        assertRow(0, "", "", "");
    }

    @Test
    public void clearAllEmptiesEveryRowAndKeepsEight() {
        type(0, R.id.editTextNumber, "3");
        type(2, R.id.editTextNumber, "11");
        type(2, R.id.editTextName, "Cy");
        // Row 2 is selected first, so Clear All is also checked to reset its highlight.
        row(2).performClick();
        tap(R.id.buttonEnter);
        tap(R.id.buttonClearAll);

        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) assertRow(i, "", "", "");
        assertEquals(colour(R.color.background_color_main), background(2));
    }

    /**
     * findViewHolderForAdapterPosition finds only bound holders, so positions used here must be
     * laid out on screen.
     */
    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int position, int field, String text) {
        ((EditText) row(position).findViewById(field)).setText(text);
    }

    private void assertRow(int position, String number, String name, String tally) {
        assertEquals(number, text(position, R.id.editTextNumber));
        assertEquals(name, text(position, R.id.editTextName));
        assertEquals(tally, text(position, R.id.textViewTally));
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int background(int position) {
        // The cast expects row backgrounds to be set as plain colour drawables.
        return ((ColorDrawable) row(position).getBackground()).getColor();
    }

    private int colour(int id) {
        return ContextCompat.getColor(activity, id);
    }

    /** Taps a button, then lets the list's relayout run. */
    private void tap(int id) {
        scorecard.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // 100 ms of simulated looper time runs posted and briefly delayed tasks such as the list
        // relayout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
