// Stand-in for the datatransport event store's function applied to a database or cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
