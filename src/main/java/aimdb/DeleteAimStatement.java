/*
 * A Room shared statement that deletes one saved aim. createQuery supplies the SQL, and callers
 * bind the id to its single placeholder before executing it.
 */
package aimdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes one saved aim by its id (parameter 1). */
public final class DeleteAimStatement extends SharedSQLiteStatement {
    public DeleteAimStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM saved_aim_tbl WHERE id = ?";
    }
}
