// Stand-in for Firebase components' ComponentFactory.
package components;

import container.ComponentLookup;

public interface InstanceFactory {
    Object create(ComponentLookup container);
}
