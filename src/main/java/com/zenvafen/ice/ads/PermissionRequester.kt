/*
 * Sorts the requested permissions into normal and special sets and hands them, together with the
 * host, to a PermissionRequest. Each constructor sets exactly one host, either an activity or a
 * fragment, and buildRequest reads the app's target SDK from that host. Whether a permission is
 * special depends only on SpecialPermissions.getAll().
 */
package com.zenvafen.ice.ads

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionRequester {
    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun buildRequest(permissions: List<String>): PermissionRequest {
        // LinkedHashSet keeps the caller's order and drops duplicate permissions.
        val normalPermissionsList: LinkedHashSet<String> = LinkedHashSet()
        val specialPermissionList: LinkedHashSet<String> = LinkedHashSet()
        val apiVersion = Build.VERSION.SDK_INT
        // The activity is used when present. Otherwise the fragment must be attached, or
        // requireContext throws.
        val appTargetSdkVersion: Int = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        permissions.forEach { permission ->
            val specialPermissions = SpecialPermissions.getAll()
            if (specialPermissions.contains(permission)) {
                specialPermissionList.add(permission)
            } else {
                normalPermissionsList.add(permission)
            }
        }
        // Background location is requested as a normal permission on API 29, and on API 30 for older targets
        if (specialPermissionList.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Example: API 30 with target 29 moves the permission to the normal set, while API 30
            // with target 30 keeps it special.
            if (apiVersion == 29 || (apiVersion == 30 && appTargetSdkVersion < 30)) {
                specialPermissionList.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                normalPermissionsList.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
        }
        return PermissionRequest(activity, fragment, normalPermissionsList, specialPermissionList)
    }

    /**
     * @param permissions 需要申请的权限数组
     */
    fun buildRequest(vararg permissions: String): PermissionRequest {
        // The vararg array is spread into a list, so this overload behaves exactly like the list
        // version.
        return buildRequest(listOf(*permissions))
    }
}
