// Stand-in for Room's SharedSQLiteStatement (minified t): one compiled statement reused while it is free.
package B0;

import G0.j_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t_2 {
    public final n_2 database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile j_2 statement;

    public t_2(n_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    /** acquire: the shared statement if it is free, else a fresh one. */
    public final j_2 a() {
        database.b();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    /** release: frees the shared statement for the next use. */
    public final void n(j_2 released) {
        if (released == statement) {
            released.clearBindings();
            lock.set(false);
        }
    }
}
