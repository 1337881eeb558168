/*
 * Logs in through the app's own screens, then checks that reaching the home screen schedules the
 * token and server-list refresh jobs, and that each job does its work when run by hand. Jobs come
 * from the application's job creator and are run directly, so the tests don't wait on the
 * android-job scheduler. With the main looper paused, waitFor is what lets queued main-thread work
 * run.
 */
package app.consumer.core.platform.jobs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.velvivia.consumervpn.presentation.AppHarness;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RefreshJobsTest {

    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = new AppHarness();
        // The login screen must start HomeActivity; next fails if it starts anything else.
        harness.next(harness.logIn("alice", "alice-pass"), HomeActivity.class);
    }

    @After
    public void stop() throws Exception {
        // Stopping the harness also clears the JobManager singleton, so the next test's
        // application schedules its jobs anew.
        harness.stop();
    }

    private Job.Result run(String tag) {
        Job job = harness.app.jobCreator.create(tag);
        // Job parameters are passed as null; any tag whose job isn't a TokenRefreshJob is cast to
        // ServerRefreshJob.
        return job instanceof TokenRefreshJob ? ((TokenRefreshJob) job).onRunJob(null) : ((ServerRefreshJob) job).onRunJob(null);
    }

    @Test
    public void homeSchedulesBothRefreshJobs() throws Exception {
        AppHarness.waitFor(() -> JobManager.instance().getAllJobRequestsForTag("consumer:TokenRefreshJob").size() == 1
            && JobManager.instance().getAllJobRequestsForTag("consumer:SeversRefreshJob").size() == 1);
    }

    @Test
    public void theTokenRefreshJobRenewsAnExpiredToken() {
        SharedPreferences sdk = harness.app.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE);
        String token = sdk.getString("vpn:auth:access_token", null);
        // An expiry epoch of 1 lies long in the past, so the stored token counts as expired and
        // the job has to fetch a new one.
        sdk.edit().putLong("vpn:auth:access_expire_epoch", 1L).commit();
        assertEquals(Job.Result.SUCCESS, run("consumer:TokenRefreshJob"));
        assertNotEquals(token, sdk.getString("vpn:auth:access_token", null));
    }

    @Test
    public void theServerRefreshJobDownloadsTheServerListAgain() {
        SQLiteDatabase database = harness.app.openOrCreateDatabase("vpn_servers.db", Context.MODE_PRIVATE, null);
        // Emptying the table first means a non-zero count afterwards can only come from the job's
        // download.
        database.delete("server_table", null, null);
        assertEquals(Job.Result.SUCCESS, run("consumer:SeversRefreshJob"));
        assertTrue(DatabaseUtils.queryNumEntries(database, "server_table") > 0);
    }
}
