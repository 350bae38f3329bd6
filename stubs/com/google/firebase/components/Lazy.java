// Stand-in for Firebase components' Lazy: yields no value.
package com.google.firebase.components;

public class Lazy {
    /**
     * Always returns null, whereas Firebase's Lazy builds its value once and returns it.
     */
    public Object get() {
        return null;
    }
}
