/*
 * Connection error for a connect attempt made with no server chosen, carrying a fixed message.
 */
package app.vpn.errors;

import com.app.vpn.domain.core.error.connection.BaseException;

public final class ServerNotSelectedException extends BaseException {

	public ServerNotSelectedException() {

		super("Unable to connect, server not selected");
	}
}
