// Stand-in for the transition library's listener-notification callback.
package transition;

public interface ListenerNotification {
    void notifyListener(TransitionEvents listener, TransitionItem item);
}
