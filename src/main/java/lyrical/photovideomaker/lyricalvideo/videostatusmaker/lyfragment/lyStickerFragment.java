/*
 * Shows a two-page swipeable grid of sticker images inside the photo editor and hands a tapped
 * image's drawable id to the host activity. getdata() fills the drawable list and splits it into
 * page models, and it must run before onCreateView. onCreateView reads the first two models,
 * builds a seven-column GridView for each and puts both grids in a ViewPager through
 * CustomPagerAdapter. ImageAdapter binds each cell with Glide and wires its click. show() and
 * hide() toggle visibility with fragment transactions and keep a flag that getShowFragment()
 * reports.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.content.Context;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Vector;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyPhotoEditorActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.lypagerModel;

public class lyStickerFragment extends Fragment {
    public lyPhotoEditorActivity editorActivity;
    Context mContext;
    ViewPager viewPager;
    /**
     * Flat list of drawable resource ids filled by getdata(); it is only ever appended to, so each
     * call adds 30 more entries.
     */
    ArrayList<Integer> integers = new ArrayList<>();
    /**
     * Records the last show() or hide() request rather than querying the fragment manager; false
     * until show() runs.
     */
    private boolean isShowFragment = false;
    /**
     * Page models built by getdata(); onCreateView reads entries 0 and 1 only.
     */
    ArrayList<lypagerModel> lypagerModels = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext        = getActivity();
        // The host must be a lyPhotoEditorActivity or this cast throws; grid clicks use this
        // reference to add the chosen sticker.
        editorActivity  = (lyPhotoEditorActivity) getActivity();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ly_fragment_emojisticker_container_florance, container, false);
        if (view == null) return super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        GridView gridViewOne = new GridView(mContext);
        GridView gridViewTwo = new GridView(mContext);
        gridViewOne.setNumColumns(7);
        gridViewTwo.setNumColumns(7);
        gridViewOne.setHorizontalSpacing(2);
        gridViewOne.setVerticalSpacing(2);
        gridViewTwo.setHorizontalSpacing(2);
        gridViewTwo.setVerticalSpacing(2);
        Vector<View> pages = new Vector<>();
        pages.add(gridViewOne);
        pages.add(gridViewTwo);
        // Both grids stay in the vector for the adapter's lifetime, so swiping reuses the same two
        // views instead of rebuilding them.
        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        // Needs getdata() to have produced at least two page models first; with 30 entries it
        // yields three (14, 14 and 1 ids), and only the first two get a grid.
        ImageAdapter adapterOne = new ImageAdapter(getContext(), lypagerModels.get(0).getIntegers());
        ImageAdapter adapterTwo = new ImageAdapter(getContext(), lypagerModels.get(1).getIntegers());
        gridViewOne.setAdapter(adapterOne);
        gridViewTwo.setAdapter(adapterTwo);
        pagerAdapter.notifyDataSetChanged();
        return view;
    }

    private void initView(View view) {
        viewPager = view.findViewById(R.id.vpSticker);
    }

    /**
     * Builds pages by walking indices 1 to 29: ids 1 to 14 close page 0 at i=14, ids 15 to 28
     * close page 1 at i=28, and id 29, the last, forms page 2 alone. page_size is local, so a
     * second call numbers new models from 0 again while appending them after the old ones.
     */
    public void getdata() {
        try {
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            integers.add(R.drawable.lyapp_icon);
            ArrayList<Integer> pageIds = new ArrayList<>();
            int page_size = 0;
             for(int i = 0; i < integers.size(); i++){
                 // Index 0 is skipped, so that entry is never placed on any page.
                 if(i==0){
                 }else {
                     try{
                       pageIds.add(integers.get(i));
                         // The last index closes whatever is pending even when it holds fewer than
                         // 14 ids, so a trailing partial page is kept.
                         if (integers.size() -1 == i){
                             try {
                                 lypagerModels.add(new lypagerModel(page_size,pageIds));
                                 page_size++;
                                 // A fresh list is started so the next page's ids aren't added to
                                 // the list just handed to the model.
                                 pageIds = new ArrayList<>();
                             }catch (Exception e){
                                 e.printStackTrace();
                             }
                         }else {
                             try {
                                 // Because counting starts at 1, closing on multiples of 14 gives
                                 // every full page exactly 14 ids.
                                 if (i%14==0){
                                     try {
                                         lypagerModels.add(new lypagerModel(page_size,pageIds));
                                         page_size++;
                                         pageIds = new ArrayList<>();
                                     }catch (Exception e){
                                         e.printStackTrace();
                                     }
                                 }
                             }catch (Exception e){
                                 e.printStackTrace();
                             }
                         }

                     }catch (Exception e){
                         e.printStackTrace();
                     }
                 }
             }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    public class CustomPagerAdapter extends PagerAdapter {
        private Vector<View> pages;
        CustomPagerAdapter(Vector<View> pages) {
            this.pages = pages;
        }

        /**
         * Attaches the prebuilt page from the vector and returns the view itself as the page key,
         * which isViewFromObject then matches.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override public int getCount() {
            return pages.size();

        }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the vector and is attached again when the page
            // comes back.
            container.removeView((View) object);
        }
    }

    public boolean getShowFragment() { return isShowFragment; }

    class ImageAdapter extends BaseAdapter {
        private Context mContext;
        ArrayList<Integer> integers;


        ImageAdapter(Context context, ArrayList<Integer> integers) {
            mContext = context;
            this.integers = integers;
        }

        @Override public int getCount() {
            return integers.size();
        }

        /**
         * No item or id lookup is offered; cells are identified only by position inside getView.
         */
        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        // inflates the item view only when no recycled view is available
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.ly_item_gridview, null);
                imageView = convertView.findViewById(R.id.imageView);
                convertView.setTag(imageView);
            } else {
                imageView = (ImageView) convertView.getTag();
            }

            try {
                // Glide loads the drawable resource id straight into the cell; anything thrown
                // here is caught and logged, and the cell is still returned.
                Glide.with(mContext).load(integers.get(position)).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The listener is replaced on every bind, so a recycled cell reports the id for
                // its current position, not the one it was first built for.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Hands the drawable resource id of the tapped cell to the host editor.
                        editorActivity.addStickeremoji(integers.get(position));
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
            }



            return convertView;
        }





    }

    public void hide() {
        try {
            // The flag is set before the transaction, so it changes even if the cast or commit
            // throws.
            isShowFragment = false;
            FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            transaction.hide(this);
            // commitAllowingStateLoss lets the hide go through after the activity has saved its
            // state, though the change may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            isShowFragment = true;
            // mContext must be a FragmentActivity for the support fragment manager to be reached;
            // otherwise the exception is logged and nothing is shown.
            FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.show(this);
            // Allows state loss, as hide() does, so the fragment is shown as the flag says.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
