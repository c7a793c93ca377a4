/*
 * Stand-in for the Play in-app review manager. No review card can show here: requesting the flow
 * and launching it both succeed at once.
 */
package base;

import android.app.Activity;
import android.content.Context;

import tasks.PendingTask;

public final class ReviewClient {
    private ReviewClient() {
    }

    public static ReviewClient create(final Context context) {
        return new ReviewClient();
    }

    public PendingTask requestReviewFlow() {
        return new PendingTask(new Object());
    }

    public PendingTask launchReviewFlow(final Activity activity, final Object reviewInfo) {
        return new PendingTask(null);
    }
}
