package vpn.settings;

public interface ConnectionSettings {
    /**
     * The port assigned to the VPN connection
     * @return integer vpn port
     */
    int getPort();

    /**
     * The cipher to be used for encryption in the vpn tunnel
     * @return cipher string
     */
    String getCipher();
}
