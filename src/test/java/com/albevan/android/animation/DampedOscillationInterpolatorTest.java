/*
 * Pins the interpolator's endpoints: 0 at input 0 and about 1.309 at input 1, so the curve
 * finishes above 1.
 */
package com.albevan.android.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DampedOscillationInterpolatorTest {

    @Test
    public void startsAtZeroAndOvershootsToAbout1309AtOne() {
        DampedOscillationInterpolator interpolator = new DampedOscillationInterpolator();

        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6f);
        assertEquals(1.309f, interpolator.getInterpolation(1f), 1e-3f);
    }
}
