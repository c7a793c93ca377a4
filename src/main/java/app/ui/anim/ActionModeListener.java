package app.ui.anim;

import animation.AnimationCallbacks;

import Q3.C_2;

import android.support.v4.media.session.a_2;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import q4.c_2;

import z3.b_2;

public final class ActionModeListener implements AnimationCallbacks {

    // 0: floating action button, 1: action bar context view, 2: call options
    public final int kind;

    public final Object target;
    /**
     * Kinds 0 and 1 start at 0; kind 2 takes the caller's count.
     */
    public int attempts;
    public boolean paused;

    public ActionModeListener(c_2 callOptions, int attempts, boolean paused) {
        kind = 2;
        a_2.l(callOptions, "callOptions");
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

    /**
     * The callbacks cast target to ActionBarContextView, so they apply only to kind 1 instances.
     */
    @Override
    public void onCancel() {
        ActionBarContextView.a((ActionBarContextView) target);
        paused = false;
    }

    @Override
    public void onEnd() {
        // Set by onStart and cleared by onCancel; while set, onEnd does nothing.
        if (paused) {
            return;
        }
        ((ActionBarContextView) target).o = null;
        ActionBarContextView.b((ActionBarContextView) target, attempts);
    }

    @Override
    public void onStart() {
        paused = true;
    }

    @Override
    public String toString() {
        // Only kind 2 gets a field listing; the other kinds use Object's default form.
        switch (kind) {
            case 2:
                C_2 h = b_2.I(this);
                h.c((c_2) target, "callOptions");
                h.e("previousAttempts", String.valueOf(attempts));
                h.d("isTransparentRetry", paused);
                return h.toString();
            default:
                return super.toString();
        }
    }
}
