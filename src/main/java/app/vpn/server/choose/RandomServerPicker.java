/*
 * Acts as an Rx mapping function from a list of servers to one of them. The caller's ordering of
 * the list decides which entries are eligible for the draw.
 */
package app.vpn.server.choose;

import app.model.value.ServerJoin;

import java.util.List;
import java.util.Random;

import rx.functions.Func1;

// Picks a random server among the leading fraction of the list.
public final class RandomServerPicker implements Func1<List<ServerJoin>, ServerJoin> {
    private Random random = new Random();
    private final float fraction;

    public RandomServerPicker(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public ServerJoin call(List<ServerJoin> servers) {
        // Rounds up, so a non-empty list with a positive fraction keeps at least one entry. For
        // example, 10 servers at 0.15 give ceil(1.5) = 2, so index 0 or 1 is picked. An empty list
        // or a zero fraction gives 0 and throws.
        int count = (int) Math.ceil(servers.size() * fraction);
        if (count == 0) {
            throw new IllegalArgumentException("Server list is empty");
        } else {
            return servers.get(random.nextInt(count));
        }
    }
}
