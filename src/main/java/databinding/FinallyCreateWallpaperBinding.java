/*
 * Holds the editor's views in final fields that the constructor sets once. The constructor does no
 * lookup or null check, so the caller must find each view, and a null argument stays null. Most
 * plus and minus controls are FloatingActionButtons, while the save, colour and show controls and
 * one decrement are plain ImageViews. Callers must use the matching listener and styling calls for
 * each type.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valberia.clubamericawallpaper4k.DraggableTextView;

/** Views of the wallpaper editor; container is the showview3 frame that holds the image and texts. */
public final class FinallyCreateWallpaperBinding {
    public final FloatingActionButton decrementFirstImage;
    public final FloatingActionButton decrementNumberSecondImage;
    /**
     * Unlike the other decrement controls, this one is an ImageView, not a FloatingActionButton.
     */
    public final ImageView decrementSecondImage;
    public final FloatingActionButton incrementFirstImage;
    public final FloatingActionButton incrementNumberSecondImage;
    public final FloatingActionButton incrementSecondImage;
    public final FloatingActionButton incrementSizeSecondImage;
    public final ImageView pickColorSecondImage;
    public final ImageView saveNewImage;
    public final DraggableTextView secondImage;
    public final DraggableTextView secondImageNumber;
    public final ImageView showGirlNewImage;
    /**
     * This field is typed as View although the constructor receives a FrameLayout, so
     * FrameLayout-specific calls need a cast.
     */
    public final View container;

    public FinallyCreateWallpaperBinding(final RelativeLayout root, final FloatingActionButton decrementFirstImage,
            final FloatingActionButton decrementNumberSecondImage, final ImageView decrementSecondImage,
            final FloatingActionButton incrementFirstImage, final FloatingActionButton incrementNumberSecondImage,
            final FloatingActionButton incrementSecondImage, final FloatingActionButton incrementSizeSecondImage,
            final ImageView pickColorSecondImage, final ImageView saveNewImage, final DraggableTextView secondImage,
            final DraggableTextView secondImageNumber, final ImageView showGirlNewImage, final FrameLayout showview3,
            final RelativeLayout twoImageAdd) {
        this.decrementFirstImage = decrementFirstImage;
        this.decrementNumberSecondImage = decrementNumberSecondImage;
        this.decrementSecondImage = decrementSecondImage;
        this.incrementFirstImage = incrementFirstImage;
        this.incrementNumberSecondImage = incrementNumberSecondImage;
        this.incrementSecondImage = incrementSecondImage;
        this.incrementSizeSecondImage = incrementSizeSecondImage;
        this.pickColorSecondImage = pickColorSecondImage;
        this.saveNewImage = saveNewImage;
        this.secondImage = secondImage;
        this.secondImageNumber = secondImageNumber;
        this.showGirlNewImage = showGirlNewImage;
        // The showview3 frame is stored under the name container; no other field's name differs
        // from its parameter.
        this.container = showview3;
    }
}
