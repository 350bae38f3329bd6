// Stand-in for Firebase components' ComponentContainer: no components are registered.
package com.google.firebase.components;

public class ComponentContainer {
    public Object get(Qualified qualified) {
        return null;
    }
}
