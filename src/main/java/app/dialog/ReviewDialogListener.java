package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import base.ReviewClient;
import listeners.ReviewFlowListener;
import tasks.PendingTask;

/** Dialog button listener that starts the in-app review flow. */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {

    /** The context the review client is created for. */
    public final Context context;
    /** The activity handed to the review flow listener. */
    public final AppCompatActivity listener;

    public ReviewDialogListener(final Context context, final AppCompatActivity listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Requests the review flow and attaches the listener that handles its result.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The button that was pressed is not checked, so every button starts the flow.
        ReviewClient reviewManager = ReviewClient.create(context);

        PendingTask request = reviewManager.requestReviewFlow();
        // The result arrives through this listener, not as a return value. 13 is passed through as
        // given, where DialogActionListener passes 12.
        request.addListener(new ReviewFlowListener(reviewManager, 13, listener));

    }

}
