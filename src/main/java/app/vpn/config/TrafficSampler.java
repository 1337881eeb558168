/*
 * Keeps fixed-length windows of download, upload and timestamp samples in three separately
 * synchronized lists, each padded with zeros to maxSamples. start resets the windows and sets the
 * running flag, but only if the sampler is not already running, so a second start keeps the
 * current windows. stop always resets the windows and clears the flag.
 */
package app.vpn.config;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficSampler {

    private final List<Long> downloadSamples;
    private final List<Long> uploadSamples;
    private final List<Long> timestamps;
    private final int maxSamples;
    private boolean running;

    /**
     * Appends the sample, then drops the oldest entries from the front until the list fits. With
     * maxSamples 3, adding 5 to [0,0,0] gives [0,0,5].
     */
    private final void addSample(long sample, List<Long> samples) {
        samples.add(Long.valueOf(sample));
        while (samples.size() > maxSamples) {
            samples.remove(0);
        }
    }

    /**
     * Refills every list with exactly maxSamples zeros so that readers always see a full window. A
     * maxSamples of 0 or less leaves all three lists empty.
     */
    private final void resetSamples() {
        downloadSamples.clear();
        uploadSamples.clear();
        timestamps.clear();
        for (int i = 0; i < maxSamples; i++) {
            downloadSamples.add(Long.valueOf(0L));
            uploadSamples.add(Long.valueOf(0L));
        }
        while (timestamps.size() < maxSamples) {
            addSample(0L, timestamps);
        }
    }

    public final void start() {
        if (!running) {
            resetSamples();
            System.currentTimeMillis();
            running = true;
        }
    }

    public final void stop() {
        resetSamples();
        running = false;
    }

    public TrafficSampler(int maxSamples) {
        this.maxSamples = maxSamples;
        downloadSamples = Collections.synchronizedList(new LinkedList<Long>());
        Intrinsics.checkExpressionValueIsNotNull(downloadSamples, "Collections.synchronizedList(LinkedList())");
        uploadSamples = Collections.synchronizedList(new LinkedList<Long>());
        Intrinsics.checkExpressionValueIsNotNull(uploadSamples, "Collections.synchronizedList(LinkedList())");
        timestamps = Collections.synchronizedList(new LinkedList<Long>());
        Intrinsics.checkExpressionValueIsNotNull(timestamps, "Collections.synchronizedList(LinkedList())");
    }

    public TrafficSampler() {
        // Passes a mask of 1, so the window length becomes 20.
        this(0, 1, (DefaultConstructorMarker) null);
    }

    // defaults maxSamples to 20 when bit 0 of the mask is set
    public TrafficSampler(int maxSamples, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 20 : maxSamples);
    }
}
