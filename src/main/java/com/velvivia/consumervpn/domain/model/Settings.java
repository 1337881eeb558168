/*
 * Groups the settings types as nested classes; the private constructor keeps Settings itself from
 * being instantiated.
 */
package com.velvivia.consumervpn.domain.model;

/**
 * The user's settings.
 */
public final class Settings {

    private Settings() {
    }

    /**
     * The general connection settings: protocol and port, what to do at start-up, auto-reconnect, the
     * scramble switch (named kill switch by the settings screen) and launch on boot.
     */
    public static final class GeneralConnection {
        /**
         * A new instance starts with UDP, a null port until one is set, no start-up connect,
         * auto-reconnect on, and kill switch and start on boot off.
         */
        private Protocol protocol = Protocol.UDP;
        private Port port;
        private StartupConnectOption startup = StartupConnectOption.NONE;
        private boolean autoConnect = true;
        private boolean killSwitch;
        private boolean startOnBoot;

        /**
         * At a fresh start, HomePresenterImpl does nothing for NONE. For FASTEST it saves an
         * UnknownServerLocation and then asks to connect. For LAST_LOCATION it keeps the saved
         * place and asks to connect.
         */
        public enum StartupConnectOption {
            NONE,
            FASTEST,
            LAST_LOCATION
        }

        public Protocol getProtocol() {
            return protocol;
        }

        /**
         * Setters do no checks and no locking, so a null protocol or port is stored as given.
         */
        public void setProtocol(Protocol protocol) {
            this.protocol = protocol;
        }

        public Port getPort() {
            return port;
        }

        public void setPort(Port port) {
            this.port = port;
        }

        public StartupConnectOption getStartup() {
            return startup;
        }

        public void setStartup(StartupConnectOption startup) {
            this.startup = startup;
        }

        public boolean isAutoConnect() {
            return autoConnect;
        }

        public void setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
        }

        public boolean isKillSwitch() {
            return killSwitch;
        }

        public void setKillSwitch(boolean killSwitch) {
            this.killSwitch = killSwitch;
        }

        public boolean isStartOnBoot() {
            return startOnBoot;
        }

        public void setStartOnBoot(boolean startOnBoot) {
            this.startOnBoot = startOnBoot;
        }
    }
}
