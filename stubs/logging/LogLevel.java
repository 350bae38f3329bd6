// Stand-in for OneSignal's LogLevel.
package logging;

public enum LogLevel {
    VERBOSE
}
