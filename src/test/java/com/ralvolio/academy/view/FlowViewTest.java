/*
 * Seeds the stored search history under "listStr" with 24 long terms as a JSON array, opens
 * SearchActivity, then measures and lays out its FlowView by hand at a fixed width. rowTops and
 * shown count only children given a non-zero width, because terms past the row limit stay as
 * children with no room; getChildCount stays 24. The tests compare the default two-row limit
 * against setFlowMaxRows(0) and against other widths.
 */
package com.ralvolio.academy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralvolio.academy.Backend;
import com.ralvolio.academy.R;
import com.ralvolio.academy.ui.main.SearchActivity;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.TreeSet;

/** The search history's flow of terms: terms wrap into rows, and at most two rows show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowViewTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Produces ["春季插花入门课程0",…,"春季插花入门课程23"], 24 quoted terms joined by commas. It is stored
        // before any test builds the activity.
        StringBuilder history = new StringBuilder("[");
        for (int i = 0; i < 24; i++) {
            history.append(i == 0 ? "" : ",").append("\"春季插花入门课程").append(i).append("\"");
        }
        SPUtil.put("listStr", history.append("]").toString());
    }

    private static void layout(FlowView flow, int width) {
        // An exact width with an unspecified height lets the flow pick its own height from the
        // rows it places; layout then uses that measured height.
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, width, flow.getMeasuredHeight());
    }

    /** Distinct tops of the children that were given room. */
    private static TreeSet<Integer> rowTops(FlowView flow) {
        TreeSet<Integer> tops = new TreeSet<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            View child = flow.getChildAt(i);
            // Children left at zero width were not placed, so they must not add a row top.
            if (child.getWidth() > 0) {
                tops.add(child.getTop());
            }
        }
        return tops;
    }

    private static int shown(FlowView flow) {
        int shown = 0;
        for (int i = 0; i < flow.getChildCount(); i++) {
            shown += flow.getChildAt(i).getWidth() > 0 ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void theHistoryShowsTwoRowsOfTermsAtMost() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowView flow = activity.findViewById(R.id.flow_view1);
        assertEquals(24, flow.getChildCount());
        layout(flow, 720);

        assertEquals(2, rowTops(flow).size());
        int shown = shown(flow);
        // At 720 pixels the two rows hold more than two of the long terms but not all 24.
        assertTrue(shown + " shown", shown > 2 && shown < 24);
        // Only the first terms show, in order, each row filled from the left.
        for (int i = 0; i < flow.getChildCount(); i++) {
            assertEquals("term " + i, i < shown, flow.getChildAt(i).getWidth() > 0);
        }
        // The flow is as high as its two rows.
        View last = flow.getChildAt(shown - 1);
        // The tolerance is one term's height, so spacing below the last row is allowed while a
        // third row's worth of height is not.
        assertEquals(flow.getMeasuredHeight(), last.getBottom() + flow.getPaddingBottom(), 1.0 * last.getHeight());
    }

    @Test
    public void withoutALimitEveryTermShowsOnAsManyRowsAsItNeeds() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowView flow = activity.findViewById(R.id.flow_view1);
        layout(flow, 720);
        int limitedHeight = flow.getMeasuredHeight();
        // With 0 as the limit, laying out again at the same width must place all 24 terms.
        flow.setFlowMaxRows(0);
        layout(flow, 720);

        assertEquals(24, shown(flow));
        assertTrue(rowTops(flow).size() > 2);
        assertTrue(flow.getMeasuredHeight() > limitedHeight);
    }

    @Test
    public void aWiderViewFitsMoreTermsInItsTwoRows() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FlowView flow = activity.findViewById(R.id.flow_view1);
        layout(flow, 500);
        int narrow = shown(flow);
        layout(flow, 1400);
        // Both counts come from the same view, laid out first at 500 and then at 1400 pixels.
        assertTrue(narrow + " < " + shown(flow), narrow < shown(flow));
        assertEquals(2, rowTops(flow).size());
    }
}
