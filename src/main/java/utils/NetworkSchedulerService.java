/*
 * Listens for connectivity-change broadcasts while a scheduled job runs, using a receiver created
 * in onCreate whose OooO0O0 field is set to the AppState instance. onStartJob registers the
 * receiver and onStopJob unregisters it, so the two calls must pair up.
 */
package utils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Configuration;

import com.facebook.internal.OooO0o;
import com.dorlalio.AppState;

import java.util.Objects;

public class NetworkSchedulerService extends JobService {
    public OooO0o connectivityReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        connectivityReceiver = new OooO0o(5);
        connectivityReceiver.OooO0O0 = AppState.getInstance();
        new Configuration.Builder()
            .setJobSchedulerJobIdRange(1000, 2000)
            .build();
    }

    @Override
    public final boolean onStartJob(final JobParameters __ignored) {
        if (connectivityReceiver != null) {
            Objects.toString(connectivityReceiver);
            // Throws NullPointerException when no AppState instance is available, which skips the
            // registration.
            Objects.requireNonNull(AppState.getInstance());
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Returning true tells the scheduler the job stays active after this method returns, so
        // the receiver stays registered until onStopJob.
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters __ignored) {
        if (connectivityReceiver != null) {
            try {
                // Unregistering a receiver that was never registered, for example after
                // requireNonNull threw, raises IllegalArgumentException. The exception is caught
                // and printed here.
                unregisterReceiver(connectivityReceiver);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returning true asks the scheduler to reschedule the job after a stop.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(final Intent __ignored1, final int __ignored2, final int __ignored3) {
        // The system does not recreate the service after killing it when it was started this way.
        return START_NOT_STICKY;
    }

}
