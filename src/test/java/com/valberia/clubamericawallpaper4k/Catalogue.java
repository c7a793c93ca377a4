package com.valberia.clubamericawallpaper4k;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Test data: small images and a store file naming them, given to the store through "firestore.data". */
final class Catalogue {
    /**
     * Must stay the key of the first category in install, whose two wallpapers the tests expect on
     * opening.
     */
    static final String FIRST_CATEGORY = "enKDP9LW7smZesOb9Ug7";

    private Catalogue() {
    }

    /** Writes a small solid image and returns its file: URL. */
    static String image(File dir, String name, int rgb) throws IOException {
        // 9x16 pixels gives a portrait 9:16 shape at minimal size.
        BufferedImage image = new BufferedImage(9, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        // Returned as a file: URL, so loaders and the "link" extra carry a full URI. Tests match
        // its "/name.png" ending.
        return file.toURI().toString();
    }

    /** Two categories, each with wallpapers, and two create-wallpaper templates. */
    static void install(File dir) throws IOException {
        String blue = image(dir, "blue.png", 0x0000ff);
        String gold = image(dir, "gold.png", 0xffcc00);
        String red = image(dir, "red.png", 0xff0000);
        // Top-level keys are collection paths and inner keys are document ids. The subcollection
        // paths must reuse the category ids: the first category has two wallpapers, the second
        // one.
        String json = "{\"categories\": {"
                + "\"" + FIRST_CATEGORY + "\": {\"id\": \"" + FIRST_CATEGORY + "\", \"name\": \"Stadium\"},"
                + "\"k2\": {\"id\": \"k2\", \"name\": \"Players\"}},"
                + "\"categories/" + FIRST_CATEGORY + "/wallpaper\": {"
                + "\"w1\": {\"link\": \"" + blue + "\", \"uploadDate\": {\"seconds\": 1700000000}},"
                + "\"w2\": {\"link\": \"" + gold + "\"}},"
                + "\"categories/k2/wallpaper\": {\"w3\": {\"link\": \"" + red + "\"}},"
                + "\"createwallpapers\": {\"c1\": {\"link\": \"" + gold + "\"}, \"c2\": {\"link\": \"" + red + "\"}}}";
        File data = new File(dir, "store.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property stays set after this returns, so callers must clear it, as CatalogueTest
        // does after each test.
        System.setProperty("firestore.data", data.getPath());
    }

    /** Runs the main looper, letting background work such as image decoding post back, until the condition holds. */
    static void settle(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, about 4.8 s of looper time. This returns silently if the condition
        // never holds, so callers assert afterwards.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(5);
        }
    }
}
