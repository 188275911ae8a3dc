package com.albevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsHomeWithBothButtons() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = activity.getHomeFragment().getView();

        assertTrue(activity.getHomeFragment().isVisible());
        assertEquals(View.VISIBLE, home.findViewById(R.id.buttonTimer).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.buttonScorecard).getVisibility());
    }
}
