/*
 * Closed set of three parameter shapes: the private constructor lets only the nested classes
 * extend it, so a caller holding a ConnectionParams tells the case apart by its subclass. Each
 * case is an immutable holder filled through its constructor.
 */
package app.vpn.core.domain.model;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;

/**
 * What the stored settings give a connect or a start: the general connection settings, the place to
 * connect to, and the start-up settings.
 */
public abstract class ConnectionParams {

    private ConnectionParams() {
    }

    /**
     * Scramble and reconnect switches with the chosen port and protocol; a null port becomes the
     * SDK's default port when it goes through ConfigMapper.mapPort.
     */
    public static final class GeneralParams extends ConnectionParams {
        private final boolean scrambleOn;
        private final boolean reconnectOn;
        private final Port port;
        private final Protocol protocol;

        public GeneralParams(boolean scrambleOn, boolean reconnectOn, Port port, Protocol protocol) {
            this.scrambleOn = scrambleOn;
            this.reconnectOn = reconnectOn;
            this.port = port;
            this.protocol = protocol;
        }

        public boolean isScrambleOn() {
            return scrambleOn;
        }

        public boolean isReconnectOn() {
            return reconnectOn;
        }

        public Port getPort() {
            return port;
        }

        public Protocol getProtocol() {
            return protocol;
        }
    }

    /**
     * The server to connect to, paired with the place it was chosen from.
     */
    public static final class ConnectionRequestParams extends ConnectionParams {
        private final ConnectionRequest connectionRequest;
        private final LocationSelection location;

        public ConnectionRequestParams(ConnectionRequest connectionRequest, LocationSelection location) {
            this.connectionRequest = connectionRequest;
            this.location = location;
        }

        public ConnectionRequest getConnectionRequest() {
            return connectionRequest;
        }

        public LocationSelection getLocation() {
            return location;
        }
    }

    /**
     * This nested Settings is distinct from the Settings type imported by the preference and
     * settings interfaces; it only carries the start-on-boot switch.
     */
    public static final class Settings extends ConnectionParams {
        private final boolean startOnBootEnabled;

        public Settings(boolean startOnBootEnabled) {
            this.startOnBootEnabled = startOnBootEnabled;
        }

        public boolean isStartOnBootEnabled() {
            return startOnBootEnabled;
        }
    }
}
