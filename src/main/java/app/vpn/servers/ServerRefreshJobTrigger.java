/*
 * Completable source that, on every subscription, schedules a background job under a fixed tag to
 * repeat every 24 hours, then completes.
 */
package app.vpn.servers;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class ServerRefreshJobTrigger implements CompletableOnSubscribe {

	public static final ServerRefreshJobTrigger INSTANCE = new ServerRefreshJobTrigger();

	@Override
	public final void subscribe(CompletableEmitter emitter) {

		// setUpdateCurrent replaces a pending request with the same tag, so repeated subscriptions
		// do not stack duplicate jobs.
		com.evernote.android.job.JobManager.instance().schedule(new com.evernote.android.job.JobRequest.Builder("consumer:SeversRefreshJob").setPeriodic(java.util.concurrent.TimeUnit.HOURS.toMillis(24)).setUpdateCurrent(true).build());
		emitter.onComplete();
	}
}
