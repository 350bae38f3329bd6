// Stand-in for the measurement SDK's network fetcher component.
package analytics;

import java.io.IOException;
import java.net.HttpURLConnection;

public class NetworkFetcher {
    public Object scope;

    public WorkerThread worker() {
        return new WorkerThread();
    }

    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        return new byte[0];
    }
}
