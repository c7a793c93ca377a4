package callbacks;

/** Completion target handed along with an app-open ad's show callback; it does nothing. */
public final class CallbackHolder {
}
