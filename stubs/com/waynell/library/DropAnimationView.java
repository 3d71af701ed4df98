// Stand-in for com.waynell.library's DropAnimationView (not served here): a small working view
// that lets the given drawables fall from its top to its bottom, over and over.
package com.waynell.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class DropAnimationView extends FrameLayout {
    private final Random random = new Random();

    public DropAnimationView(Context context) {
        super(context);
    }

    public DropAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(int... drawableIds) {
        removeAllViews();
        for (int drawableId : drawableIds) {
            ImageView drop = new ImageView(getContext());
            drop.setImageResource(drawableId);
            addView(drop, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void startAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each drop falls down its own column at its own speed
            float x = random.nextFloat() * 0.9f;
            Animation fall = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, x, Animation.RELATIVE_TO_PARENT, x,
                    Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 1f);
            fall.setDuration(4000 + random.nextInt(4000));
            fall.setStartOffset(random.nextInt(4000));
            fall.setInterpolator(new LinearInterpolator());
            fall.setRepeatCount(Animation.INFINITE);
            getChildAt(i).startAnimation(fall);
        }
    }
}
