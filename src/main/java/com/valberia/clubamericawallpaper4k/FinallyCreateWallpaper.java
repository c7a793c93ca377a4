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

/**
 * Editor screen that loads the image from the "link" extra, overlays two draggable texts and saves
 * the result.
 */
public final class FinallyCreateWallpaper extends AppCompatActivity {
    public static final int LAYOUT_FLAG = 0;
    public FinallyCreateWallpaperBinding binding;
    public DraggableTextView nameTextView;
    public DraggableTextView numberTextView;
    public final String defaultUrl;

    public FinallyCreateWallpaper() {
        defaultUrl = "";
    }

    @Override
    public final void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.finally_create_wallpaper, null, false);

        // Holds the id of the view being looked up, for the error message below.
        int i = R.id.decrement_first_image;
        // Each lookup sets i first, so the NullPointerException at the end names the first
        // required view that is absent. The screen is only set up when every view is found.
        FloatingActionButton imageButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.decrement_first_image);
        if (imageButton != null) {
            i = R.id.decrement_number_second_image;
            FloatingActionButton imageButton2 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.decrement_number_second_image);
            if (imageButton2 != null) {
                i = R.id.decrement_second_image;
                ImageView frameLayout = (ImageView) ViewBindings.findChildViewById(inflate, R.id.decrement_second_image);
                if (frameLayout != null) {
                    i = R.id.increment_first_image;
                    FloatingActionButton imageButton3 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.increment_first_image);
                    if (imageButton3 != null) {
                        i = R.id.increment_number_second_image;
                        FloatingActionButton imageButton4 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.increment_number_second_image);
                        if (imageButton4 != null) {
                            i = R.id.increment_second_image;
                            FloatingActionButton imageButton5 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.increment_second_image);
                            if (imageButton5 != null) {
                                i = R.id.increment_size_second_image;
                                FloatingActionButton imageButton6 = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.increment_size_second_image);
                                if (imageButton6 != null) {
                                    i = R.id.linearlayout1;
                                    RelativeLayout specificStaffName = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.linearlayout1);
                                    if (specificStaffName != null) {
                                        i = R.id.pick_color_second_image;
                                        ImageView guideText = (ImageView) ViewBindings.findChildViewById(inflate, R.id.pick_color_second_image);
                                        if (guideText != null) {
                                            i = R.id.save_new_image;
                                            ImageView numberButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.save_new_image);
                                            if (numberButton != null) {
                                                i = R.id.second_image;
                                                DraggableTextView secondImage = (DraggableTextView) ViewBindings.findChildViewById(inflate, R.id.second_image);
                                                if (secondImage != null) {
                                                    i = R.id.second_image_number;
                                                    DraggableTextView outBtn = (DraggableTextView) ViewBindings.findChildViewById(inflate, R.id.second_image_number);
                                                    if (outBtn != null) {
                                                        i = R.id.show_girl_new_image;
                                                        ImageView show_edit_fullimage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.show_girl_new_image);
                                                        if (show_edit_fullimage != null) {
                                                            i = R.id.showview3;
                                                            FrameLayout show_after_saved = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.showview3);
                                                            if (show_after_saved != null) {
                                                                i = R.id.two_image_add;
                                                                RelativeLayout two_image_add = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.two_image_add);
                                                                if (two_image_add != null) {

                                                                    // The root of the inflated layout must be a
                                                                    // RelativeLayout, or this cast throws.
                                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                    binding = new FinallyCreateWallpaperBinding(relativeLayout,
                                                                            imageButton, imageButton2, frameLayout,
                                                                            imageButton3, imageButton4, imageButton5,
                                                                            imageButton6, guideText, numberButton, secondImage,
                                                                            outBtn, show_edit_fullimage, show_after_saved,
                                                                            two_image_add);
                                                                    setContentView(relativeLayout);

                                                                    String imageUrl = getIntent().getStringExtra("link");
                                                                    // Fails for a missing or malformed link.
                                                                    try {
                                                                        // The link is parsed only to check it. Glide still
                                                                        // receives the raw string.
                                                                        new URL(imageUrl);
                                                                    } catch (MalformedURLException e) {
                                                                        throw sneakyThrow(e);
                                                                    }
                                                                    Glide.with(this).load(imageUrl).into(this.binding.showGirlNewImage);

                                                                    FinallyCreateWallpaperBinding binding = this.binding;

                                                                    // The name goes into the second_image_number view
                                                                    // and the number into the second_image view. The
                                                                    // field names follow this pairing, not the view ids.
                                                                    this.nameTextView = binding.secondImageNumber;
                                                                    this.numberTextView = binding.secondImage;
                                                                    String defaultName = getString(R.string.default_player_name);
                                                                    this.nameTextView.setText(defaultName);
                                                                    this.numberTextView.setNumber(10);

                                                                    FinallyCreateWallpaperBinding binding2 = this.binding;

                                                                    // The int selects which action the shared
                                                                    // WallpaperMenuListener runs for that button. Each
                                                                    // button must keep its own code.
                                                                    binding2.incrementNumberSecondImage.setOnClickListener(new WallpaperMenuListener(this, 0));

                                                                    FinallyCreateWallpaperBinding binding3 = this.binding;

                                                                    binding3.incrementFirstImage.setOnClickListener(new WallpaperMenuListener(this, 1));

                                                                    FinallyCreateWallpaperBinding binding4 = this.binding;

                                                                    binding4.incrementSizeSecondImage.setOnClickListener(new WallpaperMenuListener(this, 2));

                                                                    FinallyCreateWallpaperBinding binding5 = this.binding;

                                                                    binding5.decrementNumberSecondImage.setOnClickListener(new WallpaperMenuListener(this, 3));

                                                                    FinallyCreateWallpaperBinding binding6 = this.binding;

                                                                    binding6.incrementSecondImage.setOnClickListener(new WallpaperMenuListener(this, 4));

                                                                    FinallyCreateWallpaperBinding binding7 = this.binding;

                                                                    binding7.decrementFirstImage.setOnClickListener(new WallpaperMenuListener(this, 5));

                                                                    FinallyCreateWallpaperBinding binding8 = this.binding;

                                                                    binding8.pickColorSecondImage.setOnClickListener(new WallpaperMenuListener(this, 6));

                                                                    FinallyCreateWallpaperBinding binding9 = this.binding;

                                                                    binding9.decrementSecondImage.setOnClickListener(new WallpaperMenuListener(this, 7));

                                                                    FinallyCreateWallpaperBinding binding10 = this.binding;

                                                                    binding10.saveNewImage.setOnClickListener(new WallpaperMenuListener(this, 8));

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
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns null for a null bitmap. On API 29 and up it returns the MediaStore item's URI as
     * text, or "null" if the insert gave none. Below 29 it returns the folder path, not the file
     * path.
     */
    public final String saveBitmap(Bitmap bitmap, String str) {
        try {

            if (bitmap == null) return null;

            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "image/jpeg");
                // Scoped storage on API 29 and up needs a MediaStore insert with a relative path
                // under Pictures. It cannot write to a path directly.
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/Screenshots/Club America ");
                Uri insert = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (insert != null) {
                    OutputStream openOutputStream = getContentResolver().openOutputStream(insert);
                    if (openOutputStream != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                            openOutputStream.flush();
                            openOutputStream.close();
                            MediaScannerConnection.scanFile(this, new String[]{insert.toString()}, null, null);
                        } catch (Throwable e) {
                            // Closes the stream without hiding the exception that interrupted the
                            // write, then rethrows it.
                            CloseableKt.closeFinally(openOutputStream, e);
                            throw e;
                        }
                    }
                    CloseableKt.closeFinally(openOutputStream, null);
                }
                return String.valueOf(insert);
            } else {
                String str2 = Environment.DIRECTORY_PICTURES;
                String downloadPath = getString(R.string.download_url);
                // Below API 29 the file goes under the public Pictures directory, joined with the
                // download_url string resource.
                String absolutePath = Environment.getExternalStoragePublicDirectory(str2 + downloadPath).getAbsolutePath();
                File dir = new File(absolutePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, str);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // The scan makes the new file show up in gallery apps.
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, null);
                return absolutePath;
            }
        } catch (IOException e) {
            // IOException leaves unchecked, so callers get no checked exception to handle.
            throw sneakyThrow(e);
        }
    }

    // Lets checked exceptions propagate without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
