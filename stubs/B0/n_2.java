// Stand-in for Room's RoomDatabase core (minified n): transactions, queries and statements, handed on to the platform's SQLiteDatabase.
package B0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import G0.j_2;

import sqlite.SqlHelper;

public abstract class n_2 {
    public SqlHelper helper;

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    // assertNotMainThread: the app's database allows main-thread queries.
    public final void b() {
    }

    public final void c() {
        db().beginTransaction();
    }

    public final void n() {
        db().setTransactionSuccessful();
    }

    public final void j() {
        db().endTransaction();
    }

    public final Cursor query(String sql) {
        return db().rawQuery(sql, null);
    }

    public final j_2 compileStatement(String sql) {
        return new j_2(db().compileStatement(sql));
    }

    public void close() {
        helper.close();
    }
}
