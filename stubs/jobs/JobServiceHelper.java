// Stand-in for the measurement SDK's job service helper.
package jobs;

public class JobServiceHelper {
    public Object callback;
}
