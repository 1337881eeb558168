/*
 * Server-list connection controls; the callback variants of connect and disconnect take a
 * no-argument Kotlin function.
 */
package com.velvivia.consumervpn.presentation.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ServerListTracker {

	void reconnect();

	void connect();

	void connectWithCallback(Function0<Unit> function0);

	void disconnect();

	void disconnectWithCallback(Function0<Unit> function0);

	void pause();

	void resume();


}
