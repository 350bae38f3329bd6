// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration: what an open helper is built from.
package sqlite;

import android.content.Context;

public final class SqlHelperConfig {
    public final Context context;
    /** The database file name; null keeps the database in memory. */
    public final String name;
    public final SqlHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public SqlHelperConfig(Context context, String name, SqlHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
