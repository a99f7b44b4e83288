/*
 * Shows a horizontal row of filter overlays and passes the chosen one to the editor activity as a
 * drawable id. It must be hosted by lyPhotoEditorActivity, because onCreate casts the activity to
 * that type. show and hide switch its visibility through transactions on the host's support
 * fragment manager. They keep isShow in step so the host can ask whether the panel is open.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyPhotoEditorActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyFilterAdapterLy;

/**
 * Editor panel with a row of filters. A tap hands the filter's overlay drawable to the host; the
 * first entry, android.R.color.transparent, means no filter.
 */
public class lyFilterFragment extends Fragment implements lyFilterAdapterLy.CurrentCollageIndexChangedListener {
    public lyPhotoEditorActivity editorActivity;

    /**
     * The adapter gets this same array, so the index it reports lines up with these entries, and
     * adding an entry here adds a cell there.
     */
    public static final int[] FILTERS = {android.R.color.transparent, R.drawable.lyfilter_warm,
            R.drawable.lyfilter_cool, R.drawable.lyfilter_rose, R.drawable.lyfilter_green,
            R.drawable.lyfilter_gold, R.drawable.lyfilter_night};

    boolean isShow = false;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show and hide cast mContext to FragmentActivity, so they rely on onCreate having run
        // first.
        mContext = getActivity();
        editorActivity = (lyPhotoEditorActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ly_fragment_filter_florance, container, false);
        RecyclerView rvFilter = rootView.findViewById(R.id.rv_filter);
        rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvFilter.setAdapter(new lyFilterAdapterLy(mContext, FILTERS, this));
        return rootView;
    }

    @Override
    public void onIndexChanged(int index) {
        // The index is used unchecked, so it must come from the adapter built over this same
        // array.
        editorActivity.updateFilter(FILTERS[index]);
    }

    public void show() {
        // isShow changes at once, but the transaction runs later, so getShowFragment reports the
        // requested state rather than what is visible yet.
        isShow = true;
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.show(this);
        // commit throws once the host's state has been saved. hide uses commitAllowingStateLoss,
        // so closing still works then, but the change can be lost if the state is restored.
        ft.commit();
    }

    public void hide() {
        isShow = false;
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.hide(this);
        ft.commitAllowingStateLoss();
    }

    public boolean getShowFragment() {
        return this.isShow;
    }
}
