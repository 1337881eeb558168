package app.vpn.sdk.api.auth.token

import app.network.JsonParser
import app.network.MediaTypes
import app.network.NetworkCaller
import app.network.NetworkStreamFetcher
import app.network.ResponseBodyMapper
import app.vpn.auth.AuthInfo
import app.vpn.auth.ConfigProvider
import app.vpn.auth.ConnectionState
import app.vpn.auth.NamedValue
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
        private val authInfo: AuthInfo,
        private val accountInfo: ConnectionState,
        private val deviceInfo: NamedValue
) {

    fun login(username: String, password: String): Observable<LoginResponse> {
        val request = LoginRequest()
        request.apiKey = config.apiKey
        request.client = config.client
        request.os = OS
        request.username = username
        request.password = password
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
        return NetworkStreamFetcher<ResponseError>(networkCaller, ResponseBodyMapper())
                .fetchStream(Observable.just(request), ResponseErrorFactory())
                .flatMap(JsonParser(LoginResponse::class.java))
                .doOnNext { store(it) }
    }

    private fun store(response: LoginResponse) {
        authInfo.setToken(response.accessToken)
        authInfo.setRefreshToken(response.refreshToken ?: "")
        authInfo.setCreatedAt(response.accessExpireEpoch)
        authInfo.setUserId(response.subEndEpoch)
        authInfo.setExpiresAt(System.currentTimeMillis() / 1000)
        authInfo.setAccessToken(response.auth?.username)
        authInfo.setTokenType(response.auth?.password)
        accountInfo.setProtocolId(response.accountType)
        accountInfo.setPort(response.accountStatus)
        accountInfo.setTimestamp(response.subEndEpoch)
        accountInfo.setHost(response.email)
    }

    private companion object {
        const val OS = "Android"
    }
}

/** An access token holds while its expiry, in epoch seconds, lies ahead. */
fun isTokenValid(accessExpireEpoch: Long): Boolean = accessExpireEpoch * 1000 > System.currentTimeMillis()
