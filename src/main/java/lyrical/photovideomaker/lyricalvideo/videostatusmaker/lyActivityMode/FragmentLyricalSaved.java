/*
 * Shows the files of the folder at lyFilesANDDirectory.screateVideo as a grid, newest first, and
 * opens a viewer activity for the tapped one. onViewCreated finds the grid and then calls
 * getDataANDSetData. That method scans the folder, fills modelclasses with each non-directory
 * file's name, absolute path and formatted size, and installs a GridAdapter. The adapter reads
 * modelclasses through the outer instance, so the list and the adapter are replaced together.
 * Tapping a cell stores its index in selectPosition and starts lyStatusVideoViewActivity with the
 * path as "url" and the file name as "id".
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;

public class FragmentLyricalSaved extends Fragment {
    ArrayList<modelclass> modelclasses = new ArrayList<>();
    GridView gridview;
    GridAdapter customListAdapter;
    int selectPosition = 0;


    public FragmentLyricalSaved() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lyrical_saved, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid must be found before the scan, since getDataANDSetData sets its adapter.
        gridview = view.findViewById(R.id.gridview);
        getDataANDSetData();
    }

    /**
     * One grid entry. filesize holds the text from getFileSize, not a byte count.
     */
    class modelclass {
        String filename;
        String filepath;
        String filesize;

        public String getFilename() {
            return this.filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFilepath() {
            return this.filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilesize() {
            return this.filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public modelclass(String filename, String filepath, String filesize) {
            this.filename = filename;
            this.filepath = filepath;
            this.filesize = filesize;
        }
    }

    /**
     * A missing folder or an empty listing returns with no adapter set, so the grid stays as it
     * was. Any exception is printed and swallowed, including one from a null listing reaching the
     * length check. Directories are skipped only after sorting, so a folder holding only
     * subfolders gets an adapter with zero items.
     */
    public void getDataANDSetData() {
        try {
            File folder = new File(lyFilesANDDirectory.screateVideo);
            if (folder.exists()) {
                try {
                    File[] listFile = folder.listFiles();
                    if (listFile.length == 0) {
                        return;
                    }
                    try {
                        // newest files first
                        Arrays.sort(listFile, new Comparator<File>() {
                            public int compare(File o1, File o2) {
                                // The arguments are swapped so that larger lastModified values
                                // sort first. Long.compare avoids the overflow that subtracting
                                // two timestamps could give.
                                return Long.compare(o2.lastModified(), o1.lastModified());
                            }
                        });
                        modelclasses = new ArrayList<>();
                        for (File file : listFile) {
                            if (!file.isDirectory()) {
                                modelclasses.add(new modelclass(file.getName(), file.getAbsolutePath(), getFileSize(file)));
                            }
                        }
                        customListAdapter = new GridAdapter(getActivity());
                        gridview.setAdapter(customListAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Returns "Unknown" for anything that is not a regular file and null if reading or formatting
     * throws. Otherwise it scales the length by powers of 1024 and appends a unit with no space.
     * For example, 500 bytes gives "500.0Bytes" because the length is a double, 1536 gives
     * 1536/1024 = 1.5 and "1.5KB", and 5,000,000 gives 4.768... rounded to "4.77MB".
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
     * Rounds to at most two decimals by formatting and parsing back. For example, 2.345678 gives
     * 2.35 and 3.0 stays 3.0. The point is the decimal separator whatever the locale, and if the
     * output cannot be parsed, 0.0 is returned.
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

    public class GridAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;

        /**
         * Ids and items are both just the position, so getItem does not return the model.
         */
        public long getItemId(int position) {
            return position;
        }

        GridAdapter(Context c) {
            context = c;
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return FragmentLyricalSaved.this.modelclasses.size();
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
            Glide.with(FragmentLyricalSaved.this.getActivity()).load(FragmentLyricalSaved.this.modelclasses.get(position).filepath).into(viewHolder.image);
            try {
                // A new listener replaces the old one on every bind. The position captured here is
                // therefore the cell's current one, so a recycled cell opens the right file.
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            selectPosition = position;
                            FragmentLyricalSaved.this.startActivity(new Intent(FragmentLyricalSaved.this.getActivity(), lyStatusVideoViewActivity.class).
                                    putExtra("url", modelclasses.get(position).filepath).putExtra("id", modelclasses.get(position).getFilename()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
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
