/*
 * Shows a fixed grid of video categories and, when the device is online, opens
 * ActivityNewVideoList for the tapped one. onCreate hides the system bars, loads a banner, fills
 * arrayList through getCategory and then attaches ButtonAdapter. The adapter reads arrayList on
 * every call, so the list must be filled before the grid asks for its count. hide and
 * onWindowFocusChanged keep the window in immersive mode, and the lifecycle methods drive the
 * static MagicPackGllobalItem.adView.
 */
package briririx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;

public class CategoryVideoStatusActivity extends AppCompatActivity {

    Boolean changed = false;
    Context context;
    GridView gridView;
    ImageView iv_back;
    ButtonAdapter buttonAdapter;
    int i = 1;
    ArrayList<String> arrayList = new ArrayList<>();
    private int currentApiVersion;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide();
        setContentView(R.layout.category_video_status);

        setbanner();
        context = this;
        gridView = findViewById(R.id.gridview);
        iv_back = findViewById(R.id.iv_back);
        changed = getIntent().getBooleanExtra("Changed", false);
        // getCategory runs before buttonAdapter exists, so its notify step is skipped here. The
        // adapter still sees the full list on its first getCount.
        getCategory();
        buttonAdapter = new ButtonAdapter(getApplicationContext());
        gridView.setAdapter(buttonAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setbanner() {

        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));
    }

    public void getCategory() {
        // A fresh list replaces the field instead of being appended to, so a second call yields
        // the same twelve names rather than duplicates. Because the adapter reads the field
        // itself, it sees the new list.
        arrayList = new ArrayList<String>();
        try {
            arrayList.add("Love");
            arrayList.add("Sad");
            arrayList.add("Dance");
            arrayList.add("Festival");
            arrayList.add("Funny");
            arrayList.add("Inspiration");
            arrayList.add("Friendship");
            arrayList.add("Emotional");
            arrayList.add("Attitude");
            arrayList.add("Devotional");
            arrayList.add("Dialogue");
            arrayList.add("Greetings");
            if (buttonAdapter != null) {
                buttonAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each category name to an item_categort_video row. It holds no copy of the data and
     * indexes the enclosing activity's arrayList directly by position.
     */
    public class ButtonAdapter extends BaseAdapter {

        private Context mContext;

        /**
         * The activity passes the application context, which is used here only for the online
         * check, for building the intent and for the toast.
         */
        ButtonAdapter(Context context) {
            this.mContext = context;
        }

        public int getCount() {
            return arrayList.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled view without a ViewHolder tag is inflated again, so only views built by
            // this method are reused.
            if (view == null || view.getTag() == null) {
                view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_categort_video, null);
                viewHolder = new ViewHolder();
                viewHolder.tvLanguage = view.findViewById(R.id.tvLanguage);
                viewHolder.rlLanguage = view.findViewById(R.id.rlLanguage);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }


            viewHolder.tvLanguage.setText(arrayList.get(position));

            // The listener is set again on every bind, so a recycled row always opens the category
            // at its current position. For position 2 that is "Dance", sent as the "cat" extra.
            view.setOnClickListener(v -> {
                if (lyCommon.isOnline(mContext)) {
                    Intent intent = new Intent(mContext, ActivityNewVideoList.class);
                    intent.putExtra("cat", arrayList.get(position));
                    // This is the enclosing activity's startActivity, not a call on mContext, so
                    // no new-task flag is needed even though mContext is the application context.
                    startActivity(intent);

                } else {
                    Toast.makeText(mContext, "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
                }
            });


            return view;
        }

        class ViewHolder {
            TextView tvLanguage;
            RelativeLayout rlLanguage;

        }
    }


    public void hide() {
        // The SDK level is stored so onWindowFocusChanged can apply the same check. onCreate runs
        // hide first, before setContentView.
        this.currentApiVersion = Build.VERSION.SDK_INT;
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    // Applies the same flag set again whenever the reported visibility has the
                    // fullscreen flag clear, keeping the window in the state hide() set.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain reapplies the flags, since the bars may have been shown while another
        // window, such as a dialog, had focus.
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three callbacks act on the same static adView that BriririxActivity also pauses,
        // resumes and destroys.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }

        super.onPause();
    }


    @Override
    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }

}
