package com.zenvafen.ice.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The withdraw sheet's answer when the chosen amount is not yet earned: the amount and the conditions, closed by its button. */
class WithdrawConfirmDialog(activity: Activity, private val amount: Int) : Dialog(activity) {
    lateinit var amountText: TextView
    lateinit var confirmButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amountText = TextView(context).apply { text = amount.toString(); gravity = Gravity.CENTER }
        val tip = TextView(context).apply { text = StringDecoder.decode("") }
        confirmButton = Button(context).apply { text = "OK"; setOnClickListener { dismiss() } }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(amountText)
            addView(tip)
            addView(confirmButton)
        })
    }
}
