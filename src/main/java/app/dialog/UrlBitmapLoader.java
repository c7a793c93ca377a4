package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valberia.clubamericawallpaper4k.FinallyWallpaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Suspend block of FinallyWallpaper that decodes a bitmap from a URL. */
public final class UrlBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {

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
    public UrlBitmapLoader(final FinallyWallpaper wallpaper, final URL url, final Continuation completion) {
        super(2, completion);
        this.wallpaper = wallpaper;
        this.url = url;
    }

    /**
     * Creates a fresh block for the given completion and runs it.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Each call builds a new block through create and runs it with Unit.INSTANCE, so
        // repeated invocations never share a block.
        return ((UrlBitmapLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Creates a new block for the same wallpaper and URL.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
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
        ResultKt.throwOnFailure(result);
        wallpaper.getClass();
        Bitmap bitmap = null;

        URL url = this.url;

        try (InputStream stream = url.openStream()) {
            // decodeStream yields null for data it cannot decode. Null is therefore returned both
            // then and when opening or reading throws IOException. Other exceptions propagate.
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException unused) {
        }
        return bitmap;

    }

}
