// The host's start runner: starts the app as a launcher tap does, in Robolectric (run: mvn -q -B test -Dtest=StartApp).
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import server.ContentServer;

/**
 * Starts the stand-in content server, resolves the MAIN/LAUNCHER activity from the manifest, brings
 * it to the resumed state in the manifest's application, lets the screen settle, prints every
 * window's views (ids and texts) and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("content server at " + ContentServer.start());
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        ActivityInfo entry = application.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo;
        launcher.setClassName(entry.packageName, entry.name)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        System.out.println("application " + application.getClass().getName() + ", launcher " + entry.name);

        Activity activity = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), launcher)
                .setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(entry.name + " is " + ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));

        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // The activity's window first, then the windows over it (dialogs), as the screen stacks them.
        String[] names = windows.getViewRootNames();
        Arrays.sort(names, Comparator.comparingInt(name ->
                ((WindowManager.LayoutParams) windows.getRootView(name).getLayoutParams()).type));
        // As on a device, one dim layer: behind the topmost window that asks for it.
        int dimmed = -1;
        for (int i = 0; i < names.length; i++) {
            if ((((WindowManager.LayoutParams) windows.getRootView(names[i]).getLayoutParams()).flags
                    & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                dimmed = i;
            }
        }
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            View root = windows.getRootView(name);
            System.out.println("window " + name);
            print(root, "  ");
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if (i == dimmed) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            // Robolectric puts every window at the top left: place it by its gravity (none is the centre).
            Rect at = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, shot.getWidth(), shot.getHeight()), at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File("target", "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + png.getAbsolutePath());
    }

    /** One line per shown view that has an id or a text, indented by depth. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
