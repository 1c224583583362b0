package com.zenvafen.ice.ads

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A task of the new-user cash plan; [status]: 0 in progress, 1 watch an ad, 2 claimable, 3 claimed. */
class CashTask(val title: String, val target: Int, val progress: Int, val reward: Int, var status: Int)

/** One day of the plan: its cash amount and its tasks. */
class CashWithdrawItem(val amount: Any, val tasks: List<CashTask>)

private fun cashPrefs() = SuperPowerApplication.getContext().getSharedPreferences("new_user_cash", Context.MODE_PRIVATE)

object NewUserCashStore {
    @JvmStatic
    fun getSelectedDays(): Int = cashPrefs().getInt("days", 0)

    @JvmStatic
    fun setSelectedDays(days: Int) = cashPrefs().edit().putInt("days", days).apply()

    /** When the offer was first seen; its 30-minute window runs from there. */
    @JvmStatic
    fun getStartTime(): Long {
        val prefs = cashPrefs()
        val start = prefs.getLong("start", 0L)
        if (start != 0L) return start
        return System.currentTimeMillis().also { prefs.edit().putLong("start", it).apply() }
    }
}

object NewUserCashManager {
    @JvmStatic
    fun onPlanSelected() = NewUserCashRepository.load()
}

/**
 * Each day of the chosen plan has two tasks: watch an ad, and have checked in on that many days.
 * A done task is claimed for its reward (coins); the progress is the share of tasks claimed, in percent.
 */
object CashTaskManager {
    const val TASK_REWARD = 100

    @JvmStatic
    fun isAdCompleted(position: Int): Boolean = cashPrefs().getBoolean("ad_$position", false)

    @JvmStatic
    fun markAdCompleted(position: Int) {
        cashPrefs().edit().putBoolean("ad_$position", true).apply()
        NewUserCashRepository.load()
    }

    @JvmStatic
    fun isClaimed(position: Int, column: Int): Boolean = cashPrefs().getBoolean("claimed_${position}_$column", false)

    @JvmStatic
    fun claimTask(position: Int, column: Int, task: CashTask) {
        task.status = 3
        cashPrefs().edit().putBoolean("claimed_${position}_$column", true).apply()
        NewUserCashRepository.load()
    }

    @JvmStatic
    fun addReward(coins: Int) {
        val cache = RedPacketCache.getInstance()
        cache.setCoinCount(cache.getCoinCount() + coins)
    }
}

object NewUserCashRepository {
    private val items = MutableStateFlow<List<CashWithdrawItem>>(emptyList())
    private val progress = MutableStateFlow(0)

    @JvmStatic
    fun load() {
        val checkedIn = RedPacketCache.getInstance().getCheckInDay()
        val list = List(NewUserCashStore.getSelectedDays()) { day ->
            val ad = CashTask("", 1, if (CashTaskManager.isAdCompleted(day)) 1 else 0, CashTaskManager.TASK_REWARD, 1)
            val checkIn = CashTask("", day + 1, minOf(checkedIn, day + 1), CashTaskManager.TASK_REWARD, 0)
            val tasks = listOf(ad, checkIn)
            tasks.forEachIndexed { column, task ->
                task.status = when {
                    CashTaskManager.isClaimed(day, column) -> 3
                    task.progress >= task.target -> 2
                    else -> task.status
                }
            }
            CashWithdrawItem(day + 1, tasks)
        }
        items.value = list
        val total = list.sumOf { it.tasks.size }
        progress.value = if (total == 0) 0 else list.sumOf { item -> item.tasks.count { it.status == 3 } } * 100 / total
    }

    @JvmStatic
    fun cashListFlow(): Flow<List<CashWithdrawItem>> = items

    @JvmStatic
    fun progressFlow(): Flow<Int> = progress
}

/** A countdown that ends with the owner's lifecycle. */
object CountdownHelper {
    @JvmStatic
    fun start(owner: LifecycleOwner, totalMs: Long, intervalMs: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        val timer = object : CountDownTimer(totalMs, intervalMs) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished)
            override fun onFinish() = onFinish()
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = timer.cancel()
        })
        timer.start()
    }
}
