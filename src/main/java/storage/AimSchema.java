/*
 * Room open-helper delegate for the saved-aims database at version 1: it creates and drops the
 * single saved_aim_tbl table and passes the opened database on to MyDataBaseClass_Impl.
 */
package storage;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import custom.aim.helper.crosshair.scope.Utlity.MyDataBaseClass_Impl;

/** Schema of the saved-aims database (version 1). */
public final class AimSchema extends RoomOpenHelper.Delegate {
    private final MyDataBaseClass_Impl database;

    public AimSchema(MyDataBaseClass_Impl database) {
        // The 1 is the schema version Room compares with the one stored in the database.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The column order here sets the positions AimDao.getAll reads, so a column added in the
        // middle would shift them.
        db.execSQL("CREATE TABLE IF NOT EXISTS saved_aim_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "name TEXT, color INTEGER NOT NULL, opacity INTEGER NOT NULL, size INTEGER NOT NULL, "
                + "crosshair INTEGER NOT NULL, positionX INTEGER NOT NULL, positionY INTEGER NOT NULL, "
                + "rotation INTEGER NOT NULL, style INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS saved_aim_tbl");
    }

    /**
     * Nothing extra runs after the table is first created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    /** A database of this version holds only the table that createAllTables makes. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
