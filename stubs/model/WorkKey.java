// Stand-in for WorkManager's work generation id.
package model;

public class WorkKey {
}
