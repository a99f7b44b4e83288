/*
 * Keeps app-wide static state for loading video lists from remote JSON addresses, a blocking
 * progress dialog, and a list of liked videos saved on the device. Each request method stores one
 * shared callback and starts an asynchronous AndroidNetworking request. It returns its target list
 * at once, and the response handler fills that list later, then calls and clears the callback.
 * getvideo and getvideo40 page through results using counters and the isincreament guard, and they
 * show the progress dialog that their handlers dismiss. Liked videos live in Likevideolist and are
 * mirrored as Gson JSON in default shared preferences, so getlikevideo has to run before islike
 * and addlikevideo see saved likes.
 */
package briririx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

import magical.POJO.ModelVideoList;
import magical.POJO.ModelVideoListData;
import magical.POJO.VideoCategoryData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.model.VideoInfo;

public class Constant {

    // The native library must be loaded before the URL fields below call into it.
    static {
        System.loadLibrary("native-lib");
    }

    public static AlertDialog alertDialog;
    /**
     * Shared by every request method. Each call overwrites it, and a handler nulls it after
     * calling it, so a stored callback fires at most once. If two requests overlap, the first
     * answer consumes whichever callback was stored last, and the later answer finds null and
     * reports nothing.
     */
    public static MyCallback myCallback;
    /**
     * In-memory copy of the liked videos saved under "MyObject". getlikevideo replaces this list
     * object with a new one, so code holding the old reference stops seeing later changes.
     */
    public static ArrayList<VideoInfo> Likevideolist = new ArrayList<>();
    /**
     * Offset sent as page_no in the video-status branch of getvideo. It grows by 30 after each
     * readable answer, so successive pages ask for 0, 30, 60.
     */
    public static int count = 0;
    /**
     * Page value posted by getvideo40. It starts at 1 and grows by 30 after each successful
     * answer, giving 1, 31, 61.
     */
    public static int page40 = 1;
    public static ArrayList<VideoInfo> funnylist = new ArrayList<>();
    public static ArrayList<VideoInfo> newBriririxVideoList = new ArrayList<>();
    /**
     * Shared guard for getvideo and getvideo40. Both clear it before requesting and do nothing
     * while it is false. It is set true again when an answer brings items or the request fails,
     * so a later call tries again; an empty page, an unreadable answer or a getvideo40 answer of
     * success false leaves it false.
     */
    public static boolean isincreament = true;
    /**
     * Chooses the branch of getvideo. False uses the address from GetDataTiktokAPI with no paging
     * parameters; true uses GetDataAPI with catid 13 and the count offset.
     */
    public static boolean isvideostatus = false;
    public static boolean isNewBriririx = false;
    /**
     * Grows across getvideo calls from both branches; nothing in this class clears it.
     */
    public static ArrayList<VideoInfo> videolist = new ArrayList<>();
    public static ArrayList<VideoInfo> videolist40 = new ArrayList<>();
    public static ModelVideoListData modelVideoList;
    public static ArrayList<VideoInfo> videolistNew = new ArrayList<>();
    public static ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public static ArrayList<ModelVideoList> videoLists = new ArrayList<>();
    /**
     * These initializers call native methods and run once during class initialization, after the
     * library-loading block above.
     */
    public static String URl = Constant.GetDataTiktokAPI();
    public static String URlFull = Constant.GetDataAPI();
    public static String URlFull40 = Constant.GetDataAPI40();
    public static String URlNewVideoStatus = Constant.GetDataAPINewVideoStatus();
    public static String URlMagicalVideo = Constant.GetDataAPIMagical();
    public static String MoreAppUrl = Constant.MoreAdsPrmList();
    public static String WallpaperUrl = Constant.WallpaperListPrmList();
    public static int CELL_TYPE_AD = 0;
    public static int CELL_TYPE_DATA = 1;
    public static int ADS_POSITION = 7;
    public static Dialog dialog = null;
    /**
     * Points at the message view of the most recently created progress dialog.
     */
    public static TextView text;
    private static Constant mInstance;

    public Constant() {

    }

    /**
     * Creates the instance on first use and reuses it afterwards. The instance methods read and
     * write only the static like list, so every instance shares the same state.
     */
    public static Constant getInstance() {
        if (mInstance == null) {
            mInstance = new Constant();
        }
        return mInstance;
    }

    /**
     * Loads one more batch into videolist when the guard allows it. The callback is stored even
     * when the guard is false, so a request that is still pending will call it when it answers.
     */
    public static ArrayList<VideoInfo> getvideo(final Context mContext, MyCallback myCallback) {
        Constant.myCallback = myCallback;
        if (isincreament) {
            isincreament = false;
            // A one-element array lets the anonymous listener change the flag. It starts true, so
            // a failed, empty-bodied or unreadable answer is reported to the callback as an error.
            final boolean[] islodaderror = {true};
            Constant.showProgressDialog(mContext);
            if (!isvideostatus) {

                try {
                    // No paging parameters are sent, so each successful call appends whatever this
                    // address returns, even if earlier calls already added the same items.
                    AndroidNetworking.get(Constant.GetDataTiktokAPI())
                            .setTag("test")
                            .setPriority(Priority.LOW)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Constant.hideProgressDialog();
                                    if (response != null) {

                                        try {

                                            Constant.hideProgressDialog();
                                                // If "data" is missing, a JSONException skips to the
                                                // catch below. The guard then stays false and the
                                                // callback receives true.
                                                JSONArray array = response.getJSONArray("data");

                                                for (int i = 0; i < array.length(); i++) {
                                                    JSONObject object = array.getJSONObject(i);
                                                    VideoInfo video = new VideoInfo();
                                                    video.setThumbnail_original(object.getString("thumb"));
                                                    video.setVideourl(object.getString("video"));
                                                    video.setThumbnail(object.getString("thumb"));
                                                    video.setUser("");
                                                    videolist.add(video);
                                                }
                                            // A bad item partway through the loop aborts it after
                                            // the earlier items were added. That leaves the error
                                            // flag true and the guard false.
                                            Log.e("getvideo: ",count+"_"+array.length());
                                            islodaderror[0] = false;
                                            isincreament = array.length() > 0;

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (Constant.myCallback != null) {
                                        // The shuffle covers the whole accumulated list, not only
                                        // the new page, and it runs only when a callback is
                                        // present.
                                        Collections.shuffle(videolist);
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    Log.e("onResponse: ", "onFailure");
                                    Constant.hideProgressDialog();
                                    // Re-enables loading after a network failure. The flag was
                                    // never cleared, so the callback receives true.
                                    isincreament = true;
                                    if (Constant.myCallback != null) {
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                try {
                    // Category 13, paged by count. For example, the third successful call sends
                    // page_no 60.
                    AndroidNetworking.get(Constant.GetDataAPI())
                            .addQueryParameter("catid", "13")
                            .addQueryParameter("page_no", String.valueOf(count))
                            .setTag("test")
                            .setPriority(Priority.LOW)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Constant.hideProgressDialog();
                                    try {
                                        if (response != null) {

                                            try {

                                                // hideProgressDialog checks isShowing, so this
                                                // repeated call does nothing after the first one.
                                                Constant.hideProgressDialog();
                                                    JSONArray array = response.getJSONArray("data");

                                                    // The offset and the guard are updated before the
                                                    // items are parsed. A malformed item therefore still
                                                    // moves on to the next page and re-enables loading;
                                                    // an empty page ends the paging.
                                                    count= count+30;
                                                    Log.e("onResponse_VideoStatus:",""+count);

                                                    isincreament = array.length() > 0;
                                                    for (int i = 0; i < array.length(); i++) {
                                                        JSONObject object = array.getJSONObject(i);
                                                        VideoInfo video = new VideoInfo();

                                                        video.setThumbnail_original(object.getString("thumb"));
                                                        video.setVideourl(object.getString("video"));
                                                        video.setThumbnail(object.getString("thumb"));
                                                        video.setUser(object.getString("name"));
                                                        videolist.add(video);
                                                    }
                                                    islodaderror[0] = false;

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // A null response counts as an error, and the guard
                                            // stays false.
                                            islodaderror[0] = true;

                                        }

                                    } catch (Exception ex) {
                                        islodaderror[0] = true;
                                    }


                                    if (Constant.myCallback != null) {
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    Constant.hideProgressDialog();
                                    isincreament = true;

                                    if (Constant.myCallback != null) {
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the live list right away. New items appear in it only after the response
        // arrives, which is signalled through the callback.
        return videolist;
    }
    /**
     * Fetches page 0 of category 12 into funnylist. It uses no guard and shows no dialog, and
     * funnylist is never cleared, so every call appends that same page again.
     */
    public static ArrayList<VideoInfo> getfunnyvideo(MyCallback myCallback) {
        Constant.myCallback = myCallback;

            try {
                final boolean[] islodaderror = {true};

                AndroidNetworking.get(Constant.GetDataAPI())
                        .addQueryParameter("catid", "12")
                        .addQueryParameter("page_no","0")
                        .setTag("test")
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {

                                    try {

                                            JSONArray array = response.getJSONArray("data");

                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject object = array.getJSONObject(i);
                                                VideoInfo video = new VideoInfo();

                                                video.setThumbnail_original(object.getString("thumb"));
                                                video.setVideourl(object.getString("video"));
                                                // Only the original thumbnail is filled for these
                                                // items; the plain thumbnail and the user are empty.
                                                video.setThumbnail("");
                                                video.setUser("");

                                                funnylist.add(video);
                                            }
                                            islodaderror[0] = false;

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    islodaderror[0] = true;

                                }
                                if (Constant.myCallback != null) {
                                    Constant.myCallback.callbackCall(islodaderror[0]);
                                    Constant.myCallback = null;
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                Log.e("onResponse: ", "onFailure");
                                // Dismisses whatever dialog alertDialog currently refers to, even
                                // though this method shows none.
                                Constant.hideProgressDialog();

                                if (Constant.myCallback != null) {
                                    Constant.myCallback.callbackCall(islodaderror[0]);
                                    Constant.myCallback = null;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        return funnylist;
    }
    /**
     * Same pattern as getfunnyvideo, for catid 14, appending to newBriririxVideoList.
     */
    public static ArrayList<VideoInfo> getNewBriririxVideo(MyCallback myCallback) {
        Constant.myCallback = myCallback;

            try {
                final boolean[] islodaderror = {true};
                AndroidNetworking.get(Constant.GetDataAPI())
                        .addQueryParameter("catid", "14")
                        .addQueryParameter("page_no","0")
                        .setTag("test")
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {

                                    try {
                                        try {

                                            JSONArray array = response.getJSONArray("data");

                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject object = array.getJSONObject(i);
                                                VideoInfo video = new VideoInfo();

                                                video.setThumbnail_original(object.getString("thumb"));
                                                video.setVideourl(object.getString("video"));
                                                video.setThumbnail("");
                                                video.setUser("");

                                                newBriririxVideoList.add(video);
                                            }
                                            islodaderror[0] = false;

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception ex) {
                                        islodaderror[0] = true;
                                    }
                                } else {
                                    islodaderror[0] = true;

                                }

                                if (Constant.myCallback != null) {
                                    Constant.myCallback.callbackCall(islodaderror[0]);
                                    Constant.myCallback = null;
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Unlike getfunnyvideo, a failure here leaves the progress dialog
                                // alone and just reports true.
                                if (Constant.myCallback != null) {
                                    Constant.myCallback.callbackCall(islodaderror[0]);
                                    Constant.myCallback = null;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        return newBriririxVideoList;
    }
    /**
     * Reloads the liked list from the "MyObject" preference. With nothing saved, the list is left
     * empty.
     */
    public static void getlikevideo(Activity mContext) {
        Likevideolist.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        Gson gson = new Gson();
        String json = preferences.getString("MyObject", "");
        Type type = new TypeToken<ArrayList<VideoInfo>>() {
        }.getType();
        // The empty default returned by getString means nothing has been saved yet.
        if (!json.equals("")) {
            Likevideolist = gson.fromJson(json, type);
        }
    }

    /**
     * Toggles a like by video URL and saves the whole list after each change. It returns false
     * when an existing entry is removed and true when the video is added. For example, with [A,
     * B], toggling B saves [A] and returns false; toggling C saves [A, C] and returns true.
     */
    public boolean addlikevideo(VideoInfo video, Activity mContext) {
        boolean islike = false;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();

        if (Likevideolist.size() > 0) {
            for (int i = 0; i < Likevideolist.size(); i++) {
                // Entries are matched only by URL. getVideourl() is called on each stored entry,
                // so an entry with a null URL throws here.
                if (Likevideolist.get(i).getVideourl().equals(video.videourl)) {
                    islike = false;
                    // The method returns right after removing, so the index shift from remove
                    // never affects the loop. Since a video is only added when no match is found,
                    // this method never stores the same URL twice.
                    Likevideolist.remove(i);
                    String json = gson.toJson(Likevideolist);
                    editor.putString("MyObject", json);
                    // commit writes synchronously, and the saved JSON is always the complete
                    // current list.
                    editor.commit();
                    return islike;
                }
            }
            islike = true;
            Likevideolist.add(video);
            String json = gson.toJson(Likevideolist);
            editor.putString("MyObject", json);
            editor.commit();
        } else {
            islike = true;
            Likevideolist.add(video);
            String json = gson.toJson(Likevideolist);
            editor.putString("MyObject", json);
            editor.commit();
        }

        return islike;
    }

    /**
     * Scans the in-memory list by URL. It returns false for an empty list or when getlikevideo has
     * not yet loaded the saved likes.
     */
    public boolean islike(VideoInfo video, Activity mContext) {
        if (Likevideolist.size() > 0) {
            for (int i = 0; i < Likevideolist.size(); i++) {
                if (Likevideolist.get(i).getVideourl().equals(video.videourl)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Builds and shows a new non-dismissable loading dialog with a transparent window background
     * and the message "Loading..".
     */
    public static void showProgressDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ly_progessbar_load, null);
        text = layout.findViewById(butterknife.R.id.text);
        TextView txtMsg=layout.findViewById(butterknife.R.id.text);
        txtMsg.setText("Loading..");
        builder.setView(layout);
        // Overwrites the previous reference. A dialog that is still showing from an earlier call
        // can then no longer be dismissed through hideProgressDialog.
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    public static void hideProgressDialog() {
        try {
            // Does nothing when no dialog has been created or the current one is already hidden.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception thrown by dismiss is logged and dropped, so callers never see it.
            e.printStackTrace();
        }
    }

    /**
     * Paged POST loader for videolist40. It shares isincreament and myCallback with getvideo, so
     * calls to either one can block or consume the other's state.
     */
    public static ArrayList<VideoInfo> getvideo40(final Context mContext, MyCallback myCallback) {
        Constant.myCallback = myCallback;
        if (isincreament) {
            isincreament = false;
            final boolean[] islodaderror = {true};
            Constant.showProgressDialog(mContext);

                try {
                    // Uses the URlFull40 field, which was computed once at class initialization,
                    // rather than calling the native method again.
                    AndroidNetworking.post(Constant.URlFull40)
                            .addBodyParameter("type", "category")
                            .addBodyParameter("page", String.valueOf(page40))
                            .addBodyParameter("tags", "")
                            .addBodyParameter("filter", "home")
                            .addBodyParameter("seed", String.valueOf(new Random().nextInt(31999) + 1))
                            .setPriority(Priority.LOW)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Constant.hideProgressDialog();
                                    if (response != null) {

                                        try {

                                            Constant.hideProgressDialog();
                                            // A missing "success" field throws and is caught
                                            // below, leaving the guard false. Any other value
                                            // skips parsing, so the callback receives true and the
                                            // guard stays false.
                                            if (response.getString("success").equals("true")) {
                                                JSONArray array = response.getJSONArray("items");
                                                page40 = page40 + 30;
                                                Log.e("onResponse_VideoStatus:", "" + page40);

                                                // Set before parsing on any successful answer, even
                                                // one with an empty items array. Paging here
                                                // therefore keeps going after an empty page.
                                                isincreament = true;
                                                for (int i = 0; i < array.length(); i++) {
                                                    JSONObject object = array.getJSONObject(i);
                                                    VideoInfo video = new VideoInfo();
                                                    video.setThumbnail_original(object.getString("video_thumb"));
                                                    video.setVideourl(object.getString("video_url"));
                                                    video.setThumbnail(object.getString("video_thumb"));
                                                    video.setUser(object.getString("title"));
                                                    videolist40.add(video);
                                                }
                                                Log.e("getvideo: ", count + "_" + array.length());
                                                islodaderror[0] = false;

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (Constant.myCallback != null) {
                                        // As in getvideo, the whole accumulated list is
                                        // reshuffled, and only when a callback is present.
                                        Collections.shuffle(videolist40);
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    Log.e("onResponse: ", "onFailure");
                                    Constant.hideProgressDialog();
                                    isincreament = true;
                                    if (Constant.myCallback != null) {
                                        Constant.myCallback.callbackCall(islodaderror[0]);
                                        Constant.myCallback = null;
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
        return videolist40;
    }
    /**
     * Rebuilds the address with the multi-argument URI constructor, which quotes characters that
     * are illegal in a URI. The scheme is always http; port, user info and fragment are dropped. A
     * malformed input returns null.
     */
    public static URI html_decode(String url_ecd) {
        URI html_decd = null;
        try {
            URL url = new URL(url_ecd);
            html_decd = new URI("http", url.getHost(), url.getPath(), url.getQuery(), null);
        } catch (Exception e) {
        }
        return html_decd;
    }



    /**
     * Stores the value in the private "VIDEODATALyrical" preferences file under the name
     * "ownervideo". A null context writes nothing.
     */
    public static void putLong(String key, long value, Context context) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("VIDEODATALyrical", Context.MODE_PRIVATE).edit();
            editor.putLong("ownervideo", value);
            editor.apply();
            editor.commit();
        }
    }
    /**
     * Logs the value stored under key, but returns the value under "ownervideo". It returns 0 when
     * that entry is absent or the context is null.
     */
    public static long getLong(String key, Context context) {
        if (context != null) {
            Log.e("getLong: ",""+context.getSharedPreferences("VIDEODATALyrical", Context.MODE_PRIVATE).getLong(key, 0));
            return context.getSharedPreferences("VIDEODATALyrical", Context.MODE_PRIVATE).getLong("ownervideo", 0);
        } else {
            Log.e("getLong: ","conext null");
            return 0;
        }
    }
    /**
     * These methods are implemented in native-lib and return the address strings used by the
     * fields and request methods above.
     */
    public static native String GetDataTiktokAPI();

    public static native String GetDataAPI();

    public static native String GetDataAPI40();

    public static native String GetDataAPINewVideoStatus();

    public static native String GetDataAPIMagical();

    public static native String MoreAdsPrmList();

    public static native String WallpaperListPrmList();

    /**
     * fromError is true when the request failed, the body was null, or the data could not be read.
     * It is false when a page was parsed.
     */
    public interface MyCallback {
        void callbackCall(boolean fromError);
    }
}
