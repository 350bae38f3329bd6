// Stand-in for the measurement SDK's remote configuration component.
package analytics;

import collection.KeyedStore;

public class RemoteConfig {
    public final KeyedStore eesConfigs = new KeyedStore();
    public final EesCache eesCache = new EesCache();
}
