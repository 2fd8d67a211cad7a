package app.lottery;

import android.view.animation.Interpolator;

/**
 * Overshoots 1 and swings around it with the given frequency, damped by the amplitude, until it
 * settles at 1.
 */
public class BounceEffectInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public BounceEffectInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
