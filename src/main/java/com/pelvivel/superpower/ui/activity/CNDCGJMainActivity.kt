package com.pelvivel.superpower.ui.activity

import com.pelvivel.superpower.ui.main.MainActivity

/** The main red-packet UI under the name the splash, the wallpaper screen and the login screen start. */
class CNDCGJMainActivity : MainActivity()
