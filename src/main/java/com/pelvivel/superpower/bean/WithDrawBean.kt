package com.pelvivel.superpower.bean

/** One withdrawal amount of the account list (amount in cents). */
class WithDrawBean(val amount: Int, val label: String = "", var isSelected: Boolean = false)
