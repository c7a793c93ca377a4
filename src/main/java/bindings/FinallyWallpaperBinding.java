/*
 * Every field is public, mutable and null until assigned from outside; the class has no
 * constructor or view lookup of its own.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** Views of the wallpaper viewer, filled by FinallyWallpaper. */
public final class FinallyWallpaperBinding {
    public ImageView decrementSecondImage;
    public RelativeLayout linearlayout1;
    public ImageView pickColorSecondImage;
    public ImageView saveNewImage;
    public ImageView showGirlNewImage;
    public LinearLayout twoImageAdd;
}
