/*
 * Supplies the concrete Room database: createOpenHelper wraps an AimSchema callback and two schema
 * identity hashes in a RoomOpenHelper, which the configured factory turns into the SQLite helper.
 * The single tracked table, saved_aim_tbl, is used by both the invalidation tracker and
 * clearAllTables. aimDao lazily builds one AimDao bound to this database and shares it with every
 * later caller.
 */
package custom.aim.helper.crosshair.scope.Utlity;

import storage.AimDao;
import storage.AimSchema;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDataBaseClass_Impl extends MyDataBaseClass {
  /**
   * Volatile, so the unlocked read in aimDao sees either null or a fully built DAO.
   */
  public volatile AimDao daoInstance;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AimSchema(this), "6cf1a88c8ba411a7b2433ca642e39c02", "9d05c53b26ed41a8560f38b3947ad6e4");
    final Context context = config.context;
    // The helper gets the configured name and an open callback built around AimSchema.
    final SupportSQLiteOpenHelper.Configuration _cfg = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_cfg);
  }

  /** The schema's open step: the database is open, and changes to its table are tracked. */
  public final void onOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final void clearAllTables() {
    // Deletes every row but keeps the table.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM saved_aim_tbl");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_aim_tbl");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // An empty list means no automatic migrations run between schema versions.
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AimDao is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(AimDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AimDao aimDao() {
    // The fast path skips the lock once the DAO exists.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still build only one
        // DAO.
        if(daoInstance == null) {
          daoInstance = new AimDao(this);
        }
        return daoInstance;
      }
    }
  }
}
