package storage;

import android.database.sqlite.SQLiteDatabase;

import persistence.BaseDatabase;

import shared.VersionedOpenCallback;

/** Schema of the saved-aims database (version 1). */
public final class ColorPickerOpenCallback extends VersionedOpenCallback.Delegate {
    public ColorPickerOpenCallback(BaseDatabase database) {
        super(1);
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_aim_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "name TEXT, color INTEGER NOT NULL, opacity INTEGER NOT NULL, size INTEGER NOT NULL, "
                + "crosshair INTEGER NOT NULL, positionX INTEGER NOT NULL, positionY INTEGER NOT NULL, "
                + "rotation INTEGER NOT NULL, style INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS saved_aim_tbl");
    }
}
