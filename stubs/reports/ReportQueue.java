// Stand-in for Crashlytics' report queue with its rate limits.
package reports;

import common.SessionReport;

import completion.CompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public double ratePerMinute = 10.0;
    public double base = 2.0;

    public void sendReport(SessionReport report, CompletionSource source) {
    }

    public double calcStep() {
        return 0.0;
    }

    public static class OnDemandCounter {
        public final Object droppedCount = new AtomicInteger();
    }
}
