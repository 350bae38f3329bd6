// Stand-in for Firebase components' Qualified (a qualifier annotation plus the type it qualifies).
package com.google.firebase.components;

public final class Qualified {
    public Qualified(Class qualifier, Class type) {
    }
}
