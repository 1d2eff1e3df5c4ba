/*
 * Checks the offsets MediaGridInset gives the items of a three-column grid with 30 px spacing,
 * with and without outer edges. It lays out a real RecyclerView and asks its layout manager for
 * each child's decoration insets, so the numbers are the ones a real layout would use.
 */
package com.lanritra.engine;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanritra.engine.select.MediaGridInset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaGridInsetTest {

    /** Lays out five items in three columns and returns each item's "left,top,right,bottom" offsets. */
    private static String offsets(boolean includeEdge) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.addItemDecoration(new MediaGridInset(3, 30, includeEdge));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // An exact measure of 300 px by 1000 px fits both rows of 50 px items, so all five
        // children are laid out and read below: three in the first row and two in the second.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 300, 1000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            Rect rect = new Rect();
            recyclerView.getLayoutManager().calculateItemDecorationsForChild(recyclerView.getChildAt(i), rect);
            sb.append(rect.left).append(',').append(rect.top).append(',').append(rect.right).append(',').append(rect.bottom).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void itemsGetTheOffsetsOfTheirColumnAndRow() {
        // With edges, each item's left and right add up to 40, which is 30*(3+1)/3. Column 0 gets
        // 30 and 10, column 1 gets 20 and 20, and column 2 gets 10 and 30. Only the first row has
        // a top of 30, and every item has a bottom of 30.
        assertEquals("30,30,10,30 20,30,20,30 10,30,30,30 30,0,10,30 20,0,20,30", offsets(true));
        // Without edges, each item's sides add up to 20, which is 30*(3-1)/3: 0 and 20, then 10
        // and 10, then 20 and 0. The first row has no top, later rows have a top of 30, and no
        // item has a bottom.
        assertEquals("0,0,20,0 10,0,10,0 20,0,0,0 0,30,20,0 10,30,10,0", offsets(false));
    }
}
