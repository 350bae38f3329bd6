// Stand-in for datatransport's TransportContext (its builder factory).
package transportcontext;

import contextbuilder.ContextBuilder;

public final class TransportContextFactory {
    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
