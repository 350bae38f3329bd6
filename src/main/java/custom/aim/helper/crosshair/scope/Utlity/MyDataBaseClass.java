package custom.aim.helper.crosshair.scope.Utlity;

import persistence.BaseDatabase;
import persistence.DatabaseBuilder;

import storage.ColorPickerConfig;

import android.content.Context;
import android.support.v4.media.session.a_2;

/**
 * Database holding the saved aim settings, reached through a single shared instance.
 */
public abstract class MyDataBaseClass extends BaseDatabase {
    public abstract ColorPickerConfig aimDao();
    public static MyDataBaseClass instance;

    // Builds the shared database instance on first use
    public static synchronized MyDataBaseClass getDatabase(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = a_2.n(context, MyDataBaseClass.class, "HeadShotDB");
            builder.requireMigration = false;
            // Moving to a lower schema version drops and rebuilds the data instead of failing.
            // Main-thread queries are allowed, so callers may use it from the UI thread.
            builder.allowDestructiveMigrationOnDowngrade = true;
            builder.allowMainThreadQueries = true;
            instance = (MyDataBaseClass) builder.build();
        }
        return instance;
    }
}
