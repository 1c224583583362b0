/*
 * Wraps runtime permission checks and requests, mostly through the PermissionX builder.
 * PermissionHelper holds the calendar pair, checks grants with ContextCompat and starts requests
 * through PermissionRequester, reducing every outcome to one granted or one denied callback.
 * PermissionUtils only forwards to it. PermissionInfo objects pair a permission set with the texts
 * of a home-page card.
 */
package com.zenvafen.ice.ads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Lets callers name PermissionX's builder type without importing it.
 */
typealias PermissionRequest = PermissionBuilder

/** Permissions that are granted on a system settings page rather than by the runtime dialog. */
object SpecialPermissions {
    /**
     * Delegates to PermissionX's own list of special permissions.
     */
    @JvmStatic
    fun getAll(): Collection<String> = allSpecialPermissions
}

/** The calendar permissions that reminders need, and runtime requests through PermissionRequester. */
object PermissionHelper {
    private val calendar = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * Returns a fresh copy each time, so a caller that edits its array cannot change the shared
     * one.
     */
    @JvmStatic
    fun getPermissions(): Array<String> = calendar.copyOf()

    @JvmStatic
    fun getRequiredPermissions(): Array<String> = calendar.copyOf()

    /**
     * True only when every listed permission is granted; with no permissions given, all() makes it
     * true.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, vararg permissions: String, onDenied: () -> Unit, onGranted: () -> Unit) {
        // Only the all-granted flag is read: a partial grant, with some permissions still denied,
        // goes to onDenied.
        PermissionRequester(activity).buildRequest(*permissions).request { allGranted, _, _ ->
            if (allGranted) onGranted() else onDenied()
        }
    }

    /** Asks with a reason dialog first ([title] as its message, then [reason]). */
    @JvmStatic
    fun request(fragment: Fragment, title: String, reason: String, vararg permissions: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        // explainReasonBeforeRequest shows the reason dialog before the system prompt; title and
        // reason are joined with no separator, so any spacing must be inside them.
        PermissionRequester(fragment).buildRequest(*permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, denied ->
                scope.showRequestReasonDialog(denied, title + reason, fragment.getString(android.R.string.ok), fragment.getString(android.R.string.cancel))
            }
            .request { allGranted, _, _ -> if (allGranted) onGranted() else onDenied() }
    }
}

object PermissionUtils {
    @JvmStatic
    fun getPermissions(): Array<String> = PermissionHelper.getPermissions()

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = PermissionHelper.hasPermissions(context, *permissions)

    /**
     * Named arguments map allGranted and allDenied onto the helper's reversed parameter order.
     */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, vararg permissions: String, allGranted: () -> Unit, allDenied: () -> Unit) =
        PermissionHelper.requestPermissions(activity, *permissions, onDenied = allDenied, onGranted = allGranted)
}

/** What a permission card on the home page asks for and why. */
interface PermissionInfo {
    val permissions: Array<String>
    val title: String
    val description: String
    val reason: String
}

object ActivityRecognitionPermission : PermissionInfo {
    override val permissions = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
    override val title = StringDecoder.decode("")
    override val description = StringDecoder.decode("")
    override val reason = StringDecoder.decode("")
}

object DefaultPermission : PermissionInfo {
    /**
     * Read once, when the object first loads, as its own copy of the calendar pair.
     */
    override val permissions = PermissionHelper.getPermissions()
    override val title = StringDecoder.decode("")
    override val description = StringDecoder.decode("")
    override val reason = StringDecoder.decode("")
}
