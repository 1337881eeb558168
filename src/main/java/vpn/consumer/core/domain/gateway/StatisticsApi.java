package vpn.consumer.core.domain.gateway;

import com.app.vpn.domain.model.ConnectionProtocol;
import com.app.vpn.domain.model.VpnProtocolInfo;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The ports a protocol can connect on.
 */
public interface StatisticsApi {

    Maybe<List<VpnProtocolInfo>> fetchProtocols(ConnectionProtocol protocol, boolean ikev2Enabled);
}
