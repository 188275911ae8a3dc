/*
 * Maps animation progress v to 1 - e^(-v/decay)·cos(frequency·v), giving 0 at v = 0 and then a
 * swing around 1 whose size shrinks with v.
 */
package com.albevan.android.animation;

import android.view.animation.Interpolator;

/**
 *  Gives a damped oscillation effect
 */

public class DampedOscillationInterpolator implements Interpolator
{

    double decay = 1.0;
    double frequency = 10;

    @Override
    public float getInterpolation(float v) {
        return (float) (-1 * Math.pow( Math.E ,-v/decay) *Math.cos(frequency * v) + 1);
    }
}
