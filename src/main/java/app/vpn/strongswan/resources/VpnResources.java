/*
 * Holds int resource identifiers for VPN messages, and VpnStateMapper copies the state-name ones
 * into the OpenVpnState it builds. Each value is distinct and rises by one in the alphabetical
 * order of the names. As static final int fields with literal initializers, they are inlined into
 * callers at compile time, so changing a value requires those callers to be recompiled.
 */
package app.vpn.strongswan.resources;

/**
 * VPN related resource identifiers.
 */
public final class VpnResources {

    public static final int vpn_api_dns_failed = 2131952328;

    public static final int vpn_api_internal_error = 2131952329;

    public static final int vpn_api_server_unreachable = 2131952330;

    public static final int vpn_api_state_assign_ip = 2131952331;

    public static final int vpn_api_state_auth = 2131952332;

    public static final int vpn_api_state_auth_failed = 2131952333;

    public static final int vpn_api_state_awaiting_network = 2131952334;

    public static final int vpn_api_state_connected = 2131952335;

    /**
     * VpnStateMapper uses this for the WAIT state name.
     */
    public static final int vpn_api_state_connecting = 2131952336;

    public static final int vpn_api_state_disconnected = 2131952337;

    public static final int vpn_api_state_disconnecting = 2131952338;

    public static final int vpn_api_state_get_cert = 2131952339;

    public static final int vpn_api_state_get_config = 2131952340;

    public static final int vpn_api_state_no_network = 2131952341;

    public static final int vpn_api_state_no_process = 2131952342;

    public static final int vpn_api_state_peer_auth_failed = 2131952343;

    public static final int vpn_api_state_reconnecting = 2131952344;

    public static final int vpn_api_state_resolve = 2131952345;

    public static final int vpn_api_state_screen_off = 2131952346;

    public static final int vpn_api_state_tcp_connect = 2131952347;

    /**
     * VpnStateMapper falls back to this identifier, with level -1, for any state name its switch
     * does not list.
     */
    public static final int vpn_api_state_unknown = 2131952348;

    public static final int vpn_api_state_user_pause = 2131952349;
}
