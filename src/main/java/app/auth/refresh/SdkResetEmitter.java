/*
 * Completable source that resets the shared JobRegistry instance and then completes, with one
 * shared INSTANCE serving every subscriber.
 */
package app.auth.refresh;

import com.app.vpn.data.jobs.JobRegistry;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class SdkResetEmitter implements CompletableOnSubscribe {
    public static final SdkResetEmitter INSTANCE = new SdkResetEmitter();

    SdkResetEmitter() {
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        JobRegistry.instance.reset();
        // Completion is signalled only after reset returns, so later steps see a reset registry.
        emitter.onComplete();
    }
}
