/*
 * Builds one lyfragmentlove page for each entry in lyConstant.stickerlist and passes the page
 * index as the "position" argument. Tab titles and custom tab views read the category name and
 * thumbnail from the same list, so pages and tabs line up by index. An empty list gives no pages.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyfragmentlove;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lyConstant;

public class lyViewPagerAdapter extends FragmentPagerAdapter {
    @Override
    public Fragment getItem(int position) {
        lyfragmentlove fragment = new lyfragmentlove();
        // The index goes in the argument bundle, which the fragment keeps when the system
        // recreates it.
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return lyConstant.stickerlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lyConstant.stickerlist.get(position).getCategory();
    }

    public lyViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public View getTabView(int position, Activity activity) {
        // The view is inflated with no parent, so it can be attached later as a tab's custom view;
        // the category text and the Glide-loaded thumbnail come from the list entry at position.
        View tabView = LayoutInflater.from(activity).inflate(R.layout.ly_custom_tab, null);
        ImageView imageView = tabView.findViewById(R.id.ivImage);
        ((TextView) tabView.findViewById(R.id.cat)).setText(lyConstant.stickerlist.get(position).category);
        Glide.with(activity).load(lyConstant.stickerlist.get(position).getThume()).into(imageView);
        return tabView;
    }
}
