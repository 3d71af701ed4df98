package h.srilakshmi1008;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Waves the diya round a circle of the given radius, once per duration, as in an aarti:
 * it starts at the bottom of the circle, where the view stands.
 */
public class DiyaAnimation extends Animation {
    private final float radius;

    public DiyaAnimation(View diya, float radius) {
        this.radius = radius;
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double angle = 2 * Math.PI * interpolatedTime;
        t.getMatrix().setTranslate((float) (radius * Math.sin(angle)), (float) (radius * (Math.cos(angle) - 1)));
    }
}
