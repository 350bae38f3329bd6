// Stand-in for Firebase's ExecutorsRegistrar (its lazily created executors).
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

public class ExecutorsRegistrar {
    public static final Lazy a = new Lazy();
    public static final Lazy b = new Lazy();
    public static final Lazy c = new Lazy();
}
