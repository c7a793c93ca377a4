package animation;

/** Start, end and cancel of a view animation. */
public interface AnimationCallbacks {
    void onCancel();

    void onEnd();

    void onStart();
}
