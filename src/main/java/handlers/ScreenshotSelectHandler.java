package handlers;

import ui.ScreenshotsFragment;

/** Click target of the screenshot grid: the page whose saved image was tapped. */
public final class ScreenshotSelectHandler {
    public final ScreenshotsFragment fragment;

    /**
     * Holds the page only and has no behaviour of its own.
     */
    public ScreenshotSelectHandler(final ScreenshotsFragment fragment) {
        this.fragment = fragment;
    }
}
