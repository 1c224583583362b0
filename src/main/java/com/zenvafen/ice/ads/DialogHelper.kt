package com.zenvafen.ice.ads

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

object DialogHelper {
    /** A full-width dialog window with a transparent background, so the layout draws its own card. */
    @JvmStatic
    fun setup(fragment: DialogFragment) {
        fragment.dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
