package com.pelvivel.superpower.ui.activity

import com.pelvivel.superpower.ui.SharkActivity

/** The shark game under the name HomeFragment starts. */
class CNDCGJSharkActivity : SharkActivity()
