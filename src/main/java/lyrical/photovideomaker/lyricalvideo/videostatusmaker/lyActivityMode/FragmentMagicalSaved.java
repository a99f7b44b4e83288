/*
 * Lists the .mp4 and .3gp files of a Created folder under the public Downloads directory as a
 * grid, and plays the tapped one after a full-screen ad. onViewCreated finds the grid and calls
 * getDataANDSetData, which gets the folder from getFilePath and sorts it with
 * CompareVideo.compareVideo. It reads each video's height and width with a MediaMetadataRetriever
 * into MyCreationVideoData entries in myVideoList, then installs a GridAdapter that reads that
 * list directly. A tap goes through MagicPackGllobalItem.showFullScreenAds, whose callback starts
 * PlayMyVideoActivity with the file path.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.Activities.PlayMyVideoActivity;
import magical.CompareVideo;
import magical.POJO.MyCreationVideoData;

public class FragmentMagicalSaved extends Fragment {
    public FragmentMagicalSaved() {

    }

    GridAdapter customListAdapter;
    GridView gridview;
    ArrayList<MyCreationVideoData> myVideoList = new ArrayList<>();
    int selectPosition = 0;
    /**
     * Kept as a field from one file to the next. Each new retriever is created only after the
     * previous one is released, so at most one is open during a scan.
     */
    MediaMetadataRetriever metadataRetriever;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lyrical_saved, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridview = view.findViewById(R.id.gridview);
        getDataANDSetData();
    }


    public ArrayList<MyCreationVideoData> getDataANDSetData() {
        // Clearing first keeps a repeated call from appending duplicates, since the adapter reads
        // this same list.
        myVideoList.clear();
        File fileMedia;
        fileMedia = new File(getFilePath(getActivity()));
        if (!fileMedia.exists()) {
            fileMedia.mkdirs();
        }
        File[] listFile = fileMedia.listFiles();
        // listFiles returns null when the path is not a readable directory. The scan then returns
        // the empty list and sets no adapter.
        if (listFile != null) {
            Arrays.sort(listFile, CompareVideo.compareVideo);
        }
        if (listFile != null && listFile.length > 0) {
            for (File file : listFile) {
                if (file != null && file.getAbsolutePath() != null && !file.getAbsolutePath().isEmpty()) {
                    try {
                        // A video whose height or width cannot be read makes Integer.valueOf
                        // throw, and the empty catch skips that file without logging. Height is
                        // passed before width.
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
                            if (metadataRetriever != null) {
                                metadataRetriever.release();
                            }
                            metadataRetriever = new MediaMetadataRetriever();
                            metadataRetriever.setDataSource(file.getAbsolutePath());
                            myVideoList.add(new MyCreationVideoData(file.getName(), file.getAbsolutePath(), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // The adapter is set whenever the folder had any entries, even if none passed the
            // extension filter; in that case the grid shows no cells.
            customListAdapter = new GridAdapter(getActivity());
            gridview.setAdapter(customListAdapter);
            if (metadataRetriever != null) {
                try {
                    // Releases the retriever still open from the last video read.
                    this.metadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return myVideoList;
    }

    /**
     * Uses the same scaling as the other saved list: 2,147,483,648 bytes divided by 1024 three
     * times is 2.0, giving "2.0GB". A directory gives "Unknown", and a thrown exception gives
     * null.
     */
    public String getFileSize(File file) {
        String size = "Unknown";
        try {
            if (file.isFile()) {
                try {
                    double length = file.length();
                    if (length < 1024.0d) {
                        size = String.valueOf(length) + "Bytes";
                    } else if (length >= 1024.0d && length < 1048576.0d) {
                        size = String.valueOf(roundTwoDecimals(length / 1024.0d)) + "KB";
                    } else if (length > 1024.0d && length < 1.073741824E9d) {
                        size = String.valueOf(roundTwoDecimals(length / 1048576.0d)) + "MB";
                    } else if (length > 1024.0d && length < 1.099511627776E12d) {
                        size = String.valueOf(roundTwoDecimals(length / 1.073741824E9d)) + "GB";
                    } else {
                        size = String.valueOf(roundTwoDecimals(length / 1.099511627776E12d)) + "TB";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    size = null;
                }
            }
            return size;
        } catch (Exception e2) {
            e2.printStackTrace();
            return "Unknown";
        }
    }

    /**
     * Formats with "#.##" and parses back, so 2.345678 gives 2.35. The point is the decimal
     * separator whatever the locale, and an output that cannot be parsed returns 0.0.
     */
    public double roundTwoDecimals(double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
            return Double.valueOf(decimalFormat.format(value)).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0d;
        }
    }

    /**
     * Creates the Downloads folder named by the app_name string, then its Created child, one level
     * at a time with mkdir when missing. The Created path is returned with a trailing separator so
     * a file name can be appended.
     */
    public final String getFilePath(Activity activity) {
        File appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + getString(R.string.app_name));
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }
        File createdFolder = new File(appFolder, "Created");
        if (!createdFolder.exists()) {
            createdFolder.mkdir();
        }
        return createdFolder.getAbsolutePath() + File.separator;
    }

    public class GridAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;

        public long getItemId(int position) {
            return position;
        }

        GridAdapter(Context c) {
            context = c;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return myVideoList.size();
        }

        public Object getItem(int position) {
            return position;
        }

        @NonNull
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.ly_adepter_video, parent, false);
                viewHolder.image = view.findViewById(R.id.squreimageview);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            Glide.with(getActivity()).load(myVideoList.get(position).getFilePath()).into(viewHolder.image);
            Log.e("getView: ", myVideoList.get(position).getFilePath());
            try {
                view.setOnClickListener((View clicked) -> {
                    // Exceptions thrown while requesting the ad are printed and swallowed.
                    try {
                        // play the video once the full-screen ad has finished
                        MagicPackGllobalItem.showFullScreenAds(getActivity(), () -> {
                            // Starts the player from the adapter's context, passing the path as
                            // "videoFilePath". getActivity() is read when the ad callback
                            // runs, not when the row was tapped.
                            getActivity().startActivity(new Intent(context, PlayMyVideoActivity.class).putExtra("videoFilePath", myVideoList.get(position).getFilePath()));
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        private class ViewHolder {
            ImageView image;

            private ViewHolder() {
            }
        }
    }
}
