package app.dialog;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.test.runner.screenshot.Screenshot;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.valberia.clubamericawallpaper4k.DraggableTextView;
import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import databinding.FinallyCreateWallpaperBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the wallpaper editor's menu buttons. One class serves every button, and the
 * action code chosen at construction picks the branch. Codes 0–7 are explicit; any other value
 * runs the share branch.
 */
public final class WallpaperMenuListener implements View.OnClickListener {
    public final FinallyCreateWallpaper wallpaper;
    public final int action;

    /**
     * The owning screen is captured here and reused by every branch. The action code is fixed for
     * the listener's life.
     */
    public WallpaperMenuListener(FinallyCreateWallpaper wallpaper, int i) {
        this.action = i;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        // Each branch reads a lateinit-style property of the screen. If that property is still
        // unset, the branch throws instead of silently doing nothing.
        switch (this.action) {
            // Opens a dialog to edit the draggable name text.
            case 0:
                int i = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView = wallpaper.nameTextView;
                if (draggableTextView != null) {
                    EditText editText = new EditText(new ContextThemeWrapper(draggableTextView.getContext(), 2131951912));
                    // The field starts with the current label, ready for editing.
                    editText.setText(draggableTextView.getText());
                    Context context = editText.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String string = context.getString(R.string.placeholder_name);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.placeholder_name)");
                    editText.setHint(string);
                    Context context2 = draggableTextView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    String string2 = context2.getString(R.string.edit_name);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.edit_name)");
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(draggableTextView.getContext(), 2131951910)).setTitle(string2).setView(editText);
                    Context context3 = draggableTextView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    String string3 = context3.getString(R.string.btn_accept);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.btn_accept)");
                    // Both buttons get null listeners here. Accepting the input is wired in the
                    // show listener below, which keeps the dialog under its own control instead of
                    // closing it automatically.
                    AlertDialog.Builder positiveButton = builder.setPositiveButton(string3, null);
                    Context context4 = draggableTextView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    String string4 = context4.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.btn_cancel)");
                    AlertDialog create = positiveButton.setNegativeButton(string4, null).create();
                    Window window = create.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(2131165356);
                    }
                    // Show-listener mode 0 edits the name view. Mode 1 in the next branch edits
                    // the number view, so the mode must match the view passed in.
                    create.setOnShowListener(new DialogShowListener(0, create, editText, draggableTextView));
                    create.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            // Same dialog as action 0, but for the number view, with its own hint and title.
            case 1:
                int i2 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView2 = wallpaper.numberTextView;
                if (draggableTextView2 != null) {
                    EditText editText2 = new EditText(new ContextThemeWrapper(draggableTextView2.getContext(), 2131951912));
                    editText2.setText(draggableTextView2.getText());
                    Context context5 = editText2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    String string5 = context5.getString(R.string.placeholder_number);
                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.placeholder_number)");
                    editText2.setHint(string5);
                    Context context6 = draggableTextView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    String string6 = context6.getString(R.string.edit_number);
                    Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.edit_number)");
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(draggableTextView2.getContext(), 2131951910)).setTitle(string6).setView(editText2);
                    Context context7 = draggableTextView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "context");
                    String string7 = context7.getString(R.string.btn_accept);
                    Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.btn_accept)");
                    AlertDialog.Builder positiveButton2 = builder2.setPositiveButton(string7, null);
                    Context context8 = draggableTextView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "context");
                    String string8 = context8.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.btn_cancel)");
                    AlertDialog create2 = positiveButton2.setNegativeButton(string8, null).create();
                    Window window2 = create2.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(2131165356);
                    }
                    create2.setOnShowListener(new DialogShowListener(1, create2, editText2, draggableTextView2));
                    create2.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            // Actions 2–5 step the text size by 5 sp from the current size. For example, 20
            // becomes 25 (grow) or 15 (shrink). No bound is applied here, so repeated shrinking
            // relies on setTextSizeInSp to cope with small or negative values.
            case 2:
                int i3 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView3 = wallpaper.nameTextView;
                if (draggableTextView3 != null) {
                    draggableTextView3.setTextSizeInSp(draggableTextView3.getCurrentTextSize() + 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            case 3:
                int i4 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView4 = wallpaper.nameTextView;
                if (draggableTextView4 != null) {
                    draggableTextView4.setTextSizeInSp(draggableTextView4.getCurrentTextSize() - 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            case 4:
                int i5 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView5 = wallpaper.numberTextView;
                if (draggableTextView5 != null) {
                    draggableTextView5.setTextSizeInSp(draggableTextView5.getCurrentTextSize() + 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            case 5:
                int i6 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView draggableTextView6 = wallpaper.numberTextView;
                if (draggableTextView6 != null) {
                    draggableTextView6.setTextSizeInSp(draggableTextView6.getCurrentTextSize() - 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            // Renders the editor container into a bitmap at its current on-screen size and sets it
            // as the system wallpaper.
            case 6:
                int i7 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                FinallyCreateWallpaperBinding finallyCreateWallpaperBinding = wallpaper.binding;
                if (finallyCreateWallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View container = finallyCreateWallpaperBinding.container;
                // The container must already be laid out. A width or height of 0 makes
                // Bitmap.createBitmap throw.
                Bitmap createBitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(container.w\u2026 Bitmap.Config.ARGB_8888)");
                container.draw(new Canvas(createBitmap));
                // The review flag only selects between two branches that do the same thing. Either
                // way the bitmap is set and the matching success or error toast is shown.
                if (wallpaper.getSharedPreferences("MyPrefs", 0).getBoolean("HasReviewed", false)) {
                    WallpaperManager instance = WallpaperManager.getInstance(wallpaper);
                    try {
                        instance.setBitmap(createBitmap);
                        String string9 = wallpaper.getString(R.string.txt_set_image);
                        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.txt_set_image)");
                        Toast.makeText(wallpaper, string9, 0).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String string10 = wallpaper.getString(R.string.txt_err_image);
                        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.txt_err_image)");
                        Toast.makeText(wallpaper, string10, 0).show();
                    }
                } else {
                    WallpaperManager instance2 = WallpaperManager.getInstance(wallpaper);
                    try {
                        instance2.setBitmap(createBitmap);
                        String string11 = wallpaper.getString(R.string.txt_set_image);
                        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.txt_set_image)");
                        Toast.makeText(wallpaper, string11, 0).show();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        String string12 = wallpaper.getString(R.string.txt_err_image);
                        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.txt_err_image)");
                        Toast.makeText(wallpaper, string12, 0).show();
                    }
                }
                // An interstitial ad load is started after every wallpaper attempt, whether it
                // succeeded or failed. Listener kind 0 logs under the editor's tags and shows the
                // ad on this screen once it loads.
                InterstitialAd.load(wallpaper, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new AdLoadListener(wallpaper, 0));
                String string13 = wallpaper.getString(R.string.txt_toast_download);
                Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.txt_toast_download)");
                // This toast follows the success or error toast, so the user sees two messages in
                // a row.
                Toast.makeText(wallpaper, string13, 0).show();
                return;
            // Saves a screenshot of the root view, then always opens the rate dialog, even when no
            // screenshot was taken.
            case 7:
                int i8 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                // Permission requests are asynchronous: the capture below runs without waiting for
                // the user's answer.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap screenShot = Screenshot.capture(wallpaper.findViewById(R.id.root)).getBitmap();
                if (screenShot != null) {
                    // The name suffix is the sum of two random ints, so it ranges from 0 to 528984
                    // + 952662 = 1481646. Two saves can collide on the same name.
                    String str = "Club America -" + (new Random().nextInt(528985) + new Random().nextInt(952663));
                    String saveBitmap = wallpaper.saveBitmap(screenShot, str + ".jpg");
                    Toast.makeText(wallpaper, "Save Image", 0).show();
                    // The parsed Uri is discarded, so this save does not share anything.
                    Uri.parse(saveBitmap);
                }
                androidx.appcompat.app.AlertDialog.Builder builder3 = new androidx.appcompat.app.AlertDialog.Builder(wallpaper);
                String string14 = wallpaper.getString(R.string.finally_dialog_title);
                Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.finally_dialog_title)");
                builder3.setTitle(string14);
                String string15 = wallpaper.getString(R.string.finally_dialog_desc);
                Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.finally_dialog_desc)");
                builder3.setMessage(string15);
                String string16 = wallpaper.getString(R.string.finally_dialog_rate);
                Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.string.finally_dialog_rate)");
                // Button listener mode 4 handles the rate button. Cancel uses dismiss mode 0.
                DialogActionListener rateListener = new DialogActionListener(wallpaper, 4);
                builder3.setPositiveButton(string16, rateListener);
                String string17 = wallpaper.getString(R.string.btn_cancel);
                Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.string.btn_cancel)");
                DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
                builder3.setNegativeButton(string17, dismissDialogListener);
                builder3.create().show();
                return;
            // Share branch: saves a screenshot named after today's date and sends it through a
            // chooser together with the screen's default URL.
            default:
                int i9 = FinallyCreateWallpaper.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap screenShot2 = Screenshot.capture(wallpaper.findViewById(R.id.root)).getBitmap();
                if (screenShot2 != null) {
                    String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "idGame");
                    // The date pattern has no colons, so only the slashes are removed, giving a
                    // yyyyMMdd name. Every share on the same day reuses one file name.
                    Uri parse = Uri.parse(wallpaper.saveBitmap(screenShot2, format.replace(":", "").replace("/", "") + ".jpg"));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addFlags(268435456);
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    intent.putExtra("android.intent.extra.TEXT", wallpaper.defaultUrl);
                    intent.setType("image/jpeg");
                    // The flags let the receiving app read the stream URI and let the chooser
                    // start from this context.
                    intent.addFlags(1);
                    wallpaper.startActivity(Intent.createChooser(intent, "send"));
                    return;
                }
                // If capture returns null, nothing is shared and no message is shown.
                return;
        }
    }
}
