/*
 * Routes data-binding requests for this app's layouts to the matching generated binding classes. A
 * layout resource id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the switch on that number then checks the root view's tag before building the binding.
 * getLayoutId does the reverse lookup, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. collectDependencies hands back the
 * library's base-adapter mapper alongside this one. The tag strings in the switch and in
 * InnerLayoutIdLookup must stay identical, or a layout that getLayoutId resolves would be rejected
 * by getDataBinder.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityCategoryDataBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityCategoryListBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityMainBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityPlayMyVideoBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityPlayVideoBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityStartMagicalBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityVideoMakingBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityVideoPlayBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityVideoPreviewBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.AppBarHomeBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentCategoryListBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentHomeBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutExportVideoBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoCreationsBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LyItemSongListBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutCategoryListBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutImageListBindingImpl;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutVideoListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder start at 1 and are unique, because
   * SparseIntArray.get returns 0 for a missing key and 0 is treated as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDATA = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPLAYMYVIDEO = 4;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 5;

  private static final int LAYOUT_ACTIVITYSTARTMAGICAL = 6;

  private static final int LAYOUT_ACTIVITYVIDEOMAKING = 7;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 9;

  private static final int LAYOUT_APPBARHOME = 10;

  private static final int LAYOUT_CONTENTCATEGORYLIST = 11;

  private static final int LAYOUT_CONTENTHOME = 12;

  private static final int LAYOUT_LAYOUTEXPORTVIDEO = 13;

  private static final int LAYOUT_LAYOUTNOCREATIONS = 14;

  private static final int LAYOUT_LAYOUTNOINTERNET = 15;

  private static final int LAYOUT_LYITEMSONGLIST = 16;

  private static final int LAYOUT_ROWLAYOUTCATEGORYLIST = 17;

  private static final int LAYOUT_ROWLAYOUTIMAGELIST = 18;

  private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 19;

  /**
   * Keyed by R.layout resource id; the 19 entries in the static block fill the initial capacity
   * exactly, and more can be added since the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its local constant; a layout left out here is never bound
    // by this mapper even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data, LAYOUT_ACTIVITYCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_my_video, LAYOUT_ACTIVITYPLAYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_magical, LAYOUT_ACTIVITYSTARTMAGICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_making, LAYOUT_ACTIVITYVIDEOMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_category_list, LAYOUT_CONTENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_video, LAYOUT_LAYOUTEXPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_item_song_list, LAYOUT_LYITEMSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_category_list, LAYOUT_ROWLAYOUTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_image_list, LAYOUT_ROWLAYOUTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
  }

  /**
   * Builds the binding for a single root view: resource id to local number, then a tag check, then
   * construction of the matching Impl class with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so an untagged view of some other layout
      // still just gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is an error rather than a miss, so it
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag returns a new binding, and
      // any other tag throws. For example, R.layout.activity_main maps to 3, so case
      // LAYOUT_ACTIVITYMAIN requires the tag "layout/activity_main_0"; a tag of
      // "layout/activity_main_1" throws IllegalArgumentException with that value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDATA: {
          // equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the throw.
          if ("layout/activity_category_data_0".equals(tag)) {
            return new ActivityCategoryDataBindingImpl(component, view);
          }
          // The received tag is put in the message so a layout/binding mismatch can be traced from
          // the stack trace.
          throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYMYVIDEO: {
          if ("layout/activity_play_my_video_0".equals(tag)) {
            return new ActivityPlayMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTMAGICAL: {
          if ("layout/activity_start_magical_0".equals(tag)) {
            return new ActivityStartMagicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_magical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAKING: {
          if ("layout/activity_video_making_0".equals(tag)) {
            return new ActivityVideoMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYLIST: {
          if ("layout/content_category_list_0".equals(tag)) {
            return new ContentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPORTVIDEO: {
          if ("layout/layout_export_video_0".equals(tag)) {
            return new LayoutExportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOCREATIONS: {
          if ("layout/layout_no_creations_0".equals(tag)) {
            return new LayoutNoCreationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOINTERNET: {
          if ("layout/layout_no_internet_0".equals(tag)) {
            return new LayoutNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_LYITEMSONGLIST: {
          if ("layout/ly_item_song_list_0".equals(tag)) {
            return new LyItemSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ly_item_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTCATEGORYLIST: {
          if ("layout/row_layout_category_list_0".equals(tag)) {
            return new RowLayoutCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTIMAGELIST: {
          if ("layout/row_layout_image_list_0".equals(tag)) {
            return new RowLayoutImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
        }
        // This is the last entry; a local number with no case falls out of the switch to the null
        // return.
        case  LAYOUT_ROWLAYOUTVIDEOLIST: {
          if ("layout/row_layout_video_list_0".equals(tag)) {
            return new RowLayoutVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the table, which leaves them to any other mapper in use.
    return null;
  }

  /**
   * Multi-root variant; no layout here has a case in its switch, so after the checks it returns
   * null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view overload, with 0 meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; a known layout whose first view is untagged
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases, so control always reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string such as "layout/content_home_0" back into
   * R.layout.content_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; HashMap would accept a null key, but this
    // keeps 0 as the single "not found" value.
    if (tag == null) {
      return 0;
    }
    // First access here loads InnerLayoutIdLookup, so its map is built only when a tag lookup is
    // first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key becomes 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and yields "_all"; SparseArray.get returns null for any other id, and that
   * null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is sized for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's own base-adapter mapper is listed so its bindings are resolved too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on first use rather than when this mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, the only binding variable id defined for this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id map used only by getLayoutId; its keys must match the strings tested in the
   * getDataBinder switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 19 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_category_data_0", R.layout.activity_category_data);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_play_my_video_0", R.layout.activity_play_my_video);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_start_magical_0", R.layout.activity_start_magical);
      sKeys.put("layout/activity_video_making_0", R.layout.activity_video_making);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/content_category_list_0", R.layout.content_category_list);
      sKeys.put("layout/content_home_0", R.layout.content_home);
      sKeys.put("layout/layout_export_video_0", R.layout.layout_export_video);
      sKeys.put("layout/layout_no_creations_0", R.layout.layout_no_creations);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/ly_item_song_list_0", R.layout.ly_item_song_list);
      sKeys.put("layout/row_layout_category_list_0", R.layout.row_layout_category_list);
      sKeys.put("layout/row_layout_image_list_0", R.layout.row_layout_image_list);
      sKeys.put("layout/row_layout_video_list_0", R.layout.row_layout_video_list);
    }
  }
}
