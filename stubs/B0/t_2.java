// Stand-in for Room's SharedSQLiteStatement (minified t): a statement compiled on acquire and closed on release.
package B0;

import G0.j_2;

public abstract class t_2 {
    public final n_2 database;

    public t_2(n_2 database) {
        this.database = database;
    }

    public abstract String createQuery();

    public final j_2 a() {
        return database.compileStatement(createQuery());
    }

    public final void n(j_2 released) {
        released.statement.close();
    }
}
