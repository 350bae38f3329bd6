// Stand-in for Firebase components' ComponentContainer.
package container;

public class ComponentLookup {
}
