package custom.aim.helper.crosshair.scope.Utlity;

import storage.AimDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Database holding the saved aim settings, reached through a single shared instance.
 */
public abstract class MyDataBaseClass extends RoomDatabase {
    public abstract AimDao aimDao();
    public static MyDataBaseClass instance;

    // Builds the shared database instance on first use
    public static synchronized MyDataBaseClass getDatabase(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<MyDataBaseClass> builder = Room.databaseBuilder(context, MyDataBaseClass.class, "HeadShotDB");
            // Moving to another schema version drops and rebuilds the data instead of failing.
            // Main-thread queries are allowed, so callers may use it from the UI thread.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            instance = builder.build();
        }
        return instance;
    }
}
