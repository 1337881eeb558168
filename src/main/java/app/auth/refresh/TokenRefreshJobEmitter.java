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
        JobManager.instance().getAllJobRequestsForTag("consumer:TokenRefreshJob");
        emitter.onComplete();
    }
}
