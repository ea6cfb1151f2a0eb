/*
 * Lays out a linear list and, after every layout pass and every scroll step, scales each visible
 * child by how far its centre lies from the list's midpoint along the scroll axis. A child on the
 * midpoint keeps full size, and the size falls linearly to MIN_SCALE at half the list's length
 * away or more.
 */
package tp.ai.common.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A linear layout that shrinks each child by its distance from the list's centre. */
public class ZoomCenterLayoutManager extends LinearLayoutManager {
    /**
     * Smallest scale, reached at a distance of half the list's width (or height) from its
     * midpoint, or further.
     */
    private static final float MIN_SCALE = 0.8f;

    public ZoomCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling runs after super so it measures the children's final positions for this pass.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        // Before the first measure the size is 0, and this return avoids dividing by zero.
        if (center <= 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Example with width 1000: the centre is 500, so a child centred at 750 gives 250/500
            // = 0.5 and scale 1 - 0.2 * 0.5 = 0.9. A child at 0, or past the edge, clamps to 1 and
            // gets 0.8.
            float scale = 1f - (1f - MIN_SCALE) * Math.min(1f, Math.abs(center - childCenter) / center);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
