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

/** Sorts the system broadcasts seen while a reward ad shows: leaving by the home key or by the recent-apps key. */
object IntentClassifier {
    private const val EXTRA_REASON = "reason"

    @JvmStatic
    fun isTracked(intent: android.content.Intent): Boolean =
        android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action && intent.getStringExtra(EXTRA_REASON) != null

    @JvmStatic
    fun isPrimary(intent: android.content.Intent): Boolean = intent.getStringExtra(EXTRA_REASON) == "homekey"

    @JvmStatic
    fun isSecondary(intent: android.content.Intent): Boolean = intent.getStringExtra(EXTRA_REASON) == "recentapps"
}
