// Stand-in for AndroidX SQLite's SupportSQLiteStatement (minified j): a compiled statement that hands on to the platform's SQLiteStatement.
package G0;

import android.database.sqlite.SQLiteStatement;

public final class j_2 {
    public final SQLiteStatement statement;

    public j_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong: binds a number to the one-based parameter index. */
    public final void u(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString: binds text to the one-based parameter index. */
    public final void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull: binds SQL NULL to the one-based parameter index. */
    public final void bindNull(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete: runs the statement and returns the number of rows changed. */
    public final int e() {
        return statement.executeUpdateDelete();
    }

    /** executeInsert: runs the statement and returns the new row id, or -1. */
    public final long executeInsert() {
        return statement.executeInsert();
    }

    /** Clears the bindings so the statement can be reused. */
    public final void clearBindings() {
        statement.clearBindings();
    }
}
