/*
 * Shows short or timed toasts from a text or a string resource. ToastHelper and ToastUtil forward
 * to showTextToast; ToastUtil shows a null text as an empty toast.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.pelvivel.superpower.app.SuperPowerApplication

object ToastUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = ResUtils.getString(id)

    @JvmStatic
    fun showTextToast(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) {
        // The toast is created on the application context when there is one, falling back to the
        // given context.
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }

    /**
     * Uses the default short duration.
     */
    @JvmStatic
    fun showToast(text: String) = showTextToast(SuperPowerApplication.getContext(), text)

    @JvmStatic
    fun showToast(context: Context, @StringRes id: Int) = showTextToast(context, context.getString(id))

    @JvmStatic
    fun showToastRes(@StringRes id: Int) = showToast(SuperPowerApplication.getContext(), id)
}

object ToastHelper {
    @JvmStatic
    fun show(context: Context, text: String) = ToastUtils.showTextToast(context, text)
}

object ToastUtil {
    @JvmStatic
    fun showToast(context: Context, text: String?, duration: Int) = ToastUtils.showTextToast(context, text.orEmpty(), duration)
}
