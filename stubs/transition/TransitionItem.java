// Stand-in for the transition library's Transition.
package transition;

public class TransitionItem {
}
