// Stand-in for datatransport's Priority and its int mapping.
package priority;

public enum PriorityCodes {
    DEFAULT;

    public static PriorityCodes fromValue(int value) {
        return DEFAULT;
    }
}
