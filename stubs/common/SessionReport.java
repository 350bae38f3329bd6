// Stand-in for the Crashlytics session report.
package common;

public class SessionReport {
    public String sessionId;
}
