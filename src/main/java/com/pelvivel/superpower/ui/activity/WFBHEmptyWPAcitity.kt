package com.pelvivel.superpower.ui.activity

import com.pelvivel.superpower.ui.EmptyWallpaperActivity

/** The live-wallpaper screen under the name the main screen tests for. */
class WFBHEmptyWPAcitity : EmptyWallpaperActivity()
