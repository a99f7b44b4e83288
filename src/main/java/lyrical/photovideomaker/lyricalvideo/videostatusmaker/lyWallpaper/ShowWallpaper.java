/*
 * Shows a shared list of wallpapers as a horizontally swiped pager: each page loads its image with
 * Glide, and a blurred copy of the current page fills the background. Entries flagged as ads are
 * shown as native ad cells instead of images. Each entry's id is either a full local URI, when the
 * screen is opened from downloads, or a server id turned into a Full_HD .jpg URL. The bottom
 * buttons share the current image through a bottom dialog, set it as the device wallpaper on a
 * worker thread, and either save it under the public Downloads folder or delete the local file.
 * Sharing and saving first pass runtime storage checks, and a grant resumes the action from
 * onRequestPermissionsResult.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;

public class ShowWallpaper extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared list that the caller fills before starting the activity. The adapter, every listener
     * and the button handlers index it by pager position, and DeleteFile removes entries from it,
     * so it must stay in step with the adapter. onCreate finishes at once when it is null or
     * empty.
     */
    public static ArrayList<WallpaperData> AllWallpaper;
    /**
     * A server id becomes a full image URL by appending it and ".jpg" to this base; for example,
     * id 42 gives serverBase()/images/Full_HD/42.jpg.
     */
    static final String image_base_url = WallpaperUtils.serverBase() + "/images/Full_HD/";
    /**
     * Loading indicator shown while a wallpaper is being set; its style comes from the "indicator"
     * intent extra.
     */
    AVLoadingIndicatorView avi;
    @BindView(R.id.btnHart)
    FloatingActionButton btnHart;
    @BindView(R.id.btnSetWall)
    FloatingActionButton btnSetWall;
    @BindView(R.id.btnShare)
    FloatingActionButton btnShare;
    int catPosition;
    Context context;
    /**
     * Set only inside hide(). onWindowFocusChanged reapplies the immersive flags only when this
     * holds KITKAT or later, so until hide runs it stays 0 and that step is skipped.
     */
    private int currentApiVersion;
    @BindView(R.id.imgMainBG)
    ImageView imgMainBG;
    /**
     * Remembers which action asked for storage permission, so onRequestPermissionsResult can
     * resume it: true for share, false for save.
     */
    boolean isShare;
    LayoutAdapter layoutAdapter;
    @BindView(R.id.linearBtm)
    LinearLayout linearBtm;
    @BindView(R.id.viewpager)
    RecyclerViewPager mRecyclerView;
    /**
     * Page index to show when the pager is built. It starts as the "POS" extra and is later set to
     * the neighbour that DeleteFile chooses after a removal.
     */
    int position;
    String staticUrl;
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    String url = "";
    int count = 1;
    /**
     * True when opened from the downloads list. Each id is then already a complete image URI and
     * is used as is, and the heart button deletes instead of saving.
     */
    boolean fromDownload = false;
    boolean flagFinishData = false;

    /**
     * Pager adapter that holds the shared list itself, not a copy. View type 0 is a wallpaper page
     * and type 2 is an ad page.
     */
    public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.ViewHolder> {
        private static final float MIN_ALPHA = 0.5f;
        private static final float MIN_SCALE = 0.85f;
        Context AdapterContext;
        ArrayList<WallpaperData> AdapterList;
        /**
         * Highest position already animated by setAnimation; it starts at -1 so that position 0
         * also animates.
         */
        private int lastPosition = -1;

        /**
         * Holds the page's image view, named title, into which Glide loads the wallpaper.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView title;

            public ViewHolder(View itemView) {
                super(itemView);
                this.title = itemView.findViewById(R.id.imgData);
            }
        }

        /**
         * Ad page holder. It extends ViewHolder so both kinds pass through the same adapter type,
         * and it keeps the container and layout that loadNative fills.
         */
        public class AdViewHolder extends ViewHolder {
            public FrameLayout nativeAdContainer;
            View nativeAppNextLayoutH;

            public AdViewHolder(View itemView) {
                super(itemView);
                this.nativeAdContainer = itemView.findViewById(R.id.native_container);
                this.nativeAppNextLayoutH = itemView.findViewById(R.id.nativeAppNextLayoutH);
            }
        }

        public LayoutAdapter(Context context, ArrayList<WallpaperData> wallpapers) {
            this.AdapterContext = context;
            this.AdapterList = wallpapers;
        }

        /**
         * Inflates the layout matching getItemViewType: show_wallpaper_cell for 0 and ad_layout
         * for 2.
         */
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_wallpaper_cell, parent, false));
            }
            if (viewType == 2) {
                return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false));
            }
            return null;
        }

        /**
         * Ad pages hand their views to loadNative and return early, so they get neither a click
         * handler nor the scale-in animation. Wallpaper pages build the URL with the same
         * fromDownload rule the activity uses elsewhere, load it with Glide, open a full-screen
         * popup of that URL on tap, and replay the grow-in animation on every bind, including when
         * a recycled view is rebound.
         */
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            String url;
            if (viewHolder.getItemViewType() != 0) {
                if (viewHolder.getItemViewType() == 2) {
                    AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                    MagicPackGllobalItem.loadNative(context, adViewHolder.nativeAdContainer, adViewHolder.nativeAppNextLayoutH);
                    return;
                }
                return;
            }
            if (fromDownload) {
                url = AdapterList.get(position).getId();
            } else {
                url = ShowWallpaper.image_base_url + AdapterList.get(position).getId() + ".jpg";
            }
            Glide.with(viewHolder.itemView.getContext()).load(url).into(viewHolder.title);
            // url is assigned exactly once in either branch, so the listener can capture it. Each
            // bind replaces the previous listener of a recycled view.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    new PhotoFullPopupWindow(context, R.layout.popup_photo_full, view, url, null);
                }
            });
            setScaleAnimation(viewHolder.itemView);
        }

        public int getItemCount() {
            return this.AdapterList.size();
        }

        /**
         * Each entry's isAd flag decides its type. Ads therefore sit at their own positions in the
         * same list and count toward page indexes like any wallpaper.
         */
        public int getItemViewType(int position) {
            if (this.AdapterList.get(position).getIsAd()) {
                return 2;
            }
            return 0;
        }

        private void setScaleAnimation(View view) {
            // Each bound cell grows from its centre, from nothing to full size in 500 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            view.startAnimation(scaleAnimation);
        }

        /**
         * Slides a view in from the left only the first time a higher position is reached, so
         * scrolling back to earlier pages does not replay the slide.
         */
        private void setAnimation(View view, int position) {
            if (position > this.lastPosition) {
                view.startAnimation(AnimationUtils.loadAnimation(ShowWallpaper.this.context, android.R.anim.slide_in_left));
                this.lastPosition = position;
            }
        }

        /**
         * Scales pages between 0.85 and 1.0 and fades them between 0.5 and 1.0 for position in
         * [-1, 1]; pages beyond that range get alpha 0. For position 0.1 the scale is 0.9 and alpha
         * is about 0.83. For |position| at or above 0.15 both stop at 0.85 and 0.5.
         */
        public void transformPage(View view, float position) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (position < -1.0f) {
                view.setAlpha(0.0f);
            } else if (position <= 1.0f) {
                float scaleFactor = Math.max(MIN_SCALE, 1.0f - Math.abs(position));
                float shrink = 1.0f - scaleFactor;
                float vertMargin = (height * shrink) / 2.0f;
                float horzMargin = (width * shrink) / 2.0f;
                if (position < 0.0f) {
                    // The shift pulls the shrunken page back toward the centre. With width 1000,
                    // height 2000 and position -0.1: shrink = 0.1, horzMargin = 50, vertMargin =
                    // 100, so translationX = 50 - 50 = 0.
                    view.setTranslationX(horzMargin - (vertMargin / 2.0f));
                } else {
                    // Mirror of the left case: pages right of centre shift the opposite way by the
                    // same amount.
                    view.setTranslationX(-horzMargin + (vertMargin / 2.0f));
                }
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Scale MIN_SCALE..1.0 maps onto alpha MIN_ALPHA..1.0.
                view.setAlpha((((scaleFactor - MIN_SCALE) / (1.0f - MIN_SCALE)) * (1.0f - MIN_ALPHA)) + MIN_ALPHA);
            } else {
                view.setAlpha(0.0f);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_wallpaper);
        this.context = this;
        ButterKnife.bind(this);
        // The banner container is filled by the shared ad helper, whose static adView the
        // lifecycle methods below resume, pause and destroy.
        LinearLayout llBanner = findViewById(R.id.llBanner);
        MagicPackGllobalItem.loadBanner(this.context, llBanner);
        String indicatorName = getIntent().getStringExtra("indicator");
        this.avi = findViewById(R.id.avi);
        this.avi.setIndicator(indicatorName);
        this.toolTitle.setText("4k Wallpaper");
        // POS defaults to 0, the first page.
        this.position = getIntent().getIntExtra("POS", 0);
        this.fromDownload = getIntent().getBooleanExtra("fromDownload", false);
        this.catPosition = getIntent().getIntExtra("catPosition", 0);
        // With no wallpapers there is nothing to index, so the activity closes before
        // initViewPager reads AllWallpaper at position.
        if (AllWallpaper == null || AllWallpaper.size() == 0) {
            finish();
        } else {
            this.count = 1;
            initViewPager();
            initViewPagerListener();
            // The heart button's icon matches its action in onClick: delete for downloaded files,
            // download otherwise.
            if (this.fromDownload) {
                this.btnHart.setImageResource(R.mipmap.ic_delete);
            } else {
                this.btnHart.setImageResource(R.mipmap.ic_download);
            }
        }
    }

    /**
     * Builds a fresh adapter over the shared list and jumps to position. DeleteFile calls it again
     * after removing an entry, which rebinds the pages and sets the three button listeners again;
     * setOnClickListener replaces the earlier listener each time.
     */
    protected void initViewPager() {
        // Horizontal, giving one page per swipe.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.layoutAdapter = new LayoutAdapter(this.context, AllWallpaper);
        this.mRecyclerView.setAdapter(this.layoutAdapter);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLongClickable(true);
        this.mRecyclerView.scrollToPosition(this.position);
        // The start page's background is loaded here, with the same blur radius 25 and fade-in
        // that OnPageChanged uses when the user swipes later.
        String url;
        if (this.fromDownload) {
            url = AllWallpaper.get(this.position).getId();
        } else {
            url = image_base_url + AllWallpaper.get(this.position).getId() + ".jpg";
        }
        Glide.with(this.context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).transition(GenericTransitionOptions.with(R.anim.lyfade_in)).into(this.imgMainBG);
        this.btnShare.setOnClickListener(this);
        this.btnSetWall.setOnClickListener(this);
        this.btnHart.setOnClickListener(this);
    }

    /**
     * Registers three listeners, once, from onCreate: scroll-driven scaling, page-change updates
     * of the bottom bar and background, and a layout pass that sets neighbour pages to 0.9.
     * initViewPager does not call this, so rebuilding after a delete keeps the same listeners on
     * the same RecyclerView.
     */
    private void initViewPagerListener() {
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            // Shrinks pages to 90% as they move away from the centre slot
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int childCount = ShowWallpaper.this.mRecyclerView.getChildCount();
                // Nothing is laid out yet, so there is no page width to measure against.
                if (ShowWallpaper.this.mRecyclerView.getChildAt(0) == null) {
                    return;
                }
                // slotLeft is the left edge of the centred slot, taken from child 0 on the
                // assumption that every page has the same width. With a 1080 px pager and 900 px
                // pages it is 90; a page with left 540 lies half inside the slot and gets scale
                // 0.1 * 0.5 + 0.9 = 0.95.
                int slotLeft = (ShowWallpaper.this.mRecyclerView.getWidth() - ShowWallpaper.this.mRecyclerView.getChildAt(0).getWidth()) / 2;
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    float scale = 1.0f;
                    float fraction = 1.0f;
                    // Pages at or left of the slot shrink by the fraction already scrolled out. A
                    // page entirely past the slot keeps fraction = 1 and ends at 0.9.
                    if (childAt.getLeft() <= slotLeft) {
                        if (childAt.getLeft() >= slotLeft - childAt.getWidth()) {
                            // For a left edge of -360 with slotLeft 90 and 900 px pages: (90 +
                            // 360) / 900 = 0.5, so the scale is 1 - 0.05 = 0.95.
                            fraction = ((slotLeft - childAt.getLeft()) * 1.0f) / childAt.getWidth();
                        }
                        scale -= 0.1f * fraction;
                        childAt.setScaleY(scale);
                        childAt.setScaleX(scale);
                    } else {
                        // Pages right of the slot grow as they enter it. One starting at or beyond
                        // recyclerView width minus slotLeft gets 0 here and stays at 0.9.
                        scale = 0.0f;
                        if (childAt.getLeft() <= recyclerView.getWidth() - slotLeft) {
                            scale = ((recyclerView.getWidth() - slotLeft - childAt.getLeft()) * 1.0f) / childAt.getWidth();
                        }
                        // Maps the fraction that has entered the slot, 0 to 1, onto a scale of 0.9
                        // to 1.0. With a 1080 px pager, slotLeft 90, 900 px pages and a left edge
                        // of 810: (1080 - 90 - 810) / 900 = 0.2, giving 0.92.
                        scale = (0.1f * scale) + 0.9f;
                        childAt.setScaleY(scale);
                        childAt.setScaleX(scale);
                    }
                }
            }
        });
        // Each settled page change updates the bottom bar and the blurred background for the new
        // index.
        this.mRecyclerView.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            public void OnPageChanged(int oldPosition, int newPosition) {
                // Ad pages hide the action bar with INVISIBLE, which keeps its space so the
                // layout does not jump. Other pages show it.
                if (ShowWallpaper.AllWallpaper.get(newPosition).getIsAd()) {
                    ShowWallpaper.this.linearBtm.setVisibility(View.INVISIBLE);
                } else {
                    ShowWallpaper.this.linearBtm.setVisibility(View.VISIBLE);
                }
                String url;
                if (ShowWallpaper.this.fromDownload) {
                    url = ShowWallpaper.AllWallpaper.get(newPosition).getId();
                } else {
                    url = ShowWallpaper.image_base_url + ShowWallpaper.AllWallpaper.get(newPosition).getId() + ".jpg";
                }
                Glide.with(ShowWallpaper.this.context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).transition(GenericTransitionOptions.with(R.anim.lyfade_in)).into(ShowWallpaper.this.imgMainBG);
            }
        });
        // After each layout, the neighbours of the current page are set to 0.9, the same scale
        // onScrolled gives fully off-centre pages, so side pages look right before any scroll
        // happens.
        this.mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View childAt;
                // With fewer than three children, only the current page and at most one neighbour
                // exist. At position 0 the neighbour is child 1 on the right; otherwise it is
                // child 0 on the left, as on the last page. Without a second child there is
                // nothing to shrink.
                if (ShowWallpaper.this.mRecyclerView.getChildCount() < 3) {
                    if (ShowWallpaper.this.mRecyclerView.getChildAt(1) == null) {
                        return;
                    }
                    if (ShowWallpaper.this.mRecyclerView.getCurrentPosition() == 0) {
                        childAt = ShowWallpaper.this.mRecyclerView.getChildAt(1);
                        childAt.setScaleY(0.9f);
                        childAt.setScaleX(0.9f);
                        return;
                    }
                    childAt = ShowWallpaper.this.mRecyclerView.getChildAt(0);
                    childAt.setScaleY(0.9f);
                    childAt.setScaleX(0.9f);
                    return;
                }
                // With three or more children, children 0 and 2 are taken as the pages on either
                // side of the current one in child 1.
                if (ShowWallpaper.this.mRecyclerView.getChildAt(0) != null) {
                    childAt = ShowWallpaper.this.mRecyclerView.getChildAt(0);
                    childAt.setScaleY(0.9f);
                    childAt.setScaleX(0.9f);
                }
                if (ShowWallpaper.this.mRecyclerView.getChildAt(2) != null) {
                    childAt = ShowWallpaper.this.mRecyclerView.getChildAt(2);
                    childAt.setScaleY(0.9f);
                    childAt.setScaleX(0.9f);
                }
            }
        });
    }

    /**
     * Buttons are matched by identity, so only one branch can apply to a given view.
     */
    public void onClick(View view) {
        if (view == this.btnShare) {
            this.isShare = true;
            // isReadStoragePermissionGranted runs first, and && skips the write check when it
            // returns false. The grant then arrives in onRequestPermissionsResult, which opens the
            // dialog because isShare is true.
            if (isReadStoragePermissionGranted() && isWriteStoragePermissionGranted()) {
                dialog(this.context);
            }
        }
        if (view == this.btnSetWall) {
            setWallpaper();
        }
        if (view == this.btnHart) {
            // isShare false routes a later permission grant to SaveBitmapImage.
            this.isShare = false;
            if (this.fromDownload) {
                DeleteFile();
            } else if (isWriteStoragePermissionGranted()) {
                SaveBitmapImage();
            }
        }
    }

    /**
     * Asks for confirmation, then removes the current downloaded file and its list entry. The id
     * is a file URI, so "%20" is turned back into a space and "file:" is stripped to get a
     * filesystem path; for example, file:/x/My%20Pics/a.jpg becomes /x/My Pics/a.jpg.
     */
    void DeleteFile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Confirmation");
        builder.setMessage("Are you sure want to delete this wallpaper ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                File file = new File(AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId().replace("%20", " ").replace("file:", ""));
                if (file.exists()) {
                    file.delete();
                    // Signals the downloads list that it has to refresh.
                    DownloadedWallpaperFragment.isDeleted = true;
                    Toast.makeText(ShowWallpaper.this.context, "Wallpaper Deleted Successfully", Toast.LENGTH_SHORT).show();
                    // Removing page 0 keeps position 0, unless the list is now empty, in which
                    // case the activity closes. Removing a later page moves to the previous one:
                    // deleting index 3 rebuilds the pager at index 2. If the file no longer
                    // exists, neither the list nor the pager changes.
                    if (mRecyclerView.getCurrentPosition() == 0) {
                        AllWallpaper.remove(mRecyclerView.getCurrentPosition());
                        if (AllWallpaper.size() <= 0) {
                            finish();
                            return;
                        }
                        position = 0;
                    } else {
                        AllWallpaper.remove(mRecyclerView.getCurrentPosition());
                        position = mRecyclerView.getCurrentPosition() - 1;
                    }
                    initViewPager();
                }
                // The dialog is cancelled in both outcomes, except after finish(), where the
                // return skips this line.
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * The toolbar's up arrow behaves like the back key.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Back closes this activity through finish() before the default handling runs.
     */
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Bottom share dialog with six targets. Each handler resolves the current page's URL at tap
     * time with the same fromDownload rule, passes it to the matching WallpaperUtils share helper,
     * and dismisses the dialog.
     */
    private void dialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Share_CustomDialog);
        dialog.setContentView(R.layout.custom_share_dialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout llInsta = dialog.findViewById(R.id.llInsta);
        LinearLayout llFB = dialog.findViewById(R.id.llFB);
        LinearLayout llWhatsapp = dialog.findViewById(R.id.llWhatsapp);
        LinearLayout llTwitter = dialog.findViewById(R.id.llTwitter);
        LinearLayout llGmail = dialog.findViewById(R.id.llGmail);
        LinearLayout llOther = dialog.findViewById(R.id.llOther);
        llInsta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOnInstagram(context, url);
                dialog.dismiss();
            }
        });
        llFB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOnFacebook(context, url);
                dialog.dismiss();
            }
        });
        llWhatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOnWhatsApp(context, url);
                dialog.dismiss();
            }
        });
        llTwitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOnTwitter(context, url);
                dialog.dismiss();
            }
        });
        llGmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOnGmail(context, url);
                dialog.dismiss();
            }
        });
        llOther.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String url;
                if (fromDownload) {
                    url = AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                } else {
                    url = image_base_url + AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                }
                WallpaperUtils.shareOthers(context, url);
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // At the bottom, full width and wrap-content height, applied after show so the window
        // exists.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Downloads the image at the current id, used directly as a URL, inserts it into MediaStore
     * and shares the returned content URI through the system chooser. permitAll lifts the thread
     * policy so that the network read on the calling thread does not raise
     * NetworkOnMainThreadException.
     */
    private void ShareImageMethod() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = null;
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                uri = Uri.parse(MediaStore.Images.Media.insertImage(this.context.getContentResolver(), BitmapFactory.decodeStream(new URL(AllWallpaper.get(this.mRecyclerView.getCurrentPosition()).getId()).openConnection().getInputStream()), null, null));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (MalformedURLException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            // If the download or insert failed, uri stays null and the chooser still opens. The flag
            // grants the receiver read access to the stream URI.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no activity can take the chooser intent, ActivityNotFoundException is caught
            // below and nothing is shown.
            startActivity(Intent.createChooser(intent, "share via"));
        } catch (ActivityNotFoundException unused) {
        }
    }

    /**
     * Saves the current image as Downloads/<app name>/Wallpapers/<id>.jpg; for example, id 42
     * gives .../Wallpapers/42.jpg. It skips the download when that file exists, creates the folder
     * when needed, downloads and decodes on the calling thread, and re-encodes as JPEG at quality
     * 100. It then asks the media scanner to index the file. The URL is always built from
     * image_base_url, so the id is treated as a server id.
     */
    public void SaveBitmapImage() {
        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/Wallpapers/" + AllWallpaper.get(this.mRecyclerView.getCurrentPosition()).getId() + ".jpg").exists()) {
            Toast.makeText(this.context, "Wallpaper Already Downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = null;
        FileOutputStream fileOutputStream = null;
        try {
            File wallpaperFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/Wallpapers");
            // Either the folder already exists or mkdirs created it; otherwise the failure toast
            // shows and nothing is written.
            if (wallpaperFolder.exists() || wallpaperFolder.mkdirs()) {
                try {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                    String imageUrl = image_base_url + AllWallpaper.get(this.mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                    InputStream inputStream = new URL(imageUrl).openConnection().getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // decodeStream returns null for data that is not an image, and bitmap also stays
                // null when the read threw, so both cases end in the failure toast.
                if (bitmap == null) {
                    Toast.makeText(this.context, "Oops... Download Fail ! Try Again", Toast.LENGTH_SHORT).show();
                    this.avi.smoothToHide();
                    return;
                }
                FileOutputStream fileOutputStream2 = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/Wallpapers/" + AllWallpaper.get(this.mRecyclerView.getCurrentPosition()).getId() + ".jpg"));
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight()).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                Toast.makeText(this.context, "Download Completed", Toast.LENGTH_SHORT).show();
                this.avi.smoothToHide();
                Uri fromFile = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/Wallpapers/" + AllWallpaper.get(this.mRecyclerView.getCurrentPosition()).getId() + ".jpg"));
                // The scan broadcast lets gallery apps find the new file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile));
                // Handing the stream to the outer variable lets the block below close it. On the
                // earlier returns no stream was opened.
                fileOutputStream = fileOutputStream2;
            } else {
                Toast.makeText(this.context, "Oops... Download Fail ! Try Again", Toast.LENGTH_SHORT).show();
                this.avi.smoothToHide();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * The download and setBitmap run on a worker thread. The Handler is created here on the UI
     * thread, so the toasts and hiding the indicator run back on it. Only IOException, including
     * data that does not decode as an image, reaches the failure toast.
     */
    public void setWallpaper() {
        // The indicator is styled again here from the same "indicator" extra before it is shown.
        String indicatorName = getIntent().getStringExtra("indicator");
        this.avi = findViewById(R.id.avi);
        this.avi.setIndicator(indicatorName);
        this.avi.show();
        final Handler handler = new Handler();
        new Thread() {
            public void run() {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(ShowWallpaper.this.context);
                try {
                    String url;
                    if (ShowWallpaper.this.fromDownload) {
                        url = ShowWallpaper.AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId();
                    } else {
                        url = ShowWallpaper.image_base_url + ShowWallpaper.AllWallpaper.get(mRecyclerView.getCurrentPosition()).getId() + ".jpg";
                    }
                    InputStream inputStream = (InputStream) new URL(url).getContent();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + url);
                    }
                    // setBitmap replaces the device wallpaper and can itself throw IOException,
                    // which then takes the failure path.
                    wallpaperManager.setBitmap(bitmap);
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(ShowWallpaper.this.context, "Wallpaper Set", Toast.LENGTH_SHORT).show();
                            ShowWallpaper.this.avi.smoothToHide();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(ShowWallpaper.this.context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            ShowWallpaper.this.avi.smoothToHide();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Runtime permissions apply from API 23; earlier versions grant them at install. Both checks
     * use request code 1, so the result handler cannot tell them apart.
     */
    public boolean isWriteStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "Permission is granted");
                return true;
            }
            Log.e("TAG", "Permission is revoked");
            // Returns false right after requesting, so the caller stops. The action resumes only
            // from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        Log.e("TAG", "Permission is granted");
        return true;
    }

    public boolean isReadStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "Permission is granted");
                return true;
            }
            Log.e("TAG", "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return false;
        }
        Log.e("TAG", "Permission is granted");
        return true;
    }

    /**
     * Only the first result is checked. Any grant resumes either the share dialog or the save,
     * depending on isShare. A denial asks for the refused permission again while the system
     * would still show the request.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "UserPermission is granted");
                if (this.isShare) {
                    dialog(this.context);
                } else {
                    SaveBitmapImage();
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                Log.e("TAG", "UserPermission is denied");
                ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 1);
            }
        }
    }

    /**
     * Stores the API level first, since onWindowFocusChanged reads it. On KITKAT or later it then
     * applies the immersive flags from lyCommon and keeps a listener that restores them.
     */
    private void hide() {
        this.currentApiVersion = Build.VERSION.SDK_INT;
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    // When the system clears SYSTEM_UI_FLAG_FULLSCREEN, immersive mode is put back.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }

    /**
     * Each time the window regains focus, for example after the share dialog closes, the immersive
     * flags are set again.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
        }
    }

    /**
     * The banner ad view is static and shared, so each lifecycle callback checks it for null
     * before forwarding resume, pause or destroy to it.
     */
    public void onResume() {
        super.onResume();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    protected void onPause() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
