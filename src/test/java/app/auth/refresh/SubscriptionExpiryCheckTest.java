/*
 * Checks SubscriptionExpiryCheck against the wall clock, with ends in seconds since the epoch: an
 * end a minute ago has expired, while an end an hour ahead, or an end of zero, taken as no end,
 * has not.
 */
package app.auth.refresh;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionExpiryCheckTest {

    private static boolean expired(long subscriptionEndSeconds) {
        return (Boolean) SubscriptionExpiryCheck.INSTANCE.apply(subscriptionEndSeconds).blockingGet();
    }

    @Test
    public void anEndInThePastHasExpiredAndNoEndOrAFutureOneHasNot() {
        // Divides by 1000 because the check compares seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(true, expired(now - 60));
        assertEquals(false, expired(now + 3600));
        assertEquals(false, expired(0));
    }
}
