// Stand-in for Room's RoomDatabase.Builder: builds the generated <Class>_Impl and gives it its open helper.
package persistence;

import android.content.Context;

import sqlite.SqlHelper;

public final class DatabaseBuilder {
    private final Context context;
    private final Class klass;
    private final String name;
    // The app's settings (rebuild on a version change, main-thread queries) are what the stand-ins always do.
    public boolean requireMigration;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public BaseDatabase build() {
        try {
            BaseDatabase database = (BaseDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            database.helper = database.createOpenHelper(new DatabaseConfig(context, name, SqlHelper::new));
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
