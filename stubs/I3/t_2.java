// Stand-in for Firebase components' Qualified (a qualifier annotation plus the type it qualifies).
package I3;

public final class t_2 {
    public final Class qualifier;
    public final Class type;

    public t_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
