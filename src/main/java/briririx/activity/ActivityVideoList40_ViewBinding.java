/*
 * Connects ActivityVideoList40's annotated fields and click handlers to the views in its window.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. For the four clickable views it also keeps its own reference and attaches a debounced
 * listener that forwards to the matching handler. unbind reverses all of this and may run only
 * once.
 */
package briririx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class ActivityVideoList40_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private ActivityVideoList40 target;

  /**
   * Kept here so unbind can detach the listeners after the activity's own fields have been nulled.
   */
  private View allvideoView;
  private View popularView;
  private View trendingView;
  private View imgBackView;

  public ActivityVideoList40_ViewBinding(ActivityVideoList40 target) {
    // Uses the decor view as the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityVideoList40_ViewBinding(final ActivityVideoList40 target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is absent or of the
    // wrong type.
    target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
    target.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
    allvideoView = view;
    // Clicks that arrive in quick succession are dropped, so a rapid double tap runs callallvideo
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callallvideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
    target.popular = Utils.castView(view, R.id.popular, "field 'popular'", LinearLayout.class);
    popularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callpopular(p0);
      }
    });
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
    target.trending = Utils.castView(view, R.id.trending, "field 'trending'", LinearLayout.class);
    trendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calltrend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'callBack'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityVideoList40 target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RvVideoList = null;
    target.allvideo = null;
    target.popular = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.trending = null;
    target.imgBack = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    allvideoView.setOnClickListener(null);
    allvideoView = null;
    popularView.setOnClickListener(null);
    popularView = null;
    trendingView.setOnClickListener(null);
    trendingView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
