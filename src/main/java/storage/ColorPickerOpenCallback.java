package storage;

import android.database.sqlite.SQLiteDatabase;

import persistence.BaseDatabase;

import shared.VersionedOpenCallback;

/**
 * Schema of the saved-aims database (version 1): creates and drops {@code saved_aim_tbl}.
 */
public final class ColorPickerOpenCallback extends VersionedOpenCallback.Delegate {
    public final BaseDatabase database;

    public ColorPickerOpenCallback(final BaseDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_aim_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`name` TEXT, `color` INTEGER NOT NULL, `opacity` INTEGER NOT NULL, `size` INTEGER NOT NULL, "
                + "`crosshair` INTEGER NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, "
                + "`rotation` INTEGER NOT NULL, `style` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(final SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `saved_aim_tbl`");
    }
}
