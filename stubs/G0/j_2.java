// Stand-in for AndroidX SQLite's SupportSQLiteStatement (minified j): hands on to the platform's SQLiteStatement.
package G0;

import android.database.sqlite.SQLiteStatement;

public final class j_2 {
    public final SQLiteStatement statement;

    public j_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final void u(int index, long value) {
        statement.bindLong(index, value);
    }

    public final int e() {
        return statement.executeUpdateDelete();
    }
}
