/*
 * Activity that shows one wallpaper image from the "link" intent extra and connects its action
 * buttons. onCreate looks up six required child views and throws a NullPointerException naming the
 * first absent one. It then stores them in a FinallyWallpaperBinding and shows the layout. Without
 * a link it stops there; with one it parses a URL, hands the string to Glide and attaches one
 * ImageActionListener and three WallpaperClickListeners. saveImage writes a Bitmap as a JPEG under
 * Pictures/Screenshots and returns its URI as a string.
 */
package com.valberia.clubamericawallpaper4k;

import bindings.FinallyWallpaperBinding;

import androidx.viewbinding.ViewBindings;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.io.CloseableKt;

import app.dialog.ImageActionListener;
import app.dialog.WallpaperClickListener;

public final class FinallyWallpaper extends AppCompatActivity {
    public FinallyWallpaperBinding binding;
    public boolean imageLoaded;
    public String pendingUrl = "";

    @Override
    public final void onCreate(final Bundle bundle) {

        super.onCreate(bundle);

        final View view = getLayoutInflater().inflate(R.layout.finally_wallpaper, null, false);

        // Holds the id of the view being looked up, for the error message below.
        int missingId = R.id.decrement_second_image;
        // missingId tracks the view being looked up so the exception at the end can name the first
        // missing one.
        final ImageView decrementSecondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.decrement_second_image);
        if (decrementSecondImage != null) {
            missingId = R.id.linearlayout1;
            final RelativeLayout linearlayout1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.linearlayout1);
            if (linearlayout1 != null) {
                missingId = R.id.pick_color_second_image;
                final ImageView pickColorSecondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.pick_color_second_image);
                if (pickColorSecondImage != null) {
                    missingId = R.id.save_new_image;
                    final ImageView saveNewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.save_new_image);
                    if (saveNewImage != null) {
                        missingId = R.id.show_girl_new_image;
                        final ImageView showGirlNewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.show_girl_new_image);
                        if (showGirlNewImage != null) {
                            missingId = R.id.two_image_add;
                            final LinearLayout twoImageAdd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.two_image_add);
                            if (twoImageAdd != null) {

                                final RelativeLayout root = (RelativeLayout) view;

                                // The binding is filled field by field after every lookup
                                // succeeded, and the root view itself is not stored in it.
                                binding = new FinallyWallpaperBinding();
                                binding.decrementSecondImage = decrementSecondImage;
                                binding.linearlayout1 = linearlayout1;
                                binding.pickColorSecondImage = pickColorSecondImage;
                                binding.saveNewImage = saveNewImage;
                                binding.showGirlNewImage = showGirlNewImage;
                                binding.twoImageAdd = twoImageAdd;

                                setContentView(root);

                                final String link = this.getIntent().getStringExtra("link");
                                // A missing link is not an error here. onCreate returns with the
                                // layout shown, no image requested and no button listeners
                                // attached.
                                if (link == null) {
                                    return;
                                }

                                final URL url;
                                try {
                                    // Unlike a missing link, a malformed one throws
                                    // MalformedURLException out of onCreate through sneakyThrow.
                                    url = new URL(link);
                                } catch (MalformedURLException e) {
                                    throw sneakyThrow(e);
                                }
                                Log.i("FinallyWallpaper", "Image URL: " + url);

                                // Glide gets the original string; the parsed URL object is used
                                // only for the log line and the ImageActionListener.
                                Glide.with(this).load(link).into(this.binding.showGirlNewImage);

                                final FinallyWallpaperBinding binding = this.binding;

                                // Only this listener receives the parsed URL; its index 0 belongs
                                // to ImageActionListener and is separate from the
                                // WallpaperClickListener indexes below.
                                binding.pickColorSecondImage.setOnClickListener(new ImageActionListener(this, 0, url));

                                // The three WallpaperClickListeners share this activity and differ
                                // only by index, 0, 1 and 2.
                                binding.saveNewImage.setOnClickListener(new WallpaperClickListener(this, 0));

                                binding.decrementSecondImage.setOnClickListener(new WallpaperClickListener(this, 1));

                                binding.twoImageAdd.setOnClickListener(new WallpaperClickListener(this, 2));

                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The bitmap must be non-null, since compress is called on it without a check. The result is a
     * content URI on API 29+ and a file URI before that. It is the empty string when MediaStore
     * gives no URI, which only the API 29+ branch can produce. A thrown IOException is rethrown
     * unchecked.
     */
    public final String saveImage(final Bitmap bitmap, final String fileName) {
        try {

            Uri uri;
            String absolutePath;
            String folderPath;
            File imageDir;
            OutputStream os;

            // The same relative folder serves both branches: MediaStore reads it as a relative
            // path, and older releases resolve it under public external storage.
            folderPath = Environment.DIRECTORY_PICTURES + "/Screenshots/Club America ";

            if (Build.VERSION.SDK_INT >= 29) {

                final ContentValues contentValues = new ContentValues();

                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", folderPath);

                uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri != null) {
                    os = this.getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        // A null stream skips writing, yet the MediaStore URI is still returned;
                        // this branch does not start a media scan.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            os.flush();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(os, e);
                            throw e;
                        }
                    }
                    // Closes the stream after a successful write; closeFinally does nothing for a
                    // null stream.
                    CloseableKt.closeFinally(os, null);
                }
            } else {
                absolutePath = Environment.getExternalStoragePublicDirectory(folderPath).getAbsolutePath();
                imageDir = new File(absolutePath);
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }

                File imageFile = new File(imageDir, fileName);
                // Opening the stream truncates any existing file of the same name, so a repeated
                // fileName overwrites it.
                os = new FileOutputStream(imageFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                } catch (Throwable e2) {
                    CloseableKt.closeFinally(os, e2);
                    throw e2;
                }
                CloseableKt.closeFinally(os, null);
                MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null, null);
                uri = Uri.fromFile(imageFile);
            }

            if (uri == null) {
                return "";
            }

            return uri.toString();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions propagate without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the checked IOException or
        // MalformedURLException is thrown as is without a throws clause. The return type exists
        // only so callers can write throw before the call.
        throw (T) thrown;
    }
}
