/*
 * Connects ActivityNewVideoList's bound fields and click handlers to views under a root view, and
 * undoes all of it in unbind. Each lookup goes through ButterKnife's required-view helpers, which
 * throw if an id is missing or the view has the wrong type. The four clickable views are kept in
 * fields so that unbind can detach their listeners.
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

public class ActivityNewVideoList_ViewBinding implements Unbinder {
  private ActivityNewVideoList target;

  /**
   * These references exist only so that unbind can remove the listeners set in the constructor.
   */
  private View popularView;

  private View allvideoView;

  private View trendingView;

  private View imgBackView;

  public ActivityNewVideoList_ViewBinding(ActivityNewVideoList target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityNewVideoList_ViewBinding(final ActivityNewVideoList target, View source) {
    this.target = target;

    View view;
    target.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    // Each view is looked up once and serves as both the cast field value and the listener owner.
    // The description string names the field and method, for error messages.
    view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
    target.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
    allvideoView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // processed, so a double tap runs the handler once.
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
    ActivityNewVideoList target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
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

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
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
