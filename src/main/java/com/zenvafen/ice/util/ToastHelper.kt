package com.zenvafen.ice.util

import android.widget.Toast
import com.pelvivel.superpower.app.SuperPowerApplication

object ToastHelper {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(SuperPowerApplication.getContext(), message, Toast.LENGTH_SHORT).show()
    }
}
