/*
 * Translates OpenVPN status callbacks into VpnStateManager calls: byte counts become a
 * VpnDataTransferred snapshot, and state names are mapped to progress codes.
 */
package vpn.connection;

import app.util.log.Log;
import app.vpn.statemap.VpnStateMapper;

import vpn.state.VpnDataTransferred;
import vpn.state.VpnStateManager;

import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

final class TunnelEventListener implements VpnStatus.ByteCountListener, VpnStatus.StateListener {

    private final VpnStateManager stateListener;

    TunnelEventListener(VpnStateManager stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
        VpnDataTransferred.VpnDataTransferredBuilder builder = VpnDataTransferred.newBuilder();
        builder.setDown(in);
        builder.setUp(out);
        builder.setDownDiff(diffIn);
        builder.setUpDiff(diffOut);
        VpnDataTransferred dataTransferred = builder.build();

        stateListener.notifyTransferStats(dataTransferred);
    }

    @Override
    public void setConnectedVPN(String logMessage) {
    }

    @Override
    public void updateState(String state, String logMessage, int localizedResId, ConnectionStatus
      level) {
        try {
            // mapState throws for a state name it has no mapping for; such states are only logged
            // and produce no progress notification.
            OpenVpnState vpnProcess = VpnStateMapper.mapState(state);
            stateListener.notifyProgress(vpnProcess.vpnState(), vpnProcess.detailedState());
        } catch (Exception e) {
            // There is not a state that matches the current process that we respond to. So we only
            // log it
            Log.logger.log(e, "No Process");
        }
    }
}
