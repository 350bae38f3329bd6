// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (framework implementation): hands on to the platform's SQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlHelper {
    /** Creates the open helper for a configuration. */
    public interface Factory {
        SqlHelper create(SqlHelperConfig config);
    }

    /** The factory used when a database sets none: the platform-backed helper. */
    public static final Factory DEFAULT_FACTORY = new Factory() {
        @Override
        public SqlHelper create(SqlHelperConfig config) {
            return new SqlHelper(config);
        }
    };

    /** What the helper calls while the database file is opened, created or migrated. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SQLiteDatabase db) {
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            throw new UnsupportedOperationException("Downgrade from " + oldVersion + " to " + newVersion + " is not supported");
        }

        public void onOpen(SQLiteDatabase db) {
        }
    }

    public final SqlHelperConfig config;
    private final SQLiteOpenHelper delegate;

    public SqlHelper(final SqlHelperConfig config) {
        this.config = config;
        final Callback callback = config.callback;
        this.delegate = new SQLiteOpenHelper(config.context, config.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(db);
            }
        };
    }

    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    public SQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    public void close() {
        delegate.close();
    }
}
