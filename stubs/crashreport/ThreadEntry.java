// Stand-in for Crashlytics' report thread entry.
package crashreport;

import java.util.List;

public class ThreadEntry {
    public ThreadEntry(String name, Integer importance, List frames) {
    }
}
