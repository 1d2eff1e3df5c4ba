/*
 * Gives grid cells even spacing by splitting each gap between two neighbouring columns, so every
 * column keeps the same width. With includeEdge, the outer edges get the full spacing and every
 * row gets a bottom gap; without it, only the gaps between items are spaced.
 */
package com.lanritra.engine.select;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MediaGridInset extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacing;
    private boolean mIncludeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes straight from the adapter position, which assumes each item spans
        // exactly one column.
        int column = position % mSpanCount;
        if(mIncludeEdge) {
            // Example with spanCount 3 and spacing 30: columns get left/right of 30/10, 20/20 and
            // 10/30. Each pair of adjacent right and left offsets sums to 30, and both outer edges
            // get 30.
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            if(position < mSpanCount)
            { // 第0行,记录间距
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        }else {
            // Same example without edges: 0/20, 10/10 and 20/0, so inner gaps are still 30. The
            // top offset applies only from the second row on.
            outRect.left = column * mSpacing / mSpanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
            if(position >= mSpanCount)
            { // 其余行，记录与上一行的间距
                outRect.top = mSpacing;
            }
        }
    }
}
