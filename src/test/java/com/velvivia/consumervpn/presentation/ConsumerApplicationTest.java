/*
 * Starts the application through AppHarness and checks that startup set up LeakCanary, Fresco, the
 * registry's application component, the job creator and the dependencies. These checks hold in
 * each test because harness.stop clears the LeakCanary ref watcher and the JobManager singleton,
 * so the next application installs them again.
 */
package com.velvivia.consumervpn.presentation;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConsumerApplicationTest {

    private AppHarness harness;

    @Before
    public void start() throws Exception {
        harness = new AppHarness();
    }

    @After
    public void stop() throws Exception {
        harness.stop();
    }

    @Test
    public void theApplicationStartsWithItsGraph() {
        assertNotNull(LeakCanaryInternals.installedRefWatcher);
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(ComponentRegistry.INSTANCE.getApplicationComponent());
        assertNotNull(harness.app.jobCreator);
        assertNotNull(harness.app.dependencies);
    }
}
