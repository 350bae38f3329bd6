// Stand-in for Room's RoomDatabase core (minified n): thread check, transactions, queries and statements, handed on to the platform's SQLiteDatabase.
package B0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import G0.j_2;

import sqlite.SqlHelper;

public abstract class n_2 {
    /** The open helper, set when the database is initialised. */
    public SqlHelper helper;
    public boolean allowMainThreadQueries;

    /** The writable platform database behind this one. */
    public final SQLiteDatabase getWritable() {
        return helper.getWritableDatabase();
    }

    /** assertNotMainThread: refuses a query on the main thread unless main-thread queries are allowed. */
    public final void b() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** beginTransaction. */
    public final void c() {
        b();
        getWritable().beginTransaction();
    }

    /** setTransactionSuccessful. */
    public final void n() {
        getWritable().setTransactionSuccessful();
    }

    /** endTransaction. */
    public final void j() {
        getWritable().endTransaction();
    }

    /** Runs a query with its values as parameters. */
    public final Cursor query(String sql, String[] args) {
        b();
        return getWritable().rawQuery(sql, args);
    }

    /** Compiles a statement on the writable database. */
    public final j_2 compileStatement(String sql) {
        b();
        return new j_2(getWritable().compileStatement(sql));
    }

    /** Closes the open helper. */
    public void close() {
        if (helper != null) {
            helper.close();
        }
    }
}
