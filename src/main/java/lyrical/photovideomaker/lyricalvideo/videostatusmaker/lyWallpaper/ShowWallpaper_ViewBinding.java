/*
 * Finds each bound view of a ShowWallpaper screen by id, checks its type and stores it in the
 * matching field of the target. unbind later clears those fields so the views can be released. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root view it is given.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Binds the @BindView fields of ShowWallpaper. Every view is required: a missing id throws when
 * the binding is created.
 */
public class ShowWallpaper_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ShowWallpaper target;

  public ShowWallpaper_ViewBinding(ShowWallpaper target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShowWallpaper_ViewBinding(ShowWallpaper target, View source) {
    this.target = target;

    target.btnHart = Utils.findRequiredViewAsType(source, R.id.btnHart, "field 'btnHart'", FloatingActionButton.class);
    target.btnSetWall = Utils.findRequiredViewAsType(source, R.id.btnSetWall, "field 'btnSetWall'", FloatingActionButton.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", FloatingActionButton.class);
    target.imgMainBG = Utils.findRequiredViewAsType(source, R.id.imgMainBG, "field 'imgMainBG'", ImageView.class);
    target.linearBtm = Utils.findRequiredViewAsType(source, R.id.linearBtm, "field 'linearBtm'", LinearLayout.class);
    // The field name and the layout id differ here: the pager is stored in mRecyclerView but
    // looked up under R.id.viewpager.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mRecyclerView'", RecyclerViewPager.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowWallpaper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind call fails at the check above.
    this.target = null;

    target.btnHart = null;
    target.btnSetWall = null;
    target.btnShare = null;
    target.imgMainBG = null;
    target.linearBtm = null;
    target.mRecyclerView = null;
    target.toolTitle = null;
  }
}
