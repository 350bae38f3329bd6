// Stand-in for WorkManager's Logger: messages are dropped.
package logging;

public class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void debug(String tag, String message) {
    }
}
