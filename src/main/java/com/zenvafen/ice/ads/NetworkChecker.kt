package com.zenvafen.ice.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Network state, and the server's check that the signed-in user may withdraw. */
object NetworkChecker {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** [onRequested] once the request is sent, then [onSuccess] or [onFailure] with the server's code. */
    @JvmStatic
    fun requestAuth(onRequested: () -> Unit, onSuccess: () -> Unit, onFailure: (code: Int, message: String) -> Unit) {
        onRequested()
        UserApi.fetchUserInfo(object : ApiCallback<UserInfoResult> {
            override fun onSuccess(result: UserInfoResult) = onSuccess()
            override fun onError(error: ApiError) = onFailure(error.code, error.message.orEmpty())
            override fun onFailure(message: String?) = onFailure(-1, message.orEmpty())
        })
    }
}

/** Whether the reward service has started and may pay out. */
class AppSession private constructor() {
    fun isReady(): Boolean = RewardSdk.getInstance().isRewardReady

    companion object {
        private val session = AppSession()

        @JvmStatic
        fun get(): AppSession = session
    }
}

/**
 * Sorts the broadcasts a reward ad's StatReceiver hears: tracked ones, and of those the two kinds it reports apart.
 * The action, the extra and the two kinds are hidden in the code, as the receiver's filter is.
 */
object IntentClassifier {
    private val EXTRA_KIND = StringDecoder.decode("")

    @JvmStatic
    fun isTracked(intent: android.content.Intent): Boolean =
        StringDecoder.decode("") == intent.action && intent.getStringExtra(EXTRA_KIND) != null

    @JvmStatic
    fun isPrimary(intent: android.content.Intent): Boolean = intent.getStringExtra(EXTRA_KIND) == StringDecoder.decode("")

    @JvmStatic
    fun isSecondary(intent: android.content.Intent): Boolean = intent.getStringExtra(EXTRA_KIND) == StringDecoder.decode("")
}
