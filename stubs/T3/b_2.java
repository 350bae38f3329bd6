// Stand-in for Firebase components' ComponentContainer: no components are registered.
package T3;

import I3.t_2;

public class b_2 {
    public Object b(t_2 qualified) {
        return null;
    }
}
