/*
 * Runs one VPN process at a time on a shared background thread and relays its progress, transfer
 * and log events to listeners on the main thread. start first stops any current process, then gets
 * a new one from the factory, passing the application context, this manager as its event sink and
 * the network monitor, and queues its run. Each notify call wraps its arguments in a task posted
 * to a main-looper Handler, which forwards them to a VpnStateBroadcaster.
 */
package vpn.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import vpn.config.ConfigurationFactory;
import vpn.network.ConnectivityNetworkStatus;
import vpn.network.NetworkStatus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This manager class does the different things needed across the system for
 * state management. It also starts and stops the VPN thread.
 *
 */
public class VpnManagerImpl implements VpnManager {

    /**
     * Core size 0, max 1 and an unbounded queue mean at most one worker runs processes, ending
     * after 60 idle seconds, so a new start's run waits until the previous run returns; being
     * static, it is shared by every instance.
     */
    private static final ExecutorService executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    private static final VpnProcess idleProcess = new IdleVpnProcess();

    private final Context context;
    private final Handler handler;
    private final VpnStateManager stateManager;
    private final NetworkStatus networkMonitor;

    private VpnProcess process;

    public VpnManagerImpl(Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        stateManager = new VpnStateBroadcaster();
        // Placeholder, so process is never null before the first start and stop can query its
        // state.
        process = idleProcess;

        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            networkMonitor = new ConnectivityNetworkStatus(connectivityManager);
        } else {
            networkMonitor = null;
        }
    }

    @Override
    public void stop() {
        // only a process in state 2 or 1 needs to be stopped
        if ((process.getState() == 2) || (process.getState() == 1)) {
            process.stop();
        }
        process = idleProcess;
    }

    @Override
    public void notifyProgress(int vpnState, int detailedState) {
        VpnIntUpdateTask progress = new VpnIntUpdateTask(stateManager, vpnState, detailedState);
        // Posting moves the listener callbacks onto the main thread, whatever thread the process
        // reports from.
        handler.post(progress);
    }

    @Override
    public void notifyTransferStats(TransferStats stats) {
        TransferStatsTask progress = new TransferStatsTask(stateManager, stats);
        handler.post(progress);
    }

    @Override
    public void notifyLog(VpnLogEntry logEntry) {
        VpnLogTask task = new VpnLogTask(stateManager, logEntry);
        handler.post(task);
    }

    @Override
    public void addListener(VpnStateListener listener) {
        stateManager.addListener(listener);
    }

    @Override
    public void start(ConfigurationFactory<? extends VpnProcess> configurationFactory) {
        stop();
        process = configurationFactory.create(context, this, networkMonitor);

        VpnStartTask startTask = new VpnStartTask(process);
        getExecutor().execute(startTask);
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
