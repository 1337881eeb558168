package vpn.connection;

import app.util.log.Log;
import app.vpn.statemap.VpnStateMapper;

import vpn.state.VpnDataTransferred;
import vpn.state.VpnStateManager;

import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;

import de.blinkt.openvpn.core.d_2;
import de.blinkt.openvpn.core.x;

final class TunnelEventListener implements x.b_2, x.e_2 {

    private final VpnStateManager stateListener;

    TunnelEventListener(VpnStateManager stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void a(long in, long out, long diffIn, long diffOut) {
        VpnDataTransferred.VpnDataTransferredBuilder builder = VpnDataTransferred.newBuilder();
        builder.setDown(in);
        builder.setUp(out);
        builder.setDownDiff(diffIn);
        builder.setUpDiff(diffOut);
        VpnDataTransferred dataTransferred = builder.build();

        stateListener.notifyTransferStats(dataTransferred);
    }

    @Override
    public void c(String logMessage) {
    }

    @Override
    public void a(String state, String logMessage, int localizedResId, d_2
      level) {
        try {
            OpenVpnState vpnProcess = VpnStateMapper.mapState(state);
            stateListener.notifyProgress(vpnProcess.vpnState(), vpnProcess.detailedState());
        } catch (Exception e) {
            // There is not a state that matches the current process that we respond to. So we only
            // log it
            Log.logger.log(e, "No Process");
        }
    }
}
