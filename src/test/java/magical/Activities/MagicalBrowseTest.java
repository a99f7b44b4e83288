/*
 * Tests the browsing screens, StartActivityMagical, MainActivity, CategoryListActivity and
 * CategoryDataActivity, which load through APIClient's Retrofit from ContentServer. The start
 * screen prefetches into the static Constant.videoLists and Constant.categoryList, which
 * MainActivity can show while offline, and category screens receive VideoCategoryData through
 * intent extras. Offline and failure cases change ConnectivityManager's active network or swap the
 * base address with onMagicalBase. onMagicalBase clears APIClient's cached retrofit so the next
 * call builds one for the new address.
 */
package magical.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import briririx.Constant;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentHomeBinding;
import magical.API.APIClient;
import magical.POJO.ModelVideoList;
import magical.POJO.VideoCategoryData;
import server.ContentServer;

/** The browsing half of magical (home, all templates, categories, one category) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MagicalBrowseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ContentServer.start();
        // The statics are reset because screens fill and read them across tests.
        Constant.modelVideoList = null;
        Constant.videoLists = new ArrayList<>();
        Constant.categoryList = new ArrayList<>();
    }

    @Test
    public void homeFetchesTheListsAndItsButtonsOpenTheScreens() {
        StartActivityMagical home = Robolectric.buildActivity(StartActivityMagical.class,
                new Intent(context, StartActivityMagical.class)).setup().get();
        // The server answers with 8 templates and 3 categories.
        await(() -> Constant.videoLists.size() > 0);
        assertEquals(8, Constant.videoLists.size());
        assertEquals(3, Constant.categoryList.size());
        // The shared dialog must be closed once the lists are in.
        assertFalse(Constant.alertDialog.isShowing());
        // The gift image becomes a GifDrawable only after its load completes.
        await(() -> home.mBinding.imgGift.getDrawable() instanceof GifDrawable);

        home.findViewById(R.id.btn_create_video).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_video_category).performClick();
        Intent categories = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), categories.getComponent().getClassName());
        // The category list travels as a serializable extra and must equal the fetched one.
        assertEquals(Constant.categoryList, categories.getSerializableExtra("categoryList"));
        home.mBinding.imgGift.performClick();
        assertEquals(context.getString(R.string.games_url), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void allTemplatesShowInTwoColumnsAndACardOpensItsPreview() throws Exception {
        // visible() attaches the views so the list can be laid out and clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ContentHomeBinding content = main.mBinding.appBarLayout.contentHome;
        await(() -> content.rvVideoList.getAdapter() != null);
        assertEquals(8, content.rvVideoList.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) content.rvVideoList.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, content.progressVideoList.getVisibility());

        View card = row(content.rvVideoList, 0);
        assertEquals("Birthday Balloons", ((TextView) card.findViewById(R.id.tv_video_name)).getText().toString());
        // Birthday Balloons is hot and wears the badge; Party Lights is neither hot nor new.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivBackNewHot).getVisibility());
        assertEquals(View.GONE, row(content.rvVideoList, 2).findViewById(R.id.ivBackNewHot).getVisibility());
        card.performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), preview.getComponent().getClassName());
        // The template travels as a JSON string in video_object.
        ModelVideoList template = new Gson().fromJson(preview.getStringExtra("video_object"), ModelVideoList.class);
        assertEquals("Birthday Balloons", template.getTitle());

        main.mBinding.appBarLayout.categoryBtn.performClick();
        assertEquals(3, ((List<?>) shadowOf(main).getNextStartedActivity().getSerializableExtra("categoryList")).size());

        // Pull to refresh: the list comes again and the spinner stops.
        RecyclerView.Adapter<?> before = content.rvVideoList.getAdapter();
        // The refresh installs a new adapter, so the wait compares identity with the one before.
        pull(content.swipeVideoList);
        await(() -> content.rvVideoList.getAdapter() != before);
        assertFalse(content.swipeVideoList.isRefreshing());
        assertEquals(8, content.rvVideoList.getAdapter().getItemCount());
    }

    @Test
    public void aCategoryRowOpensThatCategorysTemplatesOnly() throws Exception {
        // Ids 1 and 2, so row 1 is Love.
        ArrayList<VideoCategoryData> categories = categories("[{\"id\":1,\"name\":\"Birthday\"},{\"id\":2,\"name\":\"Love\"}]");
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class,
                new Intent(context, CategoryListActivity.class).putExtra("categoryList", categories)).setup().visible().get();
        View row = row(list.mBinding.contentCategoryList.rvCategoryList, 1);
        assertEquals("Love", ((TextView) row.findViewById(R.id.text_category_title)).getText().toString());
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CategoryDataActivity.class.getName(), open.getComponent().getClassName());

        CategoryDataActivity data = Robolectric.buildActivity(CategoryDataActivity.class, open).setup().get();
        assertEquals("Love", data.mBinding.textTitle.getText().toString());
        // The adapter exists only once that category's templates have arrived.
        await(() -> data.videoListAdapter != null);
        List<String> titles = new ArrayList<>();
        for (ModelVideoList template : data.videoListAdapter.videoList) {
            titles.add(template.getTitle());
        }
        // Only the Love templates, in the server's order.
        assertEquals(List.of("Heart Frames", "Rose Petals", "Together"), titles);
        assertEquals(View.GONE, data.mBinding.contentCategoryData.textNoData.getVisibility());
    }

    @Test
    public void aCategoryWithoutTemplatesShowsNoDataAndEveryLoadStopsItsIndicator() throws Exception {
        // Category 99 has no templates on the server.
        CategoryDataActivity data = Robolectric.buildActivity(CategoryDataActivity.class, new Intent(context, CategoryDataActivity.class)
                .putExtra("categoryObject", categories("[{\"id\":99,\"name\":\"Empty\"}]").get(0))).setup().get();
        ContentHomeBinding content = data.mBinding.contentCategoryData;
        await(() -> content.textNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, content.progressVideoList.getVisibility());
        // With no templates no adapter is created, and the no-data text shows instead.
        assertNull(data.videoListAdapter);

        pull(content.swipeVideoList);
        // Checked right after the pull, since pull calls the listener directly, so the refreshing
        // state is set by the activity's own listener.
        assertTrue(content.swipeVideoList.isRefreshing());
        await(() -> !content.swipeVideoList.isRefreshing());
        assertEquals(View.VISIBLE, content.textNoData.getVisibility());
    }

    @Test
    public void offlineShowsTryAgainAndARetryLoads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored later.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes both screens treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHomeBinding content = main.mBinding.appBarLayout.contentHome;
        assertEquals(View.VISIBLE, content.layoutNoInternet.layoutTryAgain.getVisibility());
        CategoryDataActivity data = Robolectric.buildActivity(CategoryDataActivity.class, new Intent(context, CategoryDataActivity.class)
                .putExtra("categoryObject", categories("[{\"id\":3,\"name\":\"Festival\"}]").get(0))).setup().get();
        assertEquals(View.VISIBLE, data.mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        content.layoutNoInternet.btnTryAgain.performClick();
        // The retry view hides on the click itself, before the load completes.
        assertEquals(View.GONE, content.layoutNoInternet.layoutTryAgain.getVisibility());
        await(() -> content.rvVideoList.getAdapter() != null);
        assertEquals(8, content.rvVideoList.getAdapter().getItemCount());
        data.mBinding.contentCategoryData.layoutNoInternet.btnTryAgain.performClick();
        await(() -> data.videoListAdapter != null);
        // Category 3 holds two templates on the server.
        assertEquals(2, data.videoListAdapter.getItemCount());
    }

    @Test
    public void offlineWithAFetchedListShowsThatList() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A list as if the start screen had fetched it; offline, MainActivity shows it instead of
        // the retry view.
        Constant.videoLists = new Gson().fromJson("[{\"id\":1,\"title\":\"Cached\",\"width\":720,\"height\":1280}]",
                new TypeToken<ArrayList<ModelVideoList>>() {}.getType());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The network is restored in finally because this test has no onMagicalBase to clean up
        // after it.
        try {
            ContentHomeBinding content = Robolectric.buildActivity(MainActivity.class).setup().get().mBinding.appBarLayout.contentHome;
            assertEquals(View.GONE, content.layoutNoInternet.layoutTryAgain.getVisibility());
            assertEquals(1, content.rvVideoList.getAdapter().getItemCount());
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void anErrorStatusCountsAsAFailedLoad() throws Exception {
        // The base points under a path the server does not serve.
        onMagicalBase(ContentServer.start() + "/missing/", () -> {
            // The start screen's prefetch gets a 404: the lists stay as they were.
            Robolectric.buildActivity(StartActivityMagical.class, new Intent(context, StartActivityMagical.class)).setup();
            await(() -> !Constant.alertDialog.isShowing());
            assertTrue(Constant.videoLists.isEmpty());

            ContentHomeBinding content = Robolectric.buildActivity(MainActivity.class).setup().get().mBinding.appBarLayout.contentHome;
            await(() -> content.progressVideoList.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, content.layoutNoInternet.layoutTryAgain.getVisibility());
        });
    }

    @Test
    public void aRefusedConnectionStopsTheIndicatorAndOffersARetry() throws Exception {
        int closed;
        // Port 0 picks a free port, and closing the socket right away leaves nothing listening, so
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        onMagicalBase("https://127.0.0.1:" + closed + "/", () -> {
            ContentHomeBinding category = Robolectric.buildActivity(CategoryDataActivity.class, new Intent(context, CategoryDataActivity.class)
                    .putExtra("categoryObject", categories("[{\"id\":1,\"name\":\"Birthday\"}]").get(0))).setup().get().mBinding.contentCategoryData;
            await(() -> category.layoutNoInternet.layoutTryAgain.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, category.progressVideoList.getVisibility());
        });
    }

    /** Runs the body with the magical API on another base address. */
    private static void onMagicalBase(String base, Runnable body) throws Exception {
        // retrofit is a private static on APIClient, so it is reached by reflection.
        Field retrofit = APIClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        String magical = Constant.URlMagicalVideo;
        Constant.URlMagicalVideo = base;
        // Clearing it makes APIClient build a client for the new base on the next call.
        retrofit.set(null, null);
        try {
            body.run();
        } finally {
            Constant.URlMagicalVideo = magical;
            // Cleared again after restoring the address, so later tests get a client for the
            // normal base.
            retrofit.set(null, null);
        }
    }

    private static ArrayList<VideoCategoryData> categories(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<VideoCategoryData>>() {}.getType());
    }

    /** The view of one row, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 1920 pass creates view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What a pull-down gesture does: the swipe layout calls its refresh listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The refresh listener is held in a private field and read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Lets the main looper deliver the server's answers until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // At most 200 rounds of 50 ms, about 10 seconds; an interruption becomes an
        // AssertionError, so callers need not declare it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
