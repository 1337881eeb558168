package app.vpn.servers;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class ServerRefreshJobTrigger implements CompletableOnSubscribe {

	public static final ServerRefreshJobTrigger INSTANCE = new ServerRefreshJobTrigger();

	@Override
	public final void subscribe(CompletableEmitter emitter) {

		com.evernote.android.job.JobManager.instance().getAllJobRequestsForTag("consumer:SeversRefreshJob");
		emitter.onComplete();
	}
}
