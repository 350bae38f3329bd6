package custom.aim.helper.crosshair.scope.Utlity;

import shared.VersionedOpenCallback;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;

import sqlite.SqlHelper;
import sqlite.SqlHelperConfig;

import storage.ColorPickerConfig;
import storage.ColorPickerOpenCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that wires up the open helper, change tracking and the lazily created DAO.
 */
public final class MyDataBaseClass_Impl extends MyDataBaseClass {
  public volatile ColorPickerConfig daoInstance;

  @Override
  public final SqlHelper createOpenHelper(DatabaseConfig config) {
    final VersionedOpenCallback _openCallback = new VersionedOpenCallback(config, new ColorPickerOpenCallback(this), "6cf1a88c8ba411a7b2433ca642e39c02", "9d05c53b26ed41a8560f38b3947ad6e4");
    final Context context = config.context;
    // The helper gets the configured name and an open callback built around
    // ColorPickerOpenCallback.
    final SqlHelperConfig _cfg = new SqlHelperConfig(context, config.name, _openCallback, false, false);
    final SqlHelper _db = config.helperFactory.create(_cfg);
    return _db;
  }

  @Override
  public final ChangeTracker createChangeTracker() {
    // There are no shadow tables or views, so saved_aim_tbl is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "saved_aim_tbl");
  }

  /**
   * No auto-migrations are declared, so the list is always empty.
   */
  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ColorPickerConfig is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(ColorPickerConfig.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ColorPickerConfig aimDao() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the check
    // inside the lock ensures only one DAO is ever built.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new ColorPickerConfig(this);
        }
        return daoInstance;
      }
    }
  }
}
