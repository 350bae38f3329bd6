// Stand-in for Room's RoomOpenHelper: creates the tables through the database's delegate and, with no migrations declared, rebuilds them on a version change.
package shared;

import android.database.sqlite.SQLiteDatabase;

import persistence.DatabaseConfig;

public class VersionedOpenCallback {
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);

        public abstract void dropAllTables(SQLiteDatabase db);
    }

    public final Delegate delegate;

    public VersionedOpenCallback(DatabaseConfig config, Delegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SQLiteDatabase db) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
