/*
 * Shows a list of other apps with name and logo, and opens an app's link when its card is tapped.
 * Binding fills the title and loads the logo with Glide. The click handler reads the URL from the
 * list at tap time and hands it to an ACTION_VIEW intent, falling back to a chooser when starting
 * it directly throws ActivityNotFoundException. A null list gives zero rows.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyApi.lyMoreAppModel;

public class lyMoreAppAdapter extends RecyclerView.Adapter<lyMoreAppAdapter.SingleItemRowHolder> {

    public ArrayList<lyMoreAppModel> itemsList;
    public Context mContext;

    public lyMoreAppAdapter(Context context, ArrayList<lyMoreAppModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null root means the row's root view does not get layout parameters
        // generated from the parent.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_row_more_app, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        final lyMoreAppModel singleItem = itemsList.get(position);
        holder.tvTitle.setText(singleItem.getName());
        // Glide loads the logo value asynchronously, so the image appears after the title.
        Glide.with(mContext).load(singleItem.getLogo()).into(holder.itemImage);
        holder.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = itemsList.get(position).getUrl();
                // A null or empty URL (the empty check ignores case) makes the tap do nothing.
                if (url != null && !url.equalsIgnoreCase("")) {
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemsList.get(position).getUrl())));
                    } catch (ActivityNotFoundException anfe) {
                        // The fallback wraps the same ACTION_VIEW intent in a chooser with no
                        // title.
                        mContext.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(itemsList.get(position).getUrl())), null));
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The null guard lets the adapter be built before data arrives and shows an empty list
        // until then.
        return (null != itemsList ? itemsList.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        protected ImageView itemImage;
        public CardView cvMain;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvName);
            this.itemImage = view.findViewById(R.id.ivSingerName);
            this.cvMain = view.findViewById(R.id.cvMain);
        }
    }

}
