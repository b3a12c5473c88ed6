/*
 * Eases animation progress along a cubic curve: slow start, fast middle, slow stop.
 */
package com.dh.flash.game.widget.circleprogress;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        input *= 2.0f;
        // Example: 0.75 doubles to 1.5, giving 0.5*((-0.5)^3+2)=0.9375.
        return input < 1.0f ? 0.5f * input * input * input : 0.5f * ((input + -2.0f) * ((input + -2.0f) * (input + -2.0f)) + 2.0f);
    }
}
