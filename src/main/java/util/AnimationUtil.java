/*
 * Static helpers that each inflate one animation resource (zoomin, zoomout, push_bottom_in,
 * push_bottom_out, alpha_dismiss, alpha_show) with AnimationUtils.loadAnimation. Every call builds
 * a new Animation, so a caller can set listeners or durations on the result without changing the
 * one another view received.
 */
package util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

/**
 * 动画效果
 *
 */
public class AnimationUtil {
    /**
     * The context is used only to resolve the resource, so an Activity or the application context
     * both work.
     */
    public static Animation zoomInAnimation(Context context) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomin);
        return inAnimation;

    }

    public static Animation zoomOutAnimation(Context context) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.zoomout);
        return inAnimation;

    }

    public static Animation fadeBottomIn(Context context) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        return inAnimation;
    }

    public static Animation fadeBottomOut(Context context) {
        Animation outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        return outAnimation;
    }

    public static Animation alphaDismiss(Context context) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_dismiss);
        return inAnimation;
    }

    public static Animation alphaShow(Context context) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_show);
        return inAnimation;
    }
}
