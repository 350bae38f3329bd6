// Stand-in for Play services' Task (only its result is read).
package tasks;

public class TaskResult {
    public Object get() {
        return null;
    }
}
