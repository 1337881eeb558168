/*
 * Login and token refresh both post a JSON body to an endpoint on the API host and parse the reply
 * as a LoginResponse. Each parsed reply is written into the auth and account stores before it
 * reaches subscribers. Login sends API key, client, OS, username, password and device UUID.
 * Refresh sends client, OS, refresh token, API key and the current token. isTokenValid compares an
 * expiry in epoch seconds with the clock in milliseconds.
 */
package app.vpn.sdk.api.auth.token

import app.network.JsonParser
import app.network.MediaTypes
import app.network.NetworkCaller
import app.network.NetworkStreamFetcher
import app.network.ResponseBodyMapper
import app.vpn.auth.AuthStore
import app.vpn.auth.ConfigProvider
import app.vpn.auth.AccountStore
import app.vpn.auth.DeviceStore
import app.vpn.auth.error.ResponseErrorFactory
import com.bluelinelabs.logansquare.LoganSquare
import com.cyvano.vpn.http.api.model.auth.LoginRequest
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import com.cyvano.vpn.http.api.model.auth.RefreshRequest
import com.cyvano.vpn.http.api.model.auth.ResponseError
import javax.inject.Inject
import okhttp3.Request
import okhttp3.RequestBody
import rx.Observable

/**
 * Logs in to the provider API and refreshes the session; what the API returns goes into the SDK stores.
 */
class Authenticator @Inject constructor(
        private val config: ConfigProvider,
        private val networkCaller: NetworkCaller,
        private val authInfo: AuthStore,
        private val accountInfo: AccountStore,
        private val deviceInfo: DeviceStore
) {

    fun login(username: String, password: String): Observable<LoginResponse> {
        val request = LoginRequest()
        request.apiKey = config.apiKey
        request.client = config.client
        request.os = OS
        request.username = username
        request.password = password
        // The UUID is read from the device store each time login is called.
        request.uuid = deviceInfo.uuid
        return post(config.apiLoginEndpoint, LoganSquare.serialize(request))
    }

    fun refreshAccessToken(refreshToken: String, token: String): Observable<LoginResponse> =
            post(config.apiTokenRefreshEndpoint, LoganSquare.serialize(RefreshRequest(config.client, OS, refreshToken, config.apiKey, token)))

    private fun post(endpoint: String, body: String): Observable<LoginResponse> {
        val request = Request.Builder()
                .url(String.format(config.apiHost, endpoint))
                .post(RequestBody.create(MediaTypes.jsonType, body))
                .build()
        // Wraps the single request in an Observable for the fetcher, then parses each body into a
        // LoginResponse. doOnNext stores it before it goes downstream, so a subscriber reading the
        // stores in onNext sees the new tokens.
        return NetworkStreamFetcher<ResponseError>(networkCaller, ResponseBodyMapper())
                .fetchStream(Observable.just(request), ResponseErrorFactory())
                .flatMap(JsonParser(LoginResponse::class.java))
                .doOnNext { store(it) }
    }

    private fun store(response: LoginResponse) {
        authInfo.setAccessToken(response.accessToken)
        // A missing refresh token is stored as an empty string. The VPN auth username and password
        // are passed as null when the response has no auth block.
        authInfo.setRefreshToken(response.refreshToken ?: "")
        authInfo.setAccessExpireEpoch(response.accessExpireEpoch)
        authInfo.setSubEndEpoch(response.subEndEpoch)
        // Recorded in epoch seconds by integer division; for example, 12,345 ms becomes 12.
        authInfo.setAccountUpdatedAt(System.currentTimeMillis() / 1000)
        authInfo.setVpnAuthUsername(response.auth?.username)
        authInfo.setVpnAuthPassword(response.auth?.password)
        accountInfo.setAccountType(response.accountType)
        accountInfo.setAccountStatus(response.accountStatus)
        // The same subscription end goes into both stores, as subEndEpoch in the auth store and as
        // subscriptionEnd in the account store.
        accountInfo.setSubscriptionEnd(response.subEndEpoch)
        accountInfo.setAccountEmail(response.email)
    }

    private companion object {
        /**
         * Sent as the os value of both login and refresh requests.
         */
        const val OS = "Android"
    }
}

/** An access token holds while its expiry, in epoch seconds, lies ahead. */
fun isTokenValid(accessExpireEpoch: Long): Boolean = accessExpireEpoch * 1000 > System.currentTimeMillis()
