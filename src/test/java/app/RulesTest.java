/*
 * Robolectric tests of rules held by several classes: DatabaseIndex equality, SchemaVersion
 * ordering, ActionModeListener's animation callbacks and text form, and ReviewFlowListener's
 * preference writes. Each test builds its own objects. The review test also idles the main looper
 * so the completion listeners run before the preferences are read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.valberia.clubamericawallpaper4k.MainActivity;
import com.valberia.clubamericawallpaper4k.R;

import io.grpc.CallOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.schema.DatabaseIndex;
import app.schema.SchemaVersion;
import app.ui.anim.ActionModeListener;
import listeners.ReviewFlowListener;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void indexNamesStartingWithIndexMatchEachOtherOtherNamesMustBeEqual() {
        // When both names start with "index", the names are ignored, and the unique flag and the
        // ordered column list decide. Example: "index_t_a_b" equals "index_other" over (a, b),
        // with equal hash codes. Flipping unique or reordering to (b, a) breaks equality. If
        // either name lacks the prefix, the names must match, and a copied column list still
        // compares equal.
        List<String> ab = Arrays.asList("a", "b");
        DatabaseIndex generated = new DatabaseIndex("index_t_a_b", true, ab);
        DatabaseIndex otherGenerated = new DatabaseIndex("index_other", true, Arrays.asList("a", "b"));
        assertEquals(generated, otherGenerated);
        assertEquals(generated.hashCode(), otherGenerated.hashCode());
        assertNotEquals(generated, new DatabaseIndex("index_t_a_b", false, ab));
        assertNotEquals(generated, new DatabaseIndex("index_t_a_b", true, Arrays.asList("b", "a")));
        assertNotEquals(generated, new DatabaseIndex("by_name", true, ab));
        assertNotEquals(new DatabaseIndex("by_name", true, ab), new DatabaseIndex("by_other", true, ab));
        assertEquals(new DatabaseIndex("by_name", true, ab), new DatabaseIndex("by_name", true, new ArrayList<>(ab)));
    }

    @Test
    public void schemaVersionsOrderByVersionThenRevision() {
        // The version decides first, so 3.1 beats 2.9 despite the lower revision. With equal
        // versions, the revision decides. In these cases the two strings don't change the result.
        assertTrue(new SchemaVersion(3, 1, "x", "").compareTo(new SchemaVersion(2, 9, "y", "")) > 0);
        assertTrue(new SchemaVersion(2, 1, "x", "").compareTo(new SchemaVersion(2, 9, "x", "")) < 0);
        assertEquals(0, new SchemaVersion(2, 9, "x", "one").compareTo(new SchemaVersion(2, 9, "y", "two")));
    }

    @Test
    public void actionModeCallbacksShowTheBarAndSetItsFinalVisibilityUnlessCancelled() {
        ActionBarContextView bar = new ActionBarContextView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        bar.setVisibility(View.GONE);
        ActionModeListener listener = new ActionModeListener(bar);
        // `attempts` holds the visibility applied at the end. INVISIBLE is chosen so it differs
        // from both the starting GONE and the VISIBLE that start sets.
        listener.attempts = View.INVISIBLE;
        listener.onAnimationStart(bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        listener.onAnimationEnd(bar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        listener.onAnimationStart(bar);
        // After a cancel, the end callback leaves the bar VISIBLE, as start set it.
        listener.onAnimationCancel(bar);
        listener.onAnimationEnd(bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void aGrantedReviewIsLaunchedAndRecordedUnderEachScreensKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences review = activity.getSharedPreferences("review_prefs", 0);
        ReviewManager manager = new FakeReviewManager(activity);
        // Kind 12 must write only MyPrefs. `review_attempted` staying false shows it never touches
        // review_prefs.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, 12, activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("MyPrefs", 0).getBoolean("HasReviewed", false));
        assertFalse(review.getBoolean("review_attempted", false));
        // Kind 13, succeeding, must set both the attempted and completed flags.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, 13, activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(review.getBoolean("review_attempted", false));
        assertTrue(review.getBoolean("review_completed", false));
    }

    @Test
    public void callOptionsListenerListsItsFields() {
        // Only the two ends are checked, because the middle holds CallOptions' own text.
        String text = new ActionModeListener(CallOptions.DEFAULT, 3, true).toString();
        assertTrue(text, text.startsWith("ActionModeListener{callOptions=CallOptions{"));
        assertTrue(text, text.endsWith(", previousAttempts=3, isTransparentRetry=true}"));
    }
}
