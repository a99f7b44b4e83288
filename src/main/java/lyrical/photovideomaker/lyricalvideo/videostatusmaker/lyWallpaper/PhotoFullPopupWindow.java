package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Shows one picture full screen over anchor as soon as it is made: the bitmap if one is given,
 * else the picture at imageUrl. A tap on it, or back, closes it.
 */
public class PhotoFullPopupWindow extends PopupWindow {

    public PhotoFullPopupWindow(Context context, int layout, View anchor, String imageUrl, Bitmap bitmap) {
        super(LayoutInflater.from(context).inflate(layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView image = getContentView().findViewById(R.id.image);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            Glide.with(context).load(imageUrl).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
