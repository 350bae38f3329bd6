// Stand-in for Room's DatabaseConfiguration: what the builder hands to a generated database.
package persistence;

import android.content.Context;

import sqlite.SqlHelper;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SqlHelper.Factory helperFactory;

    public DatabaseConfig(Context context, String name, SqlHelper.Factory helperFactory) {
        this.context = context;
        this.name = name;
        this.helperFactory = helperFactory;
    }
}
