// Stand-in for datatransport's Priority and its int mapping.
package priority;

public enum PriorityCodes {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityCodes fromValue(int value) {
        return DEFAULT;
    }
}
