/*
 * Completable source that schedules the periodic token refresh job, tagged
 * consumer:TokenRefreshJob, to run every 12 hours, then completes.
 */
package app.auth.refresh;

import com.evernote.android.job.JobManager;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class TokenRefreshJobEmitter implements CompletableOnSubscribe {
    public static final TokenRefreshJobEmitter INSTANCE = new TokenRefreshJobEmitter();

    TokenRefreshJobEmitter() {
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // setUpdateCurrent(true) makes a new request replace an already scheduled job with this
        // tag, so repeated subscriptions keep one job.
        JobManager.instance().schedule(new com.evernote.android.job.JobRequest.Builder("consumer:TokenRefreshJob").setPeriodic(java.util.concurrent.TimeUnit.HOURS.toMillis(12)).setUpdateCurrent(true).build());
        emitter.onComplete();
    }
}
