// Stand-in for Room's DatabaseConfiguration: what the builder hands to a generated database.
package persistence;

import android.content.Context;

import sqlite.SqlHelper;

public final class DatabaseConfig {
    public final Context context;
    /** The database file name; null keeps the database in memory. */
    public final String name;
    public final SqlHelper.Factory helperFactory;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final boolean allowMainThreadQueries;

    public DatabaseConfig(Context context, String name, SqlHelper.Factory helperFactory,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.helperFactory = helperFactory;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /** Whether a version change without a migration must fail rather than rebuild the tables. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
