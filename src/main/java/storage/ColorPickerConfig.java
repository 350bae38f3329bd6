package storage;

import B0.d_2;
import B0.n_2;

import G0.j_2;

import aimdb.AimEntity;
import aimdb.DeleteAimStatement;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * The saved-aims DAO: {@code primary} is the database, {@code secondary} the insert statement and
 * {@code tertiary} the {@link DeleteAimStatement}. The five-argument constructor makes the same
 * class a plain holder of a row's views instead (the app row: root, icon, name, check mark).
 */
public final class ColorPickerConfig {
    public final Object root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int kind;

    /** The DAO over the given database. */
    public ColorPickerConfig(final n_2 database) {
        this.root = null;
        this.kind = 0;
        this.primary = database;
        this.secondary = new d_2(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `saved_aim_tbl` (`id`,`name`,`color`,`opacity`,`size`,`crosshair`,"
                        + "`positionX`,`positionY`,`rotation`,`style`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final j_2 statement, final Object entity) {
                final AimEntity aim = (AimEntity) entity;
                statement.u(1, aim.id);
                if (aim.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, aim.name);
                }
                statement.u(3, aim.color);
                statement.u(4, aim.opacity);
                statement.u(5, aim.size);
                statement.u(6, aim.crosshair);
                statement.u(7, aim.positionX);
                statement.u(8, aim.positionY);
                statement.u(9, aim.rotation);
                statement.u(10, aim.style);
            }
        };
        this.tertiary = new DeleteAimStatement(database);
    }

    /** A holder of four views (or values) under the given kind. */
    public ColorPickerConfig(final Object root, final Object primary, final Object secondary,
            final Object tertiary, final int kind) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.kind = kind;
    }

    /** Every saved aim, in the order they were saved. */
    public final ArrayList getAll() {
        final n_2 database = (n_2) primary;
        database.b();
        final ArrayList<AimEntity> aims = new ArrayList<>();
        final Cursor cursor = database.query("SELECT * FROM saved_aim_tbl ORDER BY id", null);
        try {
            final int idIndex = cursor.getColumnIndexOrThrow("id");
            final int nameIndex = cursor.getColumnIndexOrThrow("name");
            final int colorIndex = cursor.getColumnIndexOrThrow("color");
            final int opacityIndex = cursor.getColumnIndexOrThrow("opacity");
            final int sizeIndex = cursor.getColumnIndexOrThrow("size");
            final int crosshairIndex = cursor.getColumnIndexOrThrow("crosshair");
            final int positionXIndex = cursor.getColumnIndexOrThrow("positionX");
            final int positionYIndex = cursor.getColumnIndexOrThrow("positionY");
            final int rotationIndex = cursor.getColumnIndexOrThrow("rotation");
            final int styleIndex = cursor.getColumnIndexOrThrow("style");
            while (cursor.moveToNext()) {
                final AimEntity aim = new AimEntity(
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.getInt(colorIndex), cursor.getInt(opacityIndex), cursor.getInt(sizeIndex),
                        cursor.getInt(crosshairIndex), cursor.getInt(positionXIndex),
                        cursor.getInt(positionYIndex), cursor.getInt(rotationIndex), cursor.getInt(styleIndex));
                aim.id = cursor.getInt(idIndex);
                aims.add(aim);
            }
        } finally {
            cursor.close();
        }
        return aims;
    }

    /** Saves the aim in one transaction and gives it the new row id. */
    public final void insert(final AimEntity aim) {
        final n_2 database = (n_2) primary;
        database.b();
        database.c();
        try {
            final long rowId = ((d_2) secondary).insertAndReturnId(aim);
            database.n();
            if (rowId > 0) {
                aim.id = (int) rowId;
            }
        } finally {
            database.j();
        }
    }
}
