// Stand-in for the measurement SDK's local event store (a SQLite-backed component).
package analytics;

import android.database.sqlite.SQLiteDatabase;

public class AnalyticsDatabase {
    public Object scope;

    public void checkOnWorker() {
    }

    public void checkInitialized() {
    }

    public ProtoUtils protoUtils() {
        return new ProtoUtils();
    }

    public AnalyticsLogger logger() {
        return new AnalyticsLogger();
    }

    public SQLiteDatabase writableDatabase() {
        return null;
    }
}
