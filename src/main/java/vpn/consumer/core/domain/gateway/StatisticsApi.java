package vpn.consumer.core.domain.gateway;

import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Port;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The ports a protocol can connect on.
 */
public interface StatisticsApi {

    /**
     * Being a Maybe, this can complete without emitting any port list.
     */
    Maybe<List<Port>> fetchPorts(Protocol protocol, boolean scrambleEnabled);
}
