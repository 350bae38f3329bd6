// Stand-in for Firebase's ExecutorsRegistrar (its lazily created executors).
package com.google.firebase.concurrent;

import components.LazyValue;

public class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue();
    public static final LazyValue b = new LazyValue();
    public static final LazyValue c = new LazyValue();
}
