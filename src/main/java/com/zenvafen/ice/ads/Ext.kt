package com.zenvafen.ice.ads

import android.view.View
import androidx.fragment.app.Fragment

/** Time of the view's last accepted click, kept in a view tag (0 before the first). */
var View.lastClickTime: Long
    get() = getTag(R.id.last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.last_click_time, value)

/** Transparent bar over the fragment's page; dark icons when [lightBackground]. */
fun Fragment.updateStatusBar(lightBackground: Boolean) = StatusBarUtils.setStatusBar(this, lightBackground)
