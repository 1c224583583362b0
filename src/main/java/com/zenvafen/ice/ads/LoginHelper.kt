package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelvivel.superpower.app.SuperPowerApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.lang.ref.WeakReference

/** Sends the user to the WeChat login screen; what waits on the login runs once the server has signed the user in. */
object LoginHelper {
    private const val LOGIN_SCREEN = "com.pelvivel.superpower.ui.WXLoginActivity"
    private var pending: (() -> Unit)? = null

    @JvmStatic
    fun needLogin(): Boolean = !AppSettings.isLoggedIn()

    @JvmStatic
    fun startLogin(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, LOGIN_SCREEN))
    }

    @JvmStatic
    @JvmOverloads
    fun login(activity: Activity?, onDone: (() -> Unit)? = null) {
        if (!needLogin()) {
            onDone?.invoke()
            return
        }
        if (activity == null) return
        pending = onDone
        startLogin(activity)
    }

    internal fun onLoggedIn() {
        val done = pending
        pending = null
        done?.invoke()
    }
}

/** Asks the WeChat app for a sign-in code; its answer comes back as a WxLoginStatusEvent. */
object WechatLoginHelper {
    @JvmStatic
    fun login(activity: Activity) {
        val api = SuperPowerApplication.getInstance().wxApi
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = StringDecoder.decode("")
            req.state = StringDecoder.decode("")
            api.sendReq(req)
        } else {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * After the server signed the user in: once the dialogs on the screen WeChat answered to have ended (the withdraw
 * guide and the dialog it opens), the screens hear of it and the action that waited on the login runs.
 */
object SessionHelper {
    /** The app's screen that WeChat's answer came back to (set by WXEntryActivity). */
    @JvmField
    var screen: WeakReference<Activity> = WeakReference(null)

    @JvmStatic
    fun refresh() {
        val dialogs = (screen.get() as? FragmentActivity)?.takeUnless { it.isDestroyed }?.supportFragmentManager ?: return loggedIn()
        if (dialogs.fragments.none { it is DialogFragment }) return loggedIn()
        dialogs.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (fm.fragments.none { it is DialogFragment }) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    loggedIn()
                }
            }
        }, false)
    }

    private fun loggedIn() {
        EventBus.getDefault().post(LoginSuccessEvent())
        LoginHelper.onLoggedIn()
    }
}

/** After a withdrawal: the screens showing the balance redraw it. */
object UserDataRefresher {
    @JvmStatic
    fun refresh() = EventBus.getDefault().post(CashChangedEvent())
}

/** JSON through the app's Gson. */
object JsonHelper {
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T? = GsonProvider.GSON.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any): String = GsonProvider.GSON.toJson(value)
}
