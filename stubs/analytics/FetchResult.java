// Stand-in for the measurement SDK's fetch result task posted to its worker thread.
package analytics;

import java.io.IOException;

public class FetchResult implements Runnable {
    public Object request;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public FetchResult(int kind) {
    }

    @Override
    public void run() {
    }
}
