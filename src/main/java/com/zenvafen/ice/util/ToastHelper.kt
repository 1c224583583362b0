/*
 * Static, Java-callable shortcut to ToastUtils.showToast.
 */
package com.zenvafen.ice.util

import com.zenvafen.ice.ads.ToastUtils

object ToastHelper {
    @JvmStatic
    fun show(message: String) = ToastUtils.showToast(message)
}
