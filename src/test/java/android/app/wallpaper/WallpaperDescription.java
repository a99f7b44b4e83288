// Test host only: android-all 15 lacks this API 36 type, which Robolectric 4.18.1's ShadowWallpaperManager names in a
// method signature; without it WallpaperManager cannot initialise under Robolectric. Nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
