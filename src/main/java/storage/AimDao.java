/*
 * Reads and writes saved_aim_tbl rows by hand: getAll maps each cursor row to an AimEntity by
 * column position, and insert binds an entity's fields to a reused insert statement and writes the
 * new row id back into the entity.
 */
package storage;

import aimdb.AimEntity;
import aimdb.DeleteAimStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/** The saved-aims DAO: the database with its insert and delete statements. */
public final class AimDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement insertStatement;
    public final DeleteAimStatement deleteStatement;

    public AimDao(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO saved_aim_tbl (name,color,opacity,size,crosshair,positionX,positionY,rotation,style)"
                        + " VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new DeleteAimStatement(database);
    }

    /** Every saved aim, in the order they were saved. */
    public ArrayList getAll() {
        ArrayList<AimEntity> aims = new ArrayList<>();
        // Positions follow the table's column order, id 0, name 1, color 2 through style 9, so the
        // constructor arguments must keep that order; sorting by the autoincrement id returns aims
        // oldest first.
        Cursor cursor = database.query("SELECT * FROM saved_aim_tbl ORDER BY id", null);
        while (cursor.moveToNext()) {
            AimEntity aim = new AimEntity(cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                    cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7),
                    cursor.getInt(8), cursor.getInt(9));
            aim.id = cursor.getInt(0);
            aims.add(aim);
        }
        cursor.close();
        return aims;
    }

    /** Saves the aim and gives it its new row id. */
    public void insert(AimEntity aim) {
        SupportSQLiteStatement statement = insertStatement.acquire();
        statement.bindString(1, aim.name);
        int[] values = {aim.color, aim.opacity, aim.size, aim.crosshair, aim.positionX, aim.positionY,
                aim.rotation, aim.style};
        for (int i = 0; i < values.length; i++) {
            // Positions start at 2 because name holds 1, so color binds to 2 and style to 9,
            // matching the VALUES order.
            statement.bindLong(i + 2, values[i]);
        }
        // executeInsert yields the new row id as a long, narrowed to int here.
        aim.id = (int) statement.executeInsert();
        // Releasing hands the statement back to insertStatement so the next insert can reuse it.
        insertStatement.release(statement);
    }
}
