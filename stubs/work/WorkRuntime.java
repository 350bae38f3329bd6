// Stand-in for WorkManager's runtime holding its processor.
package work;

public class WorkRuntime {
    public final WorkProcessor processor = new WorkProcessor();
}
