/*
 * Binding type for the song-list row layout, with no view fields. It exists only to inflate
 * R.layout.ly_item_song_list, or to attach to a view inflated from it, and to expose the root
 * through getRoot(). Each overload reaches inflateInternal or bind with that layout id, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.ly_item_song_list. The song list finds its views by id, so it has no view
 * fields.
 */
public abstract class LyItemSongListBinding extends ViewDataBinding {
  /**
   * Passes the root and the local field count straight to ViewDataBinding; there are no views to
   * store.
   */
  protected LyItemSongListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LyItemSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyItemSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemSongListBinding>inflateInternal(inflater, R.layout.ly_item_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyItemSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<LyItemSongListBinding>inflateInternal(inflater, R.layout.ly_item_song_list, null, false, component);
  }

  public static LyItemSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from ly_item_song_list.
    return (LyItemSongListBinding)bind(component, view, R.layout.ly_item_song_list);
  }
}
