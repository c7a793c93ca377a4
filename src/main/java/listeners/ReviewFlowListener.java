/*
 * Runs when the request for review info finishes. Kind 13 writes `review_attempted` before the
 * success check, so a failed request still counts as an attempt. A failed task returns without
 * launching and without recording completion. Each write uses `apply()`, which saves in the
 * background.
 */
package listeners;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Launches the review flow on the activity once the request succeeds. Kind 12 records
 * MyPrefs/HasReviewed; kind 13 records review_prefs/review_attempted on every answer and
 * review_completed when the flow is launched.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final int kind;
    public final AppCompatActivity activity;

    public ReviewFlowListener(final ReviewManager manager, final int kind, final AppCompatActivity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(final Task<ReviewInfo> task) {
        // Only kind 13 records an attempt; kind 12 writes nothing when the request fails.
        if (kind == 13) {
            activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE).edit().putBoolean("review_attempted", true).apply();
        }
        if (!task.isSuccessful()) {
            return;
        }
        // The task returned by `launchReviewFlow` is ignored, so the flag below is set as soon as
        // the launch starts.
        manager.launchReviewFlow(activity, task.getResult());
        if (kind == 12) {
            activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("HasReviewed", true).apply();
        } else {
            activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE).edit().putBoolean("review_completed", true).apply();
        }
    }
}
