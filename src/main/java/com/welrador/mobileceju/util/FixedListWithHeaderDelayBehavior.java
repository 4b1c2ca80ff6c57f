/*
 * Stops fling-driven nested scrolling of a list inside an app bar once the bar has reached either
 * end, so leftover momentum is not pushed into the bar. Both overrides first let the parent
 * behavior move the bar. They then read its resulting offset, where 0 means fully expanded and
 * minus the total scroll range means fully collapsed. Touch scrolling is left unchanged.
 */
package com.welrador.mobileceju.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout内部列表控件RecyclerView拖动处理
 */
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，移除子view的回弹效果
     */
    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int topAndBottomOffset = getTopAndBottomOffset();//已滑动距离
            // Example: with a total scroll range of 300 and an offset of -300, a fling with
            // dyConsumed 15 is still pushing toward collapse, so it is stopped.
            if ((dyConsumed < 0 && topAndBottomOffset == 0) || (dyConsumed > 0 && topAndBottomOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);//停止滑动即可
            }
        }
    }

    /*
重写该方法，移除子view的回弹效果
 */
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // This is the same end check as in onNestedScroll, but on the pre-scroll delta dy, before
        // the list consumes it.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();
            if ((dy < 0 && topAndBottomOffset == 0) || (dy > 0 && topAndBottomOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }

    }
}
