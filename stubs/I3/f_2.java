// Stand-in for Firebase components' ComponentFactory: builds an instance from a container.
package I3;

public interface f_2 {
    Object d(T3.b_2 container);
}
