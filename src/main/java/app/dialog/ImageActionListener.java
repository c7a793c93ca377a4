/*
 * Handles taps that set the device wallpaper or pass on a selection, with the branch picked by
 * kind. Kind 0 starts an interstitial load, asks for storage and wallpaper permissions, and hands
 * the image URL to UrlBitmapLoader in a coroutine. It then captures the composed layout of the
 * screen and sets it as the wallpaper. Kind 1 passes the tapped category model to the adapter's
 * listener. The last branch turns the tapped row into a file path, opens it through the app's
 * FileProvider, decodes it and sets it as the wallpaper, reporting each outcome with a toast.
 */
package app.dialog;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valberia.clubamericawallpaper4k.FinallyWallpaper;
import com.valberia.clubamericawallpaper4k.Model.catModel;
import com.valberia.clubamericawallpaper4k.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import adapter.WallpaperViewHolder;
import adapters.ScreenshotAdapter;
import bindings.FinallyWallpaperBinding;
import handlers.CategorySelectHandler;
import handlers.ScreenshotSelectHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import ui.ScreenshotsFragment;

/**
 * Click handler shared by the wallpaper screen and the wallpaper adapter. The kind decides how the
 * owner and the item are cast. Kind 0 expects FinallyWallpaper with a URL. Kind 1 expects
 * ScreenshotAdapter with a catModel. Any other kind expects ScreenshotAdapter with a
 * WallpaperViewHolder.
 */
public final class ImageActionListener implements View.OnClickListener {
    /**
     * Fixed per instance. Together with owner and item it selects one branch of onClick, and the
     * casts there throw ClassCastException if the three do not match.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public ImageActionListener(Object owner, int i, Object item) {
        this.kind = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap;
        String str = null;
        Object item = this.item;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                FinallyWallpaper finallyWallpaper = (FinallyWallpaper) owner;
                Intrinsics.checkNotNullParameter(finallyWallpaper, "this$0");
                // The interstitial loads in the background; once it has loaded, AdLoadListener
                // kind 1 shows it over this activity, apart from the wallpaper steps below.
                InterstitialAd.load(finallyWallpaper, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new AdLoadListener(finallyWallpaper, 1));
                // requestPermissions returns at once and the answer arrives later through the
                // activity's result callback, so the steps below run before the user responds.
                ActivityCompat.requestPermissions(finallyWallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);
                String downloading = finallyWallpaper.getString(R.string.txt_download);
                Intrinsics.checkNotNullExpressionValue(downloading, "context.getString(R.string.txt_download)");
                Toast.makeText(finallyWallpaper, downloading, Toast.LENGTH_SHORT).show();
                // launch schedules the coroutine and returns without waiting, so the capture below
                // does not wait for whatever UrlBitmapLoader does with the URL.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UrlBitmapLoader(finallyWallpaper, (URL) item, null));
                FinallyWallpaperBinding binding = finallyWallpaper.binding;
                if (binding == null) {
                    // binding has to be set when the screen is created; otherwise this throws
                    // UninitializedPropertyAccessException naming the field.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout twoImageAdd = (LinearLayout) binding.twoImageAdd;
                // With the drawing cache enabled, getDrawingCache renders the layout into a
                // bitmap; it returns null when it cannot, for example when the view has zero width
                // or height.
                twoImageAdd.setDrawingCacheEnabled(true);
                Bitmap drawingCache = twoImageAdd.getDrawingCache();
                if (drawingCache != null) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(finallyWallpaper);
                    try {
                        // setBitmap throws IOException when the wallpaper cannot be written; the
                        // error is printed and an error toast replaces the success toast.
                        wallpaperManager.setBitmap(drawingCache);
                        String success = finallyWallpaper.getString(R.string.toast_finally_success);
                        Intrinsics.checkNotNullExpressionValue(success, "context.getString(R.string.toast_finally_success)");
                        Toast.makeText(finallyWallpaper, success, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String failure = finallyWallpaper.getString(R.string.toast_finally_error);
                        Intrinsics.checkNotNullExpressionValue(failure, "context.getString(R.string.toast_finally_error)");
                        Toast.makeText(finallyWallpaper, failure, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String captureFailure = finallyWallpaper.getString(R.string.toast_finally_error_capture);
                    Intrinsics.checkNotNullExpressionValue(captureFailure, "context.getString(R.stri\u2026st_finally_error_capture)");
                    Toast.makeText(finallyWallpaper, captureFailure, Toast.LENGTH_SHORT).show();
                }
                // Turning the cache off releases the captured bitmap, so this has to come after
                // setBitmap has used it.
                twoImageAdd.setDrawingCacheEnabled(false);
                String downloading2 = finallyWallpaper.getString(R.string.txt_download);
                Intrinsics.checkNotNullExpressionValue(downloading2, "context.getString(R.string.txt_download)");
                // This repeats the download toast from the start, so the user sees it once before
                // and once after the wallpaper result.
                Toast.makeText(finallyWallpaper, downloading2, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                ScreenshotAdapter categoryAdapter = (ScreenshotAdapter) owner;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                catModel model = (catModel) item;
                CategorySelectHandler categoryListener = (CategorySelectHandler) categoryAdapter.clickListener;
                // With no listener registered, the tap is ignored.
                if (categoryListener != null) {
                    categoryListener.select(model);
                    break;
                }
                break;
            default:
                ScreenshotAdapter adapter = (ScreenshotAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                WallpaperViewHolder holder = (WallpaperViewHolder) item;
                Intrinsics.checkNotNullParameter(holder, "this$1");
                ScreenshotSelectHandler callback = (ScreenshotSelectHandler) adapter.clickListener;
                // Without a registered callback, the branch ends with nothing done.
                if (callback != null) {
                    int position = holder.getAdapterPosition();
                    // NO_POSITION (-1) means the holder is no longer bound to a row, for example
                    // while its item is being removed; indexing the list with -1 would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The list holds file paths and the row position indexes it directly, so
                    // position 3 reads the fourth path.
                    String str2 = (String) ((ArrayList) adapter.listBestOfTheMonth).get(position);
                    Intrinsics.checkNotNullExpressionValue(str2, "listBestOfTheMonth[adapterPosition]");
                    ScreenshotsFragment fragment = (ScreenshotsFragment) callback.fragment;
                    // requireContext throws IllegalStateException if the fragment is detached,
                    // which can happen when the tap lands while the fragment is going away.
                    Context context = fragment.requireContext();
                    String string6 = fragment.requireContext().getString(R.string.txt_toast_download);
                    Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.txt_toast_download)");
                    Toast.makeText(context, string6, Toast.LENGTH_SHORT).show();
                    // The File is built from the stored path and then wrapped in a content URI
                    // whose authority is the app's package name followed by ".provider".
                    File file = new File(str2);
                    // Throws when no root of the FileProvider contains the file, so nothing is set
                    // and no toast is shown.
                    Uri imageUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
                    {
                        Intrinsics.checkNotNullExpressionValue(imageUri, "imageUri");
                        // try-with-resources closes the stream after decoding, and a null resource
                        // is simply skipped at close. A missing file shows up as
                        // FileNotFoundException, which is an IOException and is caught below.
                        try (InputStream stream = fragment.requireContext().getContentResolver().openInputStream(imageUri)) {
                            // A null stream or undecodable data leaves bitmap null, and the
                            // error toast further down is shown.
                            bitmap = BitmapFactory.decodeStream(stream);
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            try {
                                // Success and failure each show a toast and return, so the shared
                                // error toast below is reached only when decoding produced no
                                // bitmap.
                                WallpaperManager.getInstance(fragment.requireContext()).setBitmap(bitmap);
                                Context context1 = fragment.requireContext();
                                String setImage = fragment.requireContext().getString(R.string.txt_set_image);
                                Intrinsics.checkNotNullExpressionValue(setImage, "context.getString(R.string.txt_set_image)");
                                Toast.makeText(context1, setImage, Toast.LENGTH_SHORT).show();
                                return;
                            } catch (IOException e4) {
                                e4.printStackTrace();
                                Context context2 = fragment.requireContext();
                                String imageError = fragment.requireContext().getString(R.string.txt_err_image);
                                Intrinsics.checkNotNullExpressionValue(imageError, "context.getString(R.string.txt_err_image)");
                                Toast.makeText(context2, imageError, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        Context context3 = fragment.requireContext();
                        String imageError2 = fragment.requireContext().getString(R.string.txt_err_image);
                        Intrinsics.checkNotNullExpressionValue(imageError2, "context.getString(R.string.txt_err_image)");
                        Toast.makeText(context3, imageError2, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
        }
    }
}
