/*
 * Shows one sticker category as a four-column grid. The "position" argument selects an entry of
 * lyConstant.stickerlist, and that entry's images JSON is unpacked into image strings for
 * lyStickerAdapter.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyStickerAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lyConstant;

import org.json.JSONArray;
import org.json.JSONException;

public class lyfragmentlove extends Fragment {
    RecyclerView Rvstickerlist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ly_fragment_tab1, container, false);
        // Arguments must be set, or this throws; a missing "position" key reads as 0.
        int position = getArguments().getInt("position");
        ArrayList<String> stickers = new ArrayList<>();
        try {
            // Expects a JSON array of objects that each have an "image" string. If parsing fails
            // partway, the entries read so far are still shown.
            JSONArray jsonArray = new JSONArray(lyConstant.stickerlist.get(position).images);
            for (int i = 0; i < jsonArray.length(); i++) {
                stickers.add(jsonArray.getJSONObject(i).getString("image"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Rvstickerlist = view.findViewById(R.id.Rvthumbnails);
        Rvstickerlist.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Declares that item changes never resize the list itself, which lets RecyclerView skip
        // relayout of the list.
        Rvstickerlist.setHasFixedSize(true);
        Rvstickerlist.setAdapter(new lyStickerAdapter(getActivity(), stickers));
        return view;
    }
}
