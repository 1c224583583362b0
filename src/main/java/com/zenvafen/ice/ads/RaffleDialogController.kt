/*
 * Runs a raffle dialog on a main-looper Handler. start resets the state, shows the board, posts
 * the step and blink loops, and asks RaffleApi for a draw. step moves one visible highlight around
 * eight cells. Once RaffleResultCallback clears active, no earlier than three seconds after start,
 * step stops on index 2 or 6 and notifyResult cancels both loops and reports the outcome. All
 * state lives in this singleton, and start must set binding before any loop touches it.
 */
package com.zenvafen.ice.ads

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.pelvivel.superpower.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.DialogRaffleBinding

/**
 * 抽奖弹窗控制器。
 * 负责管理滚动动画和闪烁效果。
 */
object RaffleDialogController {

    private val logTag = StringDecoder.decode("")

    interface Listener {
        fun onResult(isWin: Boolean, probability: Double, winView: ImageView)
    }

    /**
     * Set only in start; step, blink, resetAlpha and notifyResult throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var binding: DialogRaffleBinding
    /**
     * True while the draw result is pending; the result callbacks set it to false, which allows
     * step to halt.
     */
    private var active = false
    /**
     * Index 0..7 of the highlight currently shown; cycles counts the laps that wrap from index 7
     * back to 0.
     */
    private var step = 0
    private var cycles = 0
    private var startTime = 0L
    private var probability = 0.0
    private var hit = false
    private var flip = false
    private var handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null

    private val helperLazy = lazy { LottieHelper(SuperPowerApplication.getAppContext()) }

    private val stepTask = Runnable { step() }
    private val blinkTask = Runnable { blink() }

    private fun step() {
        val targets = arrayOf(
            binding.highlight1,
            binding.highlight2,
            binding.highlight3,
            binding.highlight4,
            binding.highlight5,
            binding.highlight6,
            binding.highlight7,
            binding.highlight8,
        )

        targets.forEachIndexed { idx, imageView ->
            if (step == idx) ViewUtils.show(imageView) else ViewUtils.hide(imageView)
        }

        // 收到结果后，停在索引 2 或 6 的位置
        if (!active && (step == 2 || step == 6)) {
            // The stop check runs before step advances, so the cell reported is the one on screen;
            // returning here ends the loop because nothing is posted again.
            notifyResult()
            getHelper().play(R.raw.w)
            return
        }

        // Wraps around and counts a lap, e.g. step 7 with cycles 2 becomes step 0 with cycles 3.
        step = if (step == 7) {
            cycles++
            0
        } else {
            step + 1
        }
        StringDecoder.decode("") + step

        // 等待结果时每转一圈稍慢一点，收到结果后固定为 130ms
        val baseDelay = 130L
        // While waiting, the delay is 50 ms plus one per lap, e.g. 53 ms after three laps.
        val accelerate = 20 + cycles + 30L
        scheduleStep(if (!active) baseDelay else accelerate)
    }

    private fun blink() {
        val tableLayout = binding.lightsLayout
        for (i in 0 until tableLayout.childCount) {
            val subLayout = tableLayout.getChildAt(i)
            // 奇偶位置交替变暗
            subLayout.setAlpha(if (flip) {
                if (i % 2 == 1) 0.3f else 1.0f
            } else {
                if (i % 2 == 0) 0.3f else 1.0f
            })
        }
        // toggleBlink flips the parity and posts blink again after 300 ms, so the loop runs until
        // notifyResult removes it.
        toggleBlink()
    }

    fun resetState() {
        AppSettings.setQueueSize(0)
        AppSettings.setThreadCount(AppSettings.getSpinCount() + 1)
        try {
            val config = ConfigManager.getConfig(ConfigConstants.ConfigKey.CHAONENG_CONFIG)
            // The limit grows linearly with the spin count, e.g. base 5, increment 2 and spin
            // count 3 give 11; a NumberFormatException falls back to 5.
            AppSettings.setMaxConnections(config.baseValue + config.increment * AppSettings.getSpinCount())
        } catch (e: NumberFormatException) {
            AppSettings.setMaxConnections(5)
        }
        RaffleRefresher.refresh()
    }

    fun resetAlpha() {
        val tableLayout = binding.lightsLayout
        for (i in 0 until tableLayout.childCount) {
            tableLayout.getChildAt(i).setAlpha(1.0f)
        }
    }

    /** The raffle count and level as properties (the call forms below read the same values). */
    val count: Int
        @JvmName("countProp") get() = getCount()
    val level: Int
        @JvmName("levelProp") get() = getLevel()

    fun getCount(): Int = AppSettings.getQueueSize()
    fun getHelper(): LottieHelper = helperLazy.value
    fun getLevel(): Int {
        // -1 means unset; the config base value is stored once, and later calls read the stored
        // value.
        if (AppSettings.getMaxConnections() == -1) {
            val config = ConfigManager.getConfig(ConfigConstants.ConfigKey.CHAONENG_CONFIG)
            AppSettings.setMaxConnections(config.baseValue)
            return config.baseValue
        }
        return AppSettings.getMaxConnections()
    }

    fun scheduleStep(delay: Long) {
        handler.postDelayed(stepTask, delay)
    }

    fun notifyResult() {
        handler.removeCallbacks(stepTask)
        handler.removeCallbacks(blinkTask)
        // step only reaches here at index 2 or 6, so 2 maps to highlight3 and any other value maps
        // to highlight7.
        val winView = if (step == 2) binding.highlight3 else binding.highlight7
        // Blink was cancelled partway through its pattern, which can leave half of the lights
        // dimmed.
        resetAlpha()
        listener?.onResult(hit, probability, winView)
    }

    fun start(raffleBinding: DialogRaffleBinding, listener: Listener) {
        this.active = true
        this.step = 0
        this.cycles = 0
        this.hit = false
        this.binding = raffleBinding
        ViewUtils.show(raffleBinding.contentLayout)
        ViewUtils.show(raffleBinding.boardLayout)
        ViewUtils.show(raffleBinding.coverImage)
        this.startTime = System.currentTimeMillis()
        handler.post(this.stepTask)
        scheduleBlink()
        this.listener = listener
        // The result comes back through RaffleResultCallback, which clears active and so decides
        // when step stops.
        RaffleApi.draw(RaffleResultCallback())
    }

    fun request(
        onSuccess: () -> Unit,
        onFailure: (code: Int, msg: String) -> Unit
    ) {
        RaffleApi.claim(
            CallbackAdapter(onSuccess, onFailure)
        )
    }

    fun scheduleBlink() {
        handler.post(blinkTask)
    }

    fun toggleBlink() {
        flip = !flip
        handler.postDelayed(blinkTask, 300)
    }

    class RaffleResultCallback : com.zenvafen.ice.ads.ResultCallback<Any> {
        override fun onError(info: AdBidInfo?) {
            StringBuilder().append(StringDecoder.decode("")).append(info?.code).append(StringDecoder.decode("")).append(info?.message).toString()
            StringDecoder.decode("")
            // 至少转动 3 秒后再应用结果
            val elapsed = System.currentTimeMillis() - startTime
            // Errors also wait out the three-second minimum, e.g. 1200 ms elapsed gives an 1800 ms
            // delay.
            val delay = if (elapsed > 3000) 0L else 3000 - elapsed
            StringDecoder.decode("") + delay
            StringDecoder.decode("")
            // resetFlags ends the spin as a loss and leaves probability at its previous value.
            handler.postDelayed({ resetFlags() }, delay)
        }

        override fun onSuccess(t: Any) {
            // The success payload must be a Number; any other type throws ClassCastException.
            scheduleResult((t as Number).toDouble())
        }

        override fun onMessage(json: String?) {
            StringDecoder.decode("") + json
            StringDecoder.decode("")
        }

        fun scheduleResult(probability: Double) {
            // 至少转动 3 秒后再应用结果
            val elapsed = System.currentTimeMillis() - startTime
            val delay = if (elapsed > 3000) 0L else 3000 - elapsed
            val s = StringDecoder.decode("") + probability + StringDecoder.decode("") + delay
            StringDecoder.decode("")
            // Posting to the main handler means the fields that step reads are changed on the same
            // thread that runs step.
            handler.postDelayed({ applyResult(probability) }, delay)
        }

        companion object {
            private fun applyResult(result: Double) {
                active = false
                // Any value above zero counts as a win; zero or a negative value is a loss.
                hit = result > 0.0
                probability = result
            }

            private fun resetFlags() {
                active = false
                hit = false
            }
        }
    }

    class CallbackAdapter(
        private val successCallback: () -> Unit,
        private val failureCallback: (code: Int, msg: String) -> Unit
    ) : com.zenvafen.ice.ads.ResultCallback<Any> {
        override fun onError(info: AdBidInfo?) {
            StringBuilder().append(StringDecoder.decode("")).append(info?.code).append(StringDecoder.decode("")).append(info?.message).append(StringDecoder.decode("")).append(info?.detail).toString()
            StringDecoder.decode("")
            // A missing error object falls back to code 10002 and an empty message.
            val errorCode = info?.code ?: 10002
            val errorMessage = info?.message ?: ""
            failureCallback(errorCode, errorMessage)
        }

        override fun onSuccess(t: Any) {
            // The payload must be a Boolean; false is reported as failure code 10001.
            handleResult(t as Boolean)
        }

        override fun onMessage(json: String?) {
            // 忽略消息
        }

        fun handleResult(success: Boolean) {
            // RequestTracker.finish runs for both outcomes; the reward is recorded and committed
            // only on success.
            RequestTracker.finish()
            if (success) {
                RewardRecorder.record()
                RewardRecorder.commit()
                successCallback()
            } else {
                failureCallback(10001, StringDecoder.decode(""))
            }
        }
    }
}
