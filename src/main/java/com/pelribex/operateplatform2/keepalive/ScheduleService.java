/*
 * Runs as a scheduled job that starts DownloadService when ServiceAliveUtils reports the checked
 * service is not running. It then ends the job at once.
 */
package com.pelribex.operateplatform2.keepalive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.util.Log;

public class ScheduleService extends JobService {
    private static final String TAG = ScheduleService.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (!ServiceAliveUtils.isServiceAlice()) {
            Intent intent = new Intent(this, DownloadService.class);
            startService(intent);
            Log.d(TAG, "ScheduleService启动了DownloadService");
        }
        // Reports completion without asking for a reschedule; returning false below also tells the
        // system no work is still running.
        jobFinished(jobParameters, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means the job is not rescheduled if stopped.
        return false;
    }
}
