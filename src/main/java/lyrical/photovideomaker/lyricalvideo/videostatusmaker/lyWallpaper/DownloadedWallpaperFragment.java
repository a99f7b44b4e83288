package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import androidx.fragment.app.Fragment;

/**
 * The saved wallpapers. Only the flag ShowWallpaper sets when it deletes one is here: nothing in
 * the app hosts this fragment.
 */
public class DownloadedWallpaperFragment extends Fragment {
    public static boolean isDeleted;
}
