/*
 * Shows a two-column list screen titled with the title extra, keeping the id and Lang extras for
 * paging. An endless-scroll listener on the grid raises currentpage and calls GetData each time
 * more items are wanted. GetData shows the loader card and builds the request parameters, among
 * them statuslist, the id as artist_id and the page number.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyEndlessRecyclerViewScrollListener;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyVideoAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lyVideoModel;

public class lyVideoStatusActivity extends AppCompatActivity {
    /**
     * Artist id for requests; replaced by the id extra, which defaults to 1 when absent.
     */
    int Id=1;
    /**
     * Replaced in onCreate by the Lang extra, which is null when the extra is absent.
     */
    String Lang="No";
    RecyclerView rvVideoList;
    lyVideoAdapter lyVideoAdapter;
    ArrayList<lyVideoModel> arrayVideo=new ArrayList<>();
    /**
     * Starts at 1 and is raised before each GetData, so the first load-more asks for page 2.
     */
    int currentpage = 1;
    lyEndlessRecyclerViewScrollListener scrollListener;
    CardView avLoader;
    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_video_status);
        activity = this;
        TextView tvTitle = findViewById(R.id.tvTitle);
        rvVideoList = findViewById(R.id.rvVideoList);
        avLoader = findViewById(R.id.avLoader);
        GridLayoutManager lyGridLayoutManager = new GridLayoutManager(activity,2);
        rvVideoList.setLayoutManager(lyGridLayoutManager);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Id=getIntent().getIntExtra("id",1);
        String group = getIntent().getStringExtra("title");
        Lang=getIntent().getStringExtra("Lang");
        tvTitle.setText(group);
        // The page argument from the listener is not used; the activity's own counter is.
        scrollListener = new lyEndlessRecyclerViewScrollListener(lyGridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                currentpage++;
                GetData();
            }
        };
        rvVideoList.addOnScrollListener(scrollListener);
    }

    public void GetData() {
        // The loader card is made visible at the start of each fetch.
        avLoader.setVisibility(View.VISIBLE);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("param_key", "YOUR_PARAM_KEY");
        params.put("req", "statuslist");
        // All values are sent as strings; video_type is fixed at 1.
        params.put("artist_id", String.valueOf(Id));
        params.put("video_type", "1");
        params.put("page", String.valueOf(currentpage));
    }

    private void bannerads() {
    }
}
