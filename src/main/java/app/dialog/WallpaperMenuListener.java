/*
 * Runs the buttons of the create-wallpaper screen, with action deciding what a tap does on the
 * shared FinallyCreateWallpaper. Actions 0 and 1 open a themed edit dialog for the name or number
 * label. Actions 2 to 5 grow or shrink those labels by 5. Action 6 renders the composed container
 * to a bitmap, sets it as the wallpaper and starts an interstitial load. Action 7 saves a
 * screenshot and then asks the user to rate, and every higher action saves a screenshot and offers
 * it through the system share sheet.
 */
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

public final class WallpaperMenuListener implements View.OnClickListener {
    /**
     * The screen that every branch reads from and acts on; its label views and binding must
     * already be set, or the branch throws.
     */
    public final FinallyCreateWallpaper wallpaper;
    /**
     * Selects the branch in onClick: 0 to 7 have their own cases, and every other value shares the
     * screenshot-share branch.
     */
    public final int action;

    public WallpaperMenuListener(FinallyCreateWallpaper wallpaper, int action) {
        this.action = action;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View view) {
        FinallyCreateWallpaper wallpaper = this.wallpaper;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                // nameTextView is set up by the screen; a null here ends in
                // UninitializedPropertyAccessException rather than a dialog.
                DraggableTextView nameView = wallpaper.nameTextView;
                if (nameView != null) {
                    // The ContextThemeWrapper applies EditTextTheme to this field only, without
                    // changing the label's own theme.
                    EditText nameField = new EditText(new ContextThemeWrapper(nameView.getContext(), R.style.EditTextTheme));
                    // The field starts with the current label, ready for editing.
                    nameField.setText(nameView.getText());
                    Context context = nameField.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String nameHint = context.getString(R.string.placeholder_name);
                    Intrinsics.checkNotNullExpressionValue(nameHint, "context.getString(R.string.placeholder_name)");
                    nameField.setHint(nameHint);
                    Context context2 = nameView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    String nameTitle = context2.getString(R.string.edit_name);
                    Intrinsics.checkNotNullExpressionValue(nameTitle, "context.getString(R.string.edit_name)");
                    // The dialog gets DialogTheme the same way, and the field becomes its only
                    // content view.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(nameView.getContext(), R.style.DialogTheme)).setTitle(nameTitle).setView(nameField);
                    Context context3 = nameView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    String accept = context3.getString(R.string.btn_accept);
                    Intrinsics.checkNotNullExpressionValue(accept, "context.getString(R.string.btn_accept)");
                    // Neither button gets a click listener here; instead the dialog, field and
                    // label are handed to DialogShowListener, which runs once the dialog is on
                    // screen.
                    AlertDialog.Builder positiveButton = builder.setPositiveButton(accept, null);
                    Context context4 = nameView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "context");
                    String cancel = context4.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "context.getString(R.string.btn_cancel)");
                    AlertDialog nameDialog = positiveButton.setNegativeButton(cancel, null).create();
                    // getWindow may return null, so the window background is replaced only after
                    // this check.
                    Window window = nameDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.dialog_background);
                    }
                    // The show listener is set before show() so that it is in place when the
                    // dialog first appears.
                    nameDialog.setOnShowListener(new DialogShowListener(0, nameDialog, nameField, nameView));
                    nameDialog.show();
                    return;
                }
                // throw null is never reached, because the call above always throws.
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                // Same flow as action 0, but with the number label, the number hint and title, and
                // DialogShowListener kind 1.
                DraggableTextView numberView = wallpaper.numberTextView;
                if (numberView != null) {
                    EditText numberField = new EditText(new ContextThemeWrapper(numberView.getContext(), R.style.EditTextTheme));
                    numberField.setText(numberView.getText());
                    Context context5 = numberField.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    String numberHint = context5.getString(R.string.placeholder_number);
                    Intrinsics.checkNotNullExpressionValue(numberHint, "context.getString(R.string.placeholder_number)");
                    numberField.setHint(numberHint);
                    Context context6 = numberView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    String numberTitle = context6.getString(R.string.edit_number);
                    Intrinsics.checkNotNullExpressionValue(numberTitle, "context.getString(R.string.edit_number)");
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(numberView.getContext(), R.style.DialogTheme)).setTitle(numberTitle).setView(numberField);
                    Context context7 = numberView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "context");
                    String accept2 = context7.getString(R.string.btn_accept);
                    Intrinsics.checkNotNullExpressionValue(accept2, "context.getString(R.string.btn_accept)");
                    AlertDialog.Builder positiveButton2 = builder2.setPositiveButton(accept2, null);
                    Context context8 = numberView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context8, "context");
                    String cancel2 = context8.getString(R.string.btn_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel2, "context.getString(R.string.btn_cancel)");
                    AlertDialog numberDialog = positiveButton2.setNegativeButton(cancel2, null).create();
                    Window window2 = numberDialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_background);
                    }
                    numberDialog.setOnShowListener(new DialogShowListener(1, numberDialog, numberField, numberView));
                    numberDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView nameToGrow = wallpaper.nameTextView;
                if (nameToGrow != null) {
                    // Adds 5 to the current size and passes it to setTextSizeInSp, so a label at
                    // 20 becomes 25.
                    nameToGrow.setTextSizeInSp(nameToGrow.getCurrentTextSize() + 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView nameToShrink = wallpaper.nameTextView;
                if (nameToShrink != null) {
                    // Subtracts 5 the same way, so 20 becomes 15; this branch checks no lower
                    // bound.
                    nameToShrink.setTextSizeInSp(nameToShrink.getCurrentTextSize() - 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableTextView");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView numberToGrow = wallpaper.numberTextView;
                if (numberToGrow != null) {
                    // Grows the number label by 5, for example from 30 to 35; a missing label is
                    // reported as draggableNumberView.
                    numberToGrow.setTextSizeInSp(numberToGrow.getCurrentTextSize() + 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                DraggableTextView numberToShrink = wallpaper.numberTextView;
                if (numberToShrink != null) {
                    // Shrinks the number label by 5, for example from 30 to 25.
                    numberToShrink.setTextSizeInSp(numberToShrink.getCurrentTextSize() - 5.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("draggableNumberView");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                // binding must be set by the time this button can be tapped; otherwise this
                // throws.
                FinallyCreateWallpaperBinding binding = wallpaper.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View container = binding.container;
                // The bitmap matches the container's current size at 4 bytes per pixel, so a 1080
                // by 1920 container needs 8,294,400 bytes. A container not yet laid out has width
                // or height 0, and then createBitmap throws IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(container.w\u2026 Bitmap.Config.ARGB_8888)");
                // Drawing the container onto a canvas backed by the bitmap captures the container
                // and its children as they are currently laid out.
                container.draw(new Canvas(bitmap));
                // The HasReviewed flag from the MyPrefs file is read here, and it is false when
                // absent; both outcomes run the same setBitmap and toast steps.
                if (wallpaper.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("HasReviewed", false)) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper);
                    try {
                        // An IOException from setBitmap is printed and replaced by the error
                        // toast; the ad load below runs either way.
                        wallpaperManager.setBitmap(bitmap);
                        String success = wallpaper.getString(R.string.txt_set_image);
                        Intrinsics.checkNotNullExpressionValue(success, "context.getString(R.string.txt_set_image)");
                        Toast.makeText(wallpaper, success, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        String failure = wallpaper.getString(R.string.txt_err_image);
                        Intrinsics.checkNotNullExpressionValue(failure, "context.getString(R.string.txt_err_image)");
                        Toast.makeText(wallpaper, failure, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    WallpaperManager wallpaperManager2 = WallpaperManager.getInstance(wallpaper);
                    try {
                        wallpaperManager2.setBitmap(bitmap);
                        String success2 = wallpaper.getString(R.string.txt_set_image);
                        Intrinsics.checkNotNullExpressionValue(success2, "context.getString(R.string.txt_set_image)");
                        Toast.makeText(wallpaper, success2, Toast.LENGTH_SHORT).show();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        String failure2 = wallpaper.getString(R.string.txt_err_image);
                        Intrinsics.checkNotNullExpressionValue(failure2, "context.getString(R.string.txt_err_image)");
                        Toast.makeText(wallpaper, failure2, Toast.LENGTH_SHORT).show();
                    }
                }
                // AdLoadListener kind 0 shows the interstitial over this screen as soon as it
                // loads, after the wallpaper has already been set.
                InterstitialAd.load(wallpaper, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new AdLoadListener(wallpaper, 0));
                String downloading = wallpaper.getString(R.string.txt_toast_download);
                Intrinsics.checkNotNullExpressionValue(downloading, "context.getString(R.string.txt_toast_download)");
                // This download toast comes after the success or error toast from above.
                Toast.makeText(wallpaper, downloading, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                // Two separate requests are made and each returns at once; the screenshot and the
                // dialog below wait for neither answer.
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                // Screenshot.capture renders the view with id root into a bitmap. When getBitmap
                // gives null, nothing is saved and the rate dialog still opens.
                Bitmap screenShot = Screenshot.capture(wallpaper.findViewById(R.id.root)).getBitmap();
                if (screenShot != null) {
                    // Each nextInt(n) returns 0 to n-1, so the numeric suffix is a sum from 0 to
                    // 1,481,646; draws of 1,000 and 234 give the suffix 1234.
                    String fileName = "Club America -" + (new Random().nextInt(528985) + new Random().nextInt(952663));
                    // saveBitmap receives the name with .jpg appended and returns a path; the
                    // toast text is a fixed English string rather than a resource.
                    String savedPath = wallpaper.saveBitmap(screenShot, fileName + ".jpg");
                    Toast.makeText(wallpaper, "Save Image", Toast.LENGTH_SHORT).show();
                    Uri.parse(savedPath);
                }
                androidx.appcompat.app.AlertDialog.Builder rateBuilder = new androidx.appcompat.app.AlertDialog.Builder(wallpaper);
                String rateTitle = wallpaper.getString(R.string.finally_dialog_title);
                Intrinsics.checkNotNullExpressionValue(rateTitle, "context.getString(R.string.finally_dialog_title)");
                rateBuilder.setTitle(rateTitle);
                String rateMessage = wallpaper.getString(R.string.finally_dialog_desc);
                Intrinsics.checkNotNullExpressionValue(rateMessage, "context.getString(R.string.finally_dialog_desc)");
                rateBuilder.setMessage(rateMessage);
                String rate = wallpaper.getString(R.string.finally_dialog_rate);
                Intrinsics.checkNotNullExpressionValue(rate, "context.getString(R.string.finally_dialog_rate)");
                // The rate button goes to DialogActionListener action 4 on this screen, and the
                // cancel button only dismisses the dialog.
                DialogActionListener rateListener = new DialogActionListener(wallpaper, 4);
                rateBuilder.setPositiveButton(rate, rateListener);
                String cancel3 = wallpaper.getString(R.string.btn_cancel);
                Intrinsics.checkNotNullExpressionValue(cancel3, "context.getString(R.string.btn_cancel)");
                DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
                rateBuilder.setNegativeButton(cancel3, dismissDialogListener);
                // The dialog is shown after the save step whether or not a screenshot was taken.
                rateBuilder.create().show();
                return;
            default:
                Intrinsics.checkNotNullParameter(wallpaper, "this$0");
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                ActivityCompat.requestPermissions(wallpaper, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                Bitmap screenShot2 = Screenshot.capture(wallpaper.findViewById(R.id.root)).getBitmap();
                if (screenShot2 != null) {
                    // The pattern yyyy/MM/dd formats the current date, and removing the slashes
                    // leaves eight digits: year, then month, then day. Every share on one day
                    // therefore passes the same file name to saveBitmap.
                    String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
                    Intrinsics.checkNotNullExpressionValue(date, "idGame");
                    // The saved path is parsed into the URI that goes into the stream extra.
                    Uri uri = Uri.parse(wallpaper.saveBitmap(screenShot2, date.replace(":", "").replace("/", "") + ".jpg"));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The stream extra carries the image, and the text extra carries the screen's
                    // defaultUrl.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", wallpaper.defaultUrl);
                    intent.setType("image/jpeg");
                    // Granting read permission on the URI lets the chosen app open the image
                    // through it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // createChooser shows the system picker titled "send", so the user picks the
                    // receiving app each time.
                    wallpaper.startActivity(Intent.createChooser(intent, "send"));
                    return;
                }
                // With no screenshot bitmap, the share is skipped silently.
                return;
        }
    }
}
