/*
 * Animates a view's translation or alpha by first jumping it to the start value and then running a
 * ViewPropertyAnimator to the end value over the given milliseconds. The end action goes through
 * invoke, which skips a null callback.
 */
package tp.ai.utils.anim;

import android.view.View;

import tp.ai.utils.Callback.TpAction;

/** Property animations of a view with an optional end callback. */
public class AnimationHelper {
    public static void startTranslateAnimation(View view, Point from, Point to, long duration, TpAction.ActionVoid onEnd) {
        view.setTranslationX(from.x);
        view.setTranslationY(from.y);
        view.animate().translationX(to.x).translationY(to.y).setDuration(duration).withEndAction(() -> invoke(onEnd)).start();
    }

    public static void startFadeAnimation(View view, float from, float to, long duration, TpAction.ActionVoid onEnd) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).withEndAction(() -> invoke(onEnd)).start();
    }

    private static void invoke(TpAction.ActionVoid action) {
        if (action != null) action.Invoke();
    }
}
