package com.zenvafen.ice.ads

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/** The notice area of a page: the banner for the page's report tag. */
object NoticeHelper {
    @JvmStatic
    fun show(activity: FragmentActivity, container: View, reportTag: String) {
        AdHelper.showBanner(activity, container as ViewGroup, reportTag)
    }
}
