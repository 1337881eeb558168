/*
 * Reads a GeoStorage over "vpn" preferences that no lookup has written yet, and checks its
 * defaults: latitude 39.8283, longitude -98.5795, country code US and no city. Coordinates are
 * compared to within 0.0001.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoStorageTest {

    @Test
    public void beforeAnyLookupTheLocationIsTheMiddleOfTheUnitedStates() {
        Context context = RuntimeEnvironment.getApplication();
        GeoStorage storage = new GeoStorage(context.getSharedPreferences("vpn", Context.MODE_PRIVATE));
        assertEquals(39.8283d, storage.getLatitude(), 0.0001d);
        assertEquals(-98.5795d, storage.getLongitude(), 0.0001d);
        assertEquals("US", storage.getCountryCode());
        assertNull(storage.getCity());
    }
}
