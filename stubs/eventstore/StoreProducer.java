// Stand-in for the datatransport event store's producer marker interface.
package eventstore;

public interface StoreProducer {
}
