// Stand-in for Room's EntityInsertionAdapter (minified d): binds an entity to the shared insert statement and runs it.
package B0;

import G0.j_2;

public abstract class d_2 extends t_2 {
    public d_2(n_2 database) {
        super(database);
    }

    /** Binds the entity's values to the statement's parameters. */
    public abstract void bind(j_2 statement, Object entity);

    /** Inserts the entity and returns its new row id. */
    public final long insertAndReturnId(Object entity) {
        j_2 statement = a();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            n(statement);
        }
    }
}
