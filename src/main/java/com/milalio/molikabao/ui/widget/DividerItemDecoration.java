/*
 * Reserves a gap of height pixels after each item in a RecyclerView and paints it in one colour.
 * getItemOffsets and onDraw both ask isHorizontal, so the reserved space and the painted strip are
 * always on the same side. The strip exactly fills the reserved gap and is drawn beneath the
 * items.
 */
package com.milalio.molikabao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milalio.molikabao.R;

/**
 * A coloured gap after every item: below it in a vertical list, to its right in a horizontal one.
 * The callers' orientation argument is not consistent (0 and VERTICAL both for vertical lists),
 * so the direction is taken from the list's layout manager instead. The margins inset the line
 * from the list's left and right edges.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels, used both as the item offset and as the depth of the drawn strip.
     */
    private final int height;
    private final int marginLeft;
    private final int marginRight;
    private final Paint paint = new Paint();

    /**
     * Defaults to a 1-pixel line in the line_gray colour with no margins.
     */
    public DividerItemDecoration(Context context, int orientation) {
        this(orientation, 1, ContextCompat.getColor(context, R.color.line_gray));
    }

    public DividerItemDecoration(int orientation, int height, int color) {
        this(orientation, height, color, 0, 0);
    }

    public DividerItemDecoration(int orientation, int height, int color, int marginLeft) {
        this(orientation, height, color, marginLeft, 0);
    }

    /**
     * The margins are in pixels and apply only to vertical lists, as onDraw shows.
     */
    public DividerItemDecoration(int orientation, int height, int color, int marginLeft, int marginRight) {
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        paint.setColor(color);
    }

    /**
     * Any layout manager that is not a LinearLayoutManager, including none, counts as vertical.
     * GridLayoutManager extends LinearLayoutManager, so it follows its own orientation here.
     */
    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHorizontal(parent)) {
            // Every item gets the gap on its right, including the last one.
            outRect.set(0, 0, height, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        // Only attached children are painted, so the cost grows with the number of visible items,
        // not the adapter size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (horizontal) {
                // Horizontal strips run from the child's own top to its bottom and ignore the
                // margins.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            } else {
                // Example: with a parent 1080 wide, no padding, marginLeft 32, marginRight 0,
                // height 1 and a child bottom of 300, the strip runs from x 32 to 1080 and from y
                // 300 to 301.
                c.drawRect(parent.getPaddingLeft() + marginLeft, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - marginRight, child.getBottom() + height, paint);
            }
        }
    }
}
