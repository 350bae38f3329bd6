// Stand-in for Firebase components' ComponentFactory: builds an instance from a container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
