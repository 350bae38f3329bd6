// Stand-in for the measurement SDK's job service callback.
package analytics;

import android.app.job.JobParameters;

public interface JobCallback {
    void finishJob(JobParameters parameters);
}
