/*
 * Activity for composing a wallpaper: a background image taken from the "link" intent extra, with
 * two DraggableTextViews on top for a name and a number. onCreate looks up every required child
 * view and fails with a NullPointerException naming the first absent one. Only when all are found
 * does it build the binding, show the layout, start the Glide load, set the default name and
 * attach a WallpaperMenuListener to each of nine buttons. saveBitmap writes a Bitmap as a JPEG to
 * shared picture storage, through MediaStore on API 29+ or a plain file before that, and reports
 * where it went.
 */
package com.valberia.clubamericawallpaper4k;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.io.CloseableKt;

import app.dialog.WallpaperMenuListener;

import databinding.FinallyCreateWallpaperBinding;

import androidx.viewbinding.ViewBindings;

public final class FinallyCreateWallpaper extends AppCompatActivity {
    public FinallyCreateWallpaperBinding binding;
    /**
     * Refers to the second_image_number view, while numberTextView refers to second_image.
     * onCreate assigns both, so they are null until it runs.
     */
    public DraggableTextView nameTextView;
    public DraggableTextView numberTextView;
    public final String defaultUrl;

    public FinallyCreateWallpaper() {
        defaultUrl = "";
    }

    @Override
    public final void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        // The layout is inflated detached, with no parent, and is attached only later by
        // setContentView(root).
        View view = getLayoutInflater().inflate(R.layout.finally_create_wallpaper, null, false);

        // Holds the id of the view being looked up, for the error message below.
        int missingId = R.id.decrement_first_image;
        // Each lookup sets missingId first, so the NullPointerException at the end names the first
        // required view that is absent. The screen is only set up when every view is found.
        FloatingActionButton decrementFirstImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.decrement_first_image);
        if (decrementFirstImage != null) {
            missingId = R.id.decrement_number_second_image;
            FloatingActionButton decrementNumberSecondImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.decrement_number_second_image);
            if (decrementNumberSecondImage != null) {
                missingId = R.id.decrement_second_image;
                ImageView decrementSecondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.decrement_second_image);
                if (decrementSecondImage != null) {
                    missingId = R.id.increment_first_image;
                    FloatingActionButton incrementFirstImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.increment_first_image);
                    if (incrementFirstImage != null) {
                        missingId = R.id.increment_number_second_image;
                        FloatingActionButton incrementNumberSecondImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.increment_number_second_image);
                        if (incrementNumberSecondImage != null) {
                            missingId = R.id.increment_second_image;
                            FloatingActionButton incrementSecondImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.increment_second_image);
                            if (incrementSecondImage != null) {
                                missingId = R.id.increment_size_second_image;
                                FloatingActionButton incrementSizeSecondImage = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.increment_size_second_image);
                                if (incrementSizeSecondImage != null) {
                                    missingId = R.id.linearlayout1;
                                    RelativeLayout linearlayout1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.linearlayout1);
                                    if (linearlayout1 != null) {
                                        missingId = R.id.pick_color_second_image;
                                        ImageView pickColorSecondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.pick_color_second_image);
                                        if (pickColorSecondImage != null) {
                                            missingId = R.id.save_new_image;
                                            ImageView saveNewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.save_new_image);
                                            if (saveNewImage != null) {
                                                missingId = R.id.second_image;
                                                DraggableTextView secondImage = (DraggableTextView) ViewBindings.findChildViewById(view, R.id.second_image);
                                                if (secondImage != null) {
                                                    missingId = R.id.second_image_number;
                                                    DraggableTextView secondImageNumber = (DraggableTextView) ViewBindings.findChildViewById(view, R.id.second_image_number);
                                                    if (secondImageNumber != null) {
                                                        missingId = R.id.show_girl_new_image;
                                                        ImageView showGirlNewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.show_girl_new_image);
                                                        if (showGirlNewImage != null) {
                                                            missingId = R.id.showview3;
                                                            FrameLayout showview3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.showview3);
                                                            if (showview3 != null) {
                                                                missingId = R.id.two_image_add;
                                                                RelativeLayout twoImageAdd = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.two_image_add);
                                                                if (twoImageAdd != null) {

                                                                    // The layout's root must be a RelativeLayout; any
                                                                    // other root type makes this cast throw
                                                                    // ClassCastException.
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    binding = new FinallyCreateWallpaperBinding(root,
                                                                            decrementFirstImage, decrementNumberSecondImage, decrementSecondImage,
                                                                            incrementFirstImage, incrementNumberSecondImage, incrementSecondImage,
                                                                            incrementSizeSecondImage, pickColorSecondImage, saveNewImage, secondImage,
                                                                            secondImageNumber, showGirlNewImage, showview3,
                                                                            twoImageAdd);
                                                                    // The content view is set only after every lookup
                                                                    // has succeeded, so a partly matching layout is
                                                                    // never shown.
                                                                    setContentView(root);

                                                                    String link = getIntent().getStringExtra("link");
                                                                    // Fails for a missing or malformed link.
                                                                    try {
                                                                        // The parsed URL is discarded. Its only job is to
                                                                        // stop onCreate before Glide or any listener is set
                                                                        // up when the extra is absent or malformed.
                                                                        new URL(link);
                                                                    } catch (MalformedURLException e) {
                                                                        throw sneakyThrow(e);
                                                                    }
                                                                    // Glide loads asynchronously; the ImageView stays
                                                                    // empty until the download finishes.
                                                                    Glide.with(this).load(link).into(this.binding.showGirlNewImage);

                                                                    FinallyCreateWallpaperBinding binding = this.binding;

                                                                    this.nameTextView = binding.secondImageNumber;
                                                                    this.numberTextView = binding.secondImage;
                                                                    String defaultName = getString(R.string.default_player_name);
                                                                    // The default name comes from a string resource.
                                                                    // numberTextView is not given text here, so it keeps
                                                                    // what its constructor set.
                                                                    this.nameTextView.setText(defaultName);
                                                                    this.numberTextView.setNumber(10);

                                                                    // All nine listeners get this activity, and only the
                                                                    // index, 0 through 8, differs between them, so the
                                                                    // index is what ties each button to its action.
                                                                    binding.incrementNumberSecondImage.setOnClickListener(new WallpaperMenuListener(this, 0));

                                                                    binding.incrementFirstImage.setOnClickListener(new WallpaperMenuListener(this, 1));

                                                                    binding.incrementSizeSecondImage.setOnClickListener(new WallpaperMenuListener(this, 2));

                                                                    binding.decrementNumberSecondImage.setOnClickListener(new WallpaperMenuListener(this, 3));

                                                                    binding.incrementSecondImage.setOnClickListener(new WallpaperMenuListener(this, 4));

                                                                    binding.decrementFirstImage.setOnClickListener(new WallpaperMenuListener(this, 5));

                                                                    binding.pickColorSecondImage.setOnClickListener(new WallpaperMenuListener(this, 6));

                                                                    binding.decrementSecondImage.setOnClickListener(new WallpaperMenuListener(this, 7));

                                                                    binding.saveNewImage.setOnClickListener(new WallpaperMenuListener(this, 8));

                                                                    // Returning here skips the NullPointerException
                                                                    // below, which is reached only when some lookup came
                                                                    // back null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that missingId last
        // held.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns null for a null bitmap. On API 29+ it returns the MediaStore content URI as text, or
     * the string "null" when the insert gives no URI. On older releases it returns the directory's
     * path, not the file's. A thrown IOException is rethrown unchecked through sneakyThrow.
     */
    public final String saveBitmap(Bitmap bitmap, String fileName) {
        try {

            if (bitmap == null) return null;

            // API 29 and later use MediaStore with a relative path, and no direct file path is
            // built on this branch.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                // These keys are the literal column names behind MediaStore's display name, MIME
                // type and relative path columns.
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Screenshots/Club America ");
                // insert creates the MediaStore row and returns its URI, or null when the provider
                // does not create one; in that case nothing is written.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri != null) {
                    // openOutputStream may return null, in which case no bytes are written and the
                    // URI is still returned.
                    OutputStream stream = getContentResolver().openOutputStream(uri);
                    if (stream != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                            stream.close();
                            MediaScannerConnection.scanFile(this, new String[]{uri.toString()}, null, null);
                        } catch (Throwable e) {
                            // On failure closeFinally closes the stream, attaching any close error
                            // as suppressed to the original one, which is then rethrown.
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                    }
                    // Runs on the success path and also when the stream is null; Kotlin's
                    // closeFinally does nothing for a null receiver.
                    CloseableKt.closeFinally(stream, null);
                }
                return String.valueOf(uri);
            } else {
                String picturesDirectory = Environment.DIRECTORY_PICTURES;
                String downloadPath = getString(R.string.download_url);
                // The folder is the Pictures name joined directly with the download_url string
                // resource, with no separator added in this code, and resolved under public
                // external storage.
                String absolutePath = Environment.getExternalStoragePublicDirectory(picturesDirectory + downloadPath).getAbsolutePath();
                File dir = new File(absolutePath);
                if (!dir.exists()) {
                    // The result of mkdirs is not checked. If the directory still does not exist,
                    // the FileOutputStream below throws FileNotFoundException, which the catch
                    // rethrows.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // Opening the stream truncates any existing file with the same name, so a repeated
                // fileName overwrites the earlier image.
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, null);
                // The returned path is the directory, so callers do not get the file name back
                // from this branch.
                return absolutePath;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions propagate without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler treats the throw as
        // unchecked while the original checked exception object is thrown unchanged. The return
        // type lets callers write throw sneakyThrow(e), so the compiler knows the branch ends.
        throw (T) thrown;
    }
}
