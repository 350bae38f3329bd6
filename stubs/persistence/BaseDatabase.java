// Stand-in for Room's RoomDatabase: the generated database supplies its open helper; queries run through B0.n_2.
package persistence;

import B0.n_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SqlHelper;

public abstract class BaseDatabase extends n_2 {
    public abstract SqlHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createChangeTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();
}
