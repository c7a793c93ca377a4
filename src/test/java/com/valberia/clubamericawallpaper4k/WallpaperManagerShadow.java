package com.valberia.clubamericawallpaper4k;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Keeps the wallpaper the app sets. Robolectric 4.18.1's own WallpaperManager shadow names an
 * SDK 36 class and cannot load at SDK 35; robolectric.properties puts this one in its place.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    private Bitmap wallpaper;

    /** The wallpaper last set through the context's WallpaperManager, or null. */
    static Bitmap of(Context context) {
        // The cast holds only while robolectric.properties sets this class as the WallpaperManager
        // shadow.
        return ((WallpaperManagerShadow) Shadow.extract(WallpaperManager.getInstance(context))).wallpaper;
    }

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = fullImage;
        // Ignores the crop, backup and which arguments, and returns a nonzero id, as the real call
        // does on success.
        return 1;
    }
}
