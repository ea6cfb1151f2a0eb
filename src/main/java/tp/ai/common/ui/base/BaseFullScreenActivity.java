/*
 * Extends the base startup with a transparent status bar and an optional window background bitmap.
 * It replaces the first onWindowShown with a 300 ms entry animation; later shows go straight to
 * OnWindowAnimateFinish.
 */
package tp.ai.common.ui.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;

import tp.ai.utils.anim.AnimationHelper;
import tp.ai.utils.anim.Point;

/**
 * Draws under the status bar; on first show the header slides down, the body slides up over the
 * background bitmap, and OnWindowAnimateFinish runs when they are in place.
 */
public abstract class BaseFullScreenActivity<T extends ViewBinding> extends BaseActivity<T> {
    private static final long ENTER_DURATION = 300;
    /**
     * Set on the first onWindowShown so the animation plays once per instance.
     */
    private boolean entered;

    public abstract View getAnimHeaderView();

    public abstract View getAnimBodyView();

    public abstract Bitmap getAnimBackground();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        Bitmap bg = getAnimBackground();
        // A null bitmap leaves the window background as the theme sets it.
        if (bg != null) getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), bg));
    }

    @Override
    protected void onWindowShown() {
        if (entered) {
            super.onWindowShown();
            return;
        }
        entered = true;
        View header = getAnimHeaderView(), body = getAnimBodyView();
        // The header starts one full height above its place, so a 200 px header moves from y -200
        // to 0.
        if (header != null)
            AnimationHelper.startTranslateAnimation(header, new Point(0, -header.getHeight()), new Point(0, 0), ENTER_DURATION, null);
        // OnWindowAnimateFinish follows the body animation; without a body it waits the same 300
        // ms, and with neither view it runs at once.
        if (body != null)
            AnimationHelper.startTranslateAnimation(body, new Point(0, body.getHeight()), new Point(0, 0), ENTER_DURATION, this::OnWindowAnimateFinish);
        else if (header != null)
            header.postDelayed(this::OnWindowAnimateFinish, ENTER_DURATION);
        else
            OnWindowAnimateFinish();
    }
}
