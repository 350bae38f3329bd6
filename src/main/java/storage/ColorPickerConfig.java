package storage;

import aimdb.AimEntity;
import aimdb.DeleteAimStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * The saved-aims DAO: primary is the database, secondary the insert statement, tertiary the
 * delete statement. The five-argument constructor makes it a holder of a row's views.
 */
public final class ColorPickerConfig {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ColorPickerConfig(RoomDatabase database) {
        this(null, database, new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT INTO saved_aim_tbl (name,color,opacity,size,crosshair,positionX,positionY,rotation,style)"
                        + " VALUES (?,?,?,?,?,?,?,?,?)";
            }
        }, new DeleteAimStatement(database), 0);
    }

    public ColorPickerConfig(Object root, Object primary, Object secondary, Object tertiary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** Every saved aim, in the order they were saved. */
    public ArrayList getAll() {
        ArrayList<AimEntity> aims = new ArrayList<>();
        Cursor cursor = ((RoomDatabase) primary).query("SELECT * FROM saved_aim_tbl ORDER BY id", null);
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
        SharedSQLiteStatement insert = (SharedSQLiteStatement) secondary;
        SupportSQLiteStatement statement = insert.acquire();
        statement.bindString(1, aim.name);
        int[] values = {aim.color, aim.opacity, aim.size, aim.crosshair, aim.positionX, aim.positionY,
                aim.rotation, aim.style};
        for (int i = 0; i < values.length; i++) {
            statement.bindLong(i + 2, values[i]);
        }
        aim.id = (int) statement.executeInsert();
        insert.release(statement);
    }
}
