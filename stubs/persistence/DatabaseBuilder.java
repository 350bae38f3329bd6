// Stand-in for Room's RoomDatabase.Builder: builds the generated <Class>_Impl and initialises it.
package persistence;

import android.content.Context;

import sqlite.SqlHelper;

public final class DatabaseBuilder {
    public final Context context;
    public final Class klass;
    public final String name;
    /** False lets a version change without a migration rebuild the tables. */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public BaseDatabase build() {
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (klass == null) {
            throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
        }
        String implName = klass.getName() + "_Impl";
        BaseDatabase database;
        try {
            database = (BaseDatabase) Class.forName(implName, true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName()
                    + ". " + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
        database.init(new DatabaseConfig(context, name, SqlHelper.DEFAULT_FACTORY, requireMigration,
                allowDestructiveMigrationOnDowngrade, allowMainThreadQueries));
        return database;
    }
}
