/*
 * Connection error for a server selection that yields no servers, carrying a fixed message.
 */
package app.vpn.errors;

import com.app.vpn.domain.core.error.connection.BaseException;

public final class NoServersFoundException extends BaseException {

	public NoServersFoundException() {

		super("Unable to connect, no servers found for selection");
	}
}
