// Stand-in for the transition library's TransitionListener.
package transition;

public interface TransitionEvents {
    void onStart(TransitionItem item);

    void onEnd(TransitionItem item);

    void onCancel(TransitionItem item);

    void onPause();

    void onResume();
}
