// Stand-in for one level channel of the measurement SDK's logger: messages are dropped.
package analytics;

public class LogChannel {
    public void log(String message) {
    }

    public void logArg(Object arg, String message) {
    }

    public void logArgs(String message, Object first, Object second) {
    }
}
