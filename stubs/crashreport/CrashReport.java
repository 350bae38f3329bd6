// Stand-in for Crashlytics' CrashlyticsReport model.
package crashreport;

import java.nio.charset.Charset;

public class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
