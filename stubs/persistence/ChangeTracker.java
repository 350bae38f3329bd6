// Stand-in for Room's InvalidationTracker: nothing observes the tables here.
package persistence;

import java.util.Map;

public final class ChangeTracker {
    public ChangeTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
    }
}
