// Stand-in for the measurement SDK's event name translation tables.
package analytics;

public final class EventNames {
    public static final String[] ORIGINAL_NAMES = new String[0];
    public static final String[] MAPPED_NAMES = new String[0];

    public static String translate(String name, String[] from, String[] to) {
        return null;
    }
}
