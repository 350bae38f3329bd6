// Stand-in for WorkManager's runtime extras.
package extras;

public class WorkExtras {
}
