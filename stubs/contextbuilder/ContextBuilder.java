// Stand-in for datatransport's TransportContext.Builder.
package contextbuilder;

import priority.PriorityCodes;

public class ContextBuilder {
    public PriorityCodes priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        return this;
    }

    /**
     * Returns null and drops the backend name, whereas the datatransport builder returns a
     * TransportContext that holds it.
     */
    public Object build() {
        return null;
    }
}
