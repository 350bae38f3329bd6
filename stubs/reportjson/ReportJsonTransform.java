// Stand-in for Crashlytics' report JSON transform.
package reportjson;

import android.util.JsonReader;

import crashreport.CrashReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportJsonTransform {
    public static final Encoder ENCODER = new Encoder();

    public static List parseArray(JsonReader reader, Object elementParser) throws IOException {
        // Returns an empty list unread, unlike the real parser.
        return new ArrayList();
    }

    public static Object parseFrame(JsonReader reader) throws IOException {
        return null;
    }

    public static final class Encoder {
        public String encode(CrashReport report) {
            return "";
        }
    }
}
