package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import listeners.ReviewFlowListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** Dialog button listener that starts the in-app review flow. */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {

    /** The context the review client is created for. */
    public final Context context;
    /** The activity handed to the review flow listener. */
    public final AppCompatActivity activity;

    public ReviewDialogListener(final Context context, final AppCompatActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Requests the review flow and attaches the listener that handles its result.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The button that was pressed is not checked, so every button starts the flow.
        ReviewManager reviewManager = ReviewManagerFactory.create(context);

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // The result arrives through this listener, not as a return value. 13 is passed through as
        // given, where DialogActionListener passes 12.
        request.addOnCompleteListener(new ReviewFlowListener(reviewManager, 13, activity));

    }

}
