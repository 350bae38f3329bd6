// Stand-in for Firebase components' Qualified (a qualifier annotation plus the type it qualifies).
package I3;

public final class t_2 {
    public t_2(Class qualifier, Class type) {
    }
}
