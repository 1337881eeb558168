package app.vpn.auth;

public interface ConnectionState {
    int getPort();

    void setHost(String host);

    void setPort(int port);

    void setTimestamp(long time);

    int getProtocolId();

    void setProtocolId(int protocolId);

    long getId();

    void clear();

    String getName();

    boolean isConnected();
}
