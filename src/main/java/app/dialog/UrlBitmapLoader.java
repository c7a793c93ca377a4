package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valberia.clubamericawallpaper4k.FinallyWallpaper;

import core.UnitValue;
import coroutines.Completion;
import coroutinesupport.SuspendBlock;
import functions.TwoArgFunction;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Suspend block of FinallyWallpaper that decodes a bitmap from a URL. */
public final class UrlBitmapLoader extends SuspendBlock implements TwoArgFunction {

    /** The owning FinallyWallpaper instance. */
    public final FinallyWallpaper wallpaper;
    /** The URL whose image is loaded by the block. */
    public final URL url;

    /**
     * Creates the URL-bitmap loading block.
     *
     * @param wallpaper the owning FinallyWallpaper instance
     * @param url the URL to load
     * @param completion the completion of the block
     */
    public UrlBitmapLoader(final FinallyWallpaper wallpaper, final URL url, final Completion completion) {
        super(completion);
        this.wallpaper = wallpaper;
        this.url = url;
    }

    /**
     * Creates a fresh block for the given completion and runs it.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each call builds a new block through create and runs it with UnitValue.INSTANCE, so
        // repeated invocations never share a block.
        return ((UrlBitmapLoader) create((Completion) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Creates a new block for the same wallpaper and URL.
     */
    @Override
    public final Completion create(final Completion completion) {
        // Copies only wallpaper and url. The given completion replaces the previous one.
        return new UrlBitmapLoader(wallpaper, url, completion);
    }

    /**
     * Decodes the bitmap from the URL's stream.
     *
     * @param result the result passed to the block
     * @return the decoded bitmap, or null when reading fails
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        com.bumptech.glide.d.v(result);
        wallpaper.getClass();
        Bitmap bitmap = null;

        URL url = this.url;

        try {
            InputStream openStream = url.openStream();
            // decodeStream yields null for data it cannot decode. Null is therefore returned both
            // then and when opening or reading throws IOException. Other exceptions propagate.
            bitmap = BitmapFactory.decodeStream(openStream);
        } catch (IOException unused) {
        }
        return bitmap;

    }

}
