// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration.
package sqlite;

import android.content.Context;

import shared.VersionedOpenCallback;

public final class SqlHelperConfig {
    public final Context context;
    public final String name;
    public final VersionedOpenCallback callback;

    public SqlHelperConfig(Context context, String name, VersionedOpenCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
