package com.zenvafen.ice.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * Hands the system's battery broadcasts to its listeners; listens only while it has any.
 */
class BatteryMonitor private constructor(private val context: Context) {

    /** status: 1 charging (or full on the charger), 0 not charging; level in percent. */
    class BatteryState(val status: Int, val level: Int)

    /** plugged: 0 on battery, else the charger type; temperature in tenths of a degree. */
    class BatteryInfo(val plugged: Int, val status: Int, val level: Int, val temperature: Int)

    interface BatteryListener {
        fun onBatteryChanged(state: BatteryState?) {}

        fun onBatteryState(visualState: BatteryInfo?) {}
    }

    interface Listener {
        fun onBatteryChanged(info: BatteryInfo?)
    }

    private val batteryListeners = LinkedHashSet<BatteryListener>()
    private val listeners = LinkedHashSet<Listener>()
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale
            val status = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> 1
                else -> 0
            }
            val info = BatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0), status, level,
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            )
            val state = BatteryState(status, level)
            batteryListeners.toList().forEach {
                it.onBatteryChanged(state)
                it.onBatteryState(info)
            }
            listeners.toList().forEach { it.onBatteryChanged(info) }
        }
    }

    fun addListener(listener: BatteryListener) {
        batteryListeners.add(listener)
        update()
    }

    fun removeListener(listener: BatteryListener) {
        batteryListeners.remove(listener)
        update()
    }

    fun register(listener: Listener) {
        listeners.add(listener)
        update()
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
        update()
    }

    private fun update() {
        val wanted = batteryListeners.isNotEmpty() || listeners.isNotEmpty()
        if (wanted && !registered) {
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED
            )
        } else if (!wanted && registered) {
            context.unregisterReceiver(receiver)
        }
        registered = wanted
    }

    companion object {
        private var instance: BatteryMonitor? = null

        @JvmStatic
        fun getInstance(context: Context?): BatteryMonitor =
            instance ?: BatteryMonitor((context ?: SuperPowerApplication.getContext()).applicationContext)
                .also { instance = it }
    }
}
