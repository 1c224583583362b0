/*
 * A dialog that offers a random coin reward. Its content is built in code: a text with the amount
 * and an OK button. Confirming adds the amount to RedPacketCache's coin count and posts the
 * balance events.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import kotlin.random.Random

/** The profile's random reward: a random number of coins, added to the balance when claimed. */
class RewardDialog(activity: Activity) : AppCompatDialog(activity) {
    /**
     * The upper bound of nextInt is exclusive, so the amount is 10 to 99, fixed when the dialog is
     * created.
     */
    val amount = Random.nextInt(10, 100)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(noticeLayout(this, amount.toString()) {
            // Read, then write: a balance of 250 with an amount of 40 stores 290.
            val cache = RedPacketCache.getInstance()
            cache.setCoinCount(cache.getCoinCount() + amount)
            EventBus.getDefault().post(CashChangedEvent())
            EventBus.getDefault().post(RedPkgUpdateEvent()) // the home page's balance
            dismiss()
        })
    }
}

private fun noticeLayout(dialog: AppCompatDialog, text: String, onConfirm: () -> Unit) =
    LinearLayout(dialog.context).apply {
        orientation = LinearLayout.VERTICAL
        // The padding is in raw pixels, not dp.
        setPadding(48, 48, 48, 48)
        addView(TextView(context).apply { this.text = text })
        addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { onConfirm() }
        })
    }
