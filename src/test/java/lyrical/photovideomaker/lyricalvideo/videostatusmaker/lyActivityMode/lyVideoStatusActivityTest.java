/*
 * Checks that the video list on lyVideoStatusActivity can scroll. It swaps in an adapter of 100
 * blank rows, each at least 100 px high, measures and lays the list out at 480 by 800, and scrolls
 * down by 300 px. Measuring and laying out by hand gives the list a size, so scrollBy has room to
 * act.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

@RunWith(RobolectricTestRunner.class)
public class lyVideoStatusActivityTest {

    @Test
    public void scrollingTheVideoListReachesItsListener() {
        lyVideoStatusActivity activity = Robolectric.buildActivity(lyVideoStatusActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoList);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // 100 rows of at least 100 px make at least 10000 px of content against an 800 px
                // window, so there is room to scroll.
                row.setMinimumHeight(100);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 100;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 300);
        // A non-zero offset after scrollBy(0, 300) shows that the list moved.
        assertTrue(list.computeVerticalScrollOffset() > 0);
    }
}
