/*
 * Builds the share popup menu and handles its three items: sharing a Play Store link to a package
 * as plain text, opening the developer page preferably in the Play Store app, and opening the
 * privacy policy page. show inflates the menu and attaches a new listener that holds the context
 * and that context's own package id, and onMenuItemClick reads both per click.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valberia.clubamericawallpaper4k.R;

public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final String packageId;

    public ShareMenuListener(Context context, String packageId) {
        this.context = context;
        this.packageId = packageId;
    }

    /** Opens the share menu on the view; its items are handled here for the app's own package. */
    public static void show(Context context, View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.share_menu);
        popupMenu.setOnMenuItemClickListener(new ShareMenuListener(context, context.getPackageName()));
        popupMenu.show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context ctx = this.context;
        String pkgId = this.packageId;

        // Returning true marks the item as handled; an unknown item id returns false so the click
        // is left to other handling.
        switch (item.getItemId()) {
            case R.id.share: // Share
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String subject = ctx.getString(R.string.share_subject);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // For example, with package id com.example.app the shared text is the store
                // details URL ending in ?id=com.example.app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + pkgId);
                String chooserTitle = ctx.getString(R.string.share_chooser_title);
                // The chooser makes the user pick a target app on every share rather than using a
                // saved default.
                ctx.startActivity(Intent.createChooser(shareIntent, chooserTitle));
                return true;

            case R.id.more_apps: // More Apps
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                // Restricted to the Play Store package; without that app any app that handles web
                // links opens it.
                marketIntent.setPackage("com.android.vending");
                try {
                    ctx.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // Clearing the package retries with any app that can view the link; if none
                    // exists either, this second start throws to the caller.
                    ctx.startActivity(marketIntent.setPackage(null));
                }
                return true;

            case R.id.privacy_policy: // Privacy Policy
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse("https://apps.sample.example/privacy-policy/"));
                // No package is set here, so the system resolves the link to any app that handles
                // web URLs.
                ctx.startActivity(privacyIntent);
                return true;

            default:
                return false;
        }
    }
}
