// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (framework implementation): the platform's SQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import shared.VersionedOpenCallback;

public class SqlHelper extends SQLiteOpenHelper {
    public interface Factory {
        SqlHelper create(SqlHelperConfig config);
    }

    private final VersionedOpenCallback callback;

    public SqlHelper(SqlHelperConfig config) {
        super(config.context, config.name, null, config.callback.delegate.version);
        this.callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db);
    }
}
