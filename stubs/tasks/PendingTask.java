/* Stand-in for the Play services task: a finished, successful task whose listeners run on the main looper. */
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class PendingTask {
    private final Object result;

    public PendingTask(final Object result) {
        this.result = result;
    }

    public PendingTask addListener(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Object getResult() {
        return result;
    }

    /** Told once the task completes. */
    public interface Listener {
        void onComplete(PendingTask task);
    }
}
