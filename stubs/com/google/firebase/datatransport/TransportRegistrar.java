// Stand-in for Firebase's TransportRegistrar.
package com.google.firebase.datatransport;

import container.ComponentLookup;

public class TransportRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
