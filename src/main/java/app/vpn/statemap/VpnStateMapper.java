/*
 * Converts an OpenVPN state name into an OpenVpnState. One switch picks both a resource identifier
 * from VpnResources and an integer level, and both are then written into a builder taken from
 * OpenVpnState.disconnectedState(). The method keeps no state, so calls need no order.
 */
package app.vpn.statemap;

import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;

import app.vpn.strongswan.resources.VpnResources;

/**
 * Maps an OpenVPN state name to a VPN state holding a connection level and the string resource
 * of the state name.
 */
public final class VpnStateMapper {

    /**
     * Matching is exact and case-sensitive. A null state throws NullPointerException at the
     * switch, and any unlisted name, such as "connected" or "EXITING", takes the default branch.
     */
    public static OpenVpnState mapState(final String state) {
        int namedState;
        int level;

        // Level 1 covers the eight setup names such as RESOLVE or AUTH. Level 2 covers CONNECTED,
        // SCREENOFF and USERPAUSE, and 3 is only AUTH_FAILED.
        switch (state) {
            case "CONNECTED":
                namedState = VpnResources.vpn_api_state_connected;
                level = 2;
                break;
            case "AUTH_FAILED":
                namedState = VpnResources.vpn_api_state_auth_failed;
                level = 3;
                break;
            case "GET_CONFIG":
                namedState = VpnResources.vpn_api_state_get_config;
                level = 1;
                break;
            case "WAIT":
                namedState = VpnResources.vpn_api_state_connecting;
                level = 1;
                break;
            case "ASSIGN_IP":
                namedState = VpnResources.vpn_api_state_assign_ip;
                level = 1;
                break;
            // NONETWORK maps to the awaiting-network resource, not to vpn_api_state_no_network.
            case "NONETWORK":
                namedState = VpnResources.vpn_api_state_awaiting_network;
                level = 1;
                break;
            case "SCREENOFF":
                namedState = VpnResources.vpn_api_state_screen_off;
                level = 2;
                break;
            case "TCP_CONNECT":
                namedState = VpnResources.vpn_api_state_tcp_connect;
                level = 1;
                break;
            case "RESOLVE":
                namedState = VpnResources.vpn_api_state_resolve;
                level = 1;
                break;
            case "AUTH":
                namedState = VpnResources.vpn_api_state_auth;
                level = 1;
                break;
            case "RECONNECTING":
                namedState = VpnResources.vpn_api_state_reconnecting;
                level = 1;
                break;
            case "USERPAUSE":
                namedState = VpnResources.vpn_api_state_user_pause;
                level = 2;
                break;
            // Unlisted names get -1, outside the 1 to 3 range of the named cases.
            default:
                namedState = VpnResources.vpn_api_state_unknown;
                level = -1;
                break;
        }

        // Every branch assigns both locals, so the builder always receives a level and a resource
        // before build().
        OpenVpnState.OpenVpnStateBuilder builder = OpenVpnState.disconnectedState();
        builder.setVpnState(level);
        builder.setDetailedState(namedState);
        return builder.build();
    }
}
