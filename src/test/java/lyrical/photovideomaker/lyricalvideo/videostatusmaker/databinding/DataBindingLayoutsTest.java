/*
 * Inflates every layout listed in LAYOUTS through DataBindingUtil under the app theme, and checks
 * three things for each one. The result must be exactly the expected generated binding class. The
 * root view must map back to that same binding. Every public field declared by the binding's
 * superclass must be non-null, and nested include bindings are checked the same way. The single
 * test walks the table in order, and assertAllViewsBound does the field checks recursively.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    // Every layout DataBinderMapperImpl maps, with the binding it must give.
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_category_data, ActivityCategoryDataBindingImpl.class},
        {R.layout.activity_category_list, ActivityCategoryListBindingImpl.class},
        {R.layout.activity_main, ActivityMainBindingImpl.class},
        {R.layout.activity_play_my_video, ActivityPlayMyVideoBindingImpl.class},
        {R.layout.activity_play_video, ActivityPlayVideoBindingImpl.class},
        {R.layout.activity_start_magical, ActivityStartMagicalBindingImpl.class},
        {R.layout.activity_video_making, ActivityVideoMakingBindingImpl.class},
        {R.layout.activity_video_play, ActivityVideoPlayBindingImpl.class},
        {R.layout.activity_video_preview, ActivityVideoPreviewBindingImpl.class},
        {R.layout.app_bar_home, AppBarHomeBindingImpl.class},
        {R.layout.content_category_list, ContentCategoryListBindingImpl.class},
        {R.layout.content_home, ContentHomeBindingImpl.class},
        {R.layout.layout_export_video, LayoutExportVideoBindingImpl.class},
        {R.layout.layout_no_creations, LayoutNoCreationsBindingImpl.class},
        {R.layout.layout_no_internet, LayoutNoInternetBindingImpl.class},
        {R.layout.ly_item_song_list, LyItemSongListBindingImpl.class},
        {R.layout.row_layout_category_list, RowLayoutCategoryListBindingImpl.class},
        {R.layout.row_layout_image_list, RowLayoutImageListBindingImpl.class},
        {R.layout.row_layout_video_list, RowLayoutVideoListBindingImpl.class},
    };

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViewsBound() throws Exception {
        // Wraps the application in R.style.AppTheme so theme attributes the layouts resolve come
        // from the app's theme rather than the bare application context.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : LAYOUTS) {
            // A null parent with attachToParent false makes the binding's root the inflated view
            // itself, standing alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (int) layout[0], null, false);
            // Compares exact classes, so a subclass or a different Impl for the same layout fails.
            assertEquals(layout[1], binding.getClass());
            // The root must be tagged with this very binding instance, not merely with some
            // binding.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            assertAllViewsBound(binding);
        }
    }

    // A missing binding_N tag, id or include (or includes out of order) leaves a field null.
    private static void assertAllViewsBound(ViewDataBinding binding) throws IllegalAccessException {
        // Reads the superclass because the generated Impl extends the binding class, and the
        // public view fields are declared there, not on the Impl.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Only public fields count; anything non-public the binding class declares is skipped.
            if (Modifier.isPublic(field.getModifiers())) {
                Object value = field.get(binding);
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // An include's binding is itself a public field, so recursing checks the
                    // included layout's views too.
                    assertAllViewsBound((ViewDataBinding) value);
                }
            }
        }
    }
}
