/*
 * Wraps one of three targets, chosen by constructor and recorded in kind: a floating action
 * button, an action bar context view, or gRPC call options with an attempt count and flag. The
 * animator callbacks set the context view's visibility; toString describes only the call-options
 * form.
 */
package app.ui.anim;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import io.grpc.CallOptions;

public final class ActionModeListener implements ViewPropertyAnimatorListener {

    // 0: floating action button, 1: action bar context view, 2: call options
    public final int kind;

    /**
     * Callbacks cast it to ActionBarContextView; toString casts it to CallOptions only for kind 2.
     */
    public final Object target;
    /**
     * Attempt count for call options; onAnimationEnd passes it to setVisibility as a visibility
     * value.
     */
    public int attempts;
    public boolean paused;

    public ActionModeListener(CallOptions callOptions, int attempts, boolean paused) {
        kind = 2;
        Preconditions.checkNotNull(callOptions, "callOptions");
        target = callOptions;
        this.attempts = attempts;
        this.paused = paused;
    }

    public ActionModeListener(ActionBarContextView actionBarContextView) {
        kind = 1;
        paused = false;
        target = actionBarContextView;
    }

    public ActionModeListener(FloatingActionButton floatingActionButton) {
        kind = 0;
        paused = false;
        attempts = 0;
        target = floatingActionButton;
    }

    @Override
    public void onAnimationStart(View view) {
        ((ActionBarContextView) target).setVisibility(View.VISIBLE);
        // Clears an earlier cancel so this run's end applies again.
        paused = false;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Set by onAnimationCancel and cleared by onAnimationStart; while set, onAnimationEnd does nothing.
        if (paused) {
            return;
        }
        ((ActionBarContextView) target).setVisibility(attempts);
    }

    @Override
    public void onAnimationCancel(View view) {
        paused = true;
    }

    @Override
    public String toString() {
        // View kinds fall back to Object's default string.
        switch (kind) {
            case 2:
                MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
                h.add("callOptions", (CallOptions) target);
                h.add("previousAttempts", attempts);
                // Reports paused under its call-options meaning.
                h.add("isTransparentRetry", paused);
                return h.toString();
            default:
                return super.toString();
        }
    }
}
