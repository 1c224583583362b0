package com.zenvafen.ice.ads

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog
import org.json.JSONArray
import org.json.JSONObject

/** The rewards of the seven days of a check-in week, as paid and as shown ahead (coins). */
class CheckInInfo(private val amountDailyReal: List<Long>, private val amountDailyFake: List<Long>) {
    fun getAmountDailyReal(): List<Long> = amountDailyReal
    fun getAmountDailyFake(): List<Long> = amountDailyFake
}

/** Daily check-in on this device: one record a day, seven days a week, each day's reward added to the coins. */
object CheckInHelper {
    @JvmStatic
    fun isCheckedInToday(): Boolean = TimeFormatter.isSameDay(RedPacketCache.getInstance().getLastCheckInTime(), System.currentTimeMillis())

    /** Loads the week's rewards from the reward server and calls [onDone] (the last loaded ones stay when it fails). */
    @JvmStatic
    fun refreshCheckInInfo(onDone: () -> Unit) {
        val url = UrlBuilder.buildUrl(StringBuilder(), "api/v1/task/checkin", SuperPowerApplication.getContext())
        HttpRequest(url, JSONObject(), object : ApiCallback<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                SuperPowerApplication.checkInInfo =
                    CheckInInfo(amounts(result.getJSONArray("amountDailyReal")), amounts(result.getJSONArray("amountDailyFake")))
                onDone()
            }

            override fun onError(info: AdBidInfo) = onDone()
            override fun onFailure(message: String) = onDone()
        }).execute()
    }

    private fun amounts(array: JSONArray): List<Long> = List(array.length()) { array.getLong(it) }

    /** Records today, pays the day's reward, shows it, and tells [listener] the check-in is complete. */
    @JvmStatic
    fun checkIn(activity: FragmentActivity?, listener: AdEventListener?) {
        val cache = RedPacketCache.getInstance()
        if (!cache.addCheckIn(System.currentTimeMillis())) {
            listener?.onFailed()
            return
        }
        val reward = SuperPowerApplication.checkInInfo?.getAmountDailyReal()?.getOrNull(cache.getCheckInDay() - 1) ?: 0L
        cache.setCoinCount(cache.getCoinCount() + reward)
        if (activity != null) CheckInGetRedPacketDialog.newInstance(reward).apply { listener?.let { setListener(it) } }
            .show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        listener?.onComplete()
    }
}
