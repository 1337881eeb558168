/*
 * Completable source that clears the shared server cache synchronously on every subscription, then
 * completes.
 */
package app.vpn.servers;

import com.app.vpn.data.cache.ServerCache;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class ServerCacheClearer implements CompletableOnSubscribe {

	public static final ServerCacheClearer INSTANCE = new ServerCacheClearer();

	@Override
	public final void subscribe(CompletableEmitter emitter) {

		ServerCache.INSTANCE.clear();
		// Completion is signalled only after clear returns; if clear throws, Completable.create
		// routes the error to the subscriber instead.
		emitter.onComplete();
	}
}
