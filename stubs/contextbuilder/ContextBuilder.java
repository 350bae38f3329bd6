// Stand-in for datatransport's TransportContext.Builder.
package contextbuilder;

import priority.PriorityCodes;

public class ContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public Object build() {
        return null;
    }
}
