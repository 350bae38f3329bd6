// Stand-in for Room's RoomDatabase: the generated database fills in its open helper and tracker; queries run through B0.n_2.
package persistence;

import B0.n_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SqlHelper;

public abstract class BaseDatabase extends n_2 {
    public DatabaseConfig config;
    public ChangeTracker changeTracker;

    public abstract SqlHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createChangeTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /** Called once by the builder: opens nothing yet, only sets the helper up. */
    public void init(DatabaseConfig config) {
        this.config = config;
        this.helper = createOpenHelper(config);
        this.changeTracker = createChangeTracker();
        this.allowMainThreadQueries = config.allowMainThreadQueries;
    }
}
