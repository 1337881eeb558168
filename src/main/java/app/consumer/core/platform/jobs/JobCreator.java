/*
 * Builds the two background jobs from the tag the job library hands over, giving each the one
 * service it needs; any other tag gets no job.
 */
package app.consumer.core.platform.jobs;

import com.evernote.android.job.Job;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.vpn.VpnService;

import vpn.consumer.core.domain.service.server.CoreBinding;
import vpn.consumer.core.domain.service.session.SessionService;

/**
 * Creates the background jobs by their tags: the token refresh and the server list refresh.
 */
public final class JobCreator implements com.evernote.android.job.JobCreator {

    private final SessionService sessionService;
    private final CoreBinding coreBinding;

    public JobCreator(UserAuthenticationService channelService, SessionService sessionService,
                      CoreBinding coreBinding, VpnService vpnService) {
        this.sessionService = sessionService;
        this.coreBinding = coreBinding;
    }

    @Override
    public Job create(String tag) {
        // The cases match the TAG constants of the two jobs, so a job scheduled under either
        // string is built here; null tells the job library this creator has no job for that tag.
        switch (tag) {
            case TokenRefreshJob.TAG:
                return new TokenRefreshJob(sessionService);
            case ServerRefreshJob.TAG:
                return new ServerRefreshJob(coreBinding);
            default:
                return null;
        }
    }
}
