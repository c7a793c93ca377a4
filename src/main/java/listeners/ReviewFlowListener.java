package listeners;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import base.ReviewClient;
import tasks.PendingTask;

/**
 * Launches the review flow on the activity once the request succeeds. Kind 12 records
 * MyPrefs/HasReviewed; kind 13 records review_prefs/review_attempted on every answer and
 * review_completed when the flow is launched.
 */
public final class ReviewFlowListener implements PendingTask.Listener {
    public final ReviewClient client;
    public final int kind;
    public final AppCompatActivity activity;

    public ReviewFlowListener(final ReviewClient client, final int kind, final AppCompatActivity activity) {
        this.client = client;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(final PendingTask task) {
        if (kind == 13) {
            activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE).edit().putBoolean("review_attempted", true).apply();
        }
        if (!task.isSuccessful()) {
            return;
        }
        client.launchReviewFlow(activity, task.getResult());
        if (kind == 12) {
            activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("HasReviewed", true).apply();
        } else {
            activity.getSharedPreferences("review_prefs", Context.MODE_PRIVATE).edit().putBoolean("review_completed", true).apply();
        }
    }
}
