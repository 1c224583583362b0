/*
 * Builds a screen that shows a cash list and an animated progress number, both fed by flows from
 * NewUserCashRepository, plus a switch that turns daily reminders on or off. onCreate wires the
 * views and starts two lifecycle-bound collectors after asking the repository to load. Each new
 * progress value counts up from the last one shown. Toggling the switch saves the setting and then
 * schedules or cancels reminders at three fixed hours.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Outline
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.NewUserCashRepository
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RemindSettings
import com.zenvafen.ice.ads.ReminderScheduler
import com.zenvafen.ice.ads.ResUtils
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils2
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashBinding
import java.util.Calendar
import kotlinx.coroutines.launch

@BindStatusBar
class NewUserCashActivity : BaseActivity() {
    /**
     * Last progress value received, used as the start of the next count-up animation.
     */
    private var progress: Int = 0
    private val binding: ActivityNewUserCashBinding by lazy {
        ActivityNewUserCashBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        NewUserCashAdapter()
    }

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // 授权结果无需处理
    }

    /**
     * Starts with an empty 0 to 0 range; each progress update sets real values before starting. It
     * writes each frame's value to tvProgress over one second.
     */
    private var animator : ValueAnimator = ValueAnimator.ofInt(0, 0).apply {
            addUpdateListener { valueAnimator ->
                val currentProgress = valueAnimator.animatedValue as Int
                binding.tvProgress.text = currentProgress.toString()
            }
            duration = 1000
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setLightMode(this, true)
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvDesc.text = HtmlCompat.fromHtml(ResUtils.getString(R.string.new_user_cash_desc),HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvTip.text = SpannableString(StringDecoder.decode("")).apply {
            // Colors the characters from index 1 up to, but not including, index 5, so the decoded
            // text must be at least five characters long.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@NewUserCashActivity, R.color.cash_highlight)), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The event is reported only when the launching intent carries this extra, with the
        // extra's value appended to the second argument.
        if (intent.hasExtra(StringDecoder.decode(""))){
            val extraValue = intent.getStringExtra(StringDecoder.decode(""))
            EventReporter2.report(
                StringDecoder.decode(""),
                StringDecoder.decode("") + extraValue
            )
        }

        // 裁切到圆角矩形
        binding.rvCash.run {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The 15 dp radius and the view's current size are read each time the outline
                    // is requested, so the corners follow layout changes.
                    val radius = ViewUtils2.dp2px(this@NewUserCashActivity, 15)
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            layoutManager = LinearLayoutManager(this@NewUserCashActivity)
            adapter = this@NewUserCashActivity.adapter
        }
        binding.switchRemind.run {
            // The initial state is set before the change listener is attached, so restoring it
            // does not trigger scheduling.
            isChecked = RemindSettings.isEnabled()
            setOnTouchListener { _, _ ->
                if (ContextCompat.checkSelfPermission(this@NewUserCashActivity, StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED) {
                    permissionLauncher.launch(arrayOf(StringDecoder.decode(""), StringDecoder.decode("")))
                    // Consuming the touch stops the switch from toggling while the permission is
                    // missing. Returning false lets the normal toggle run and reach the
                    // checked-change listener.
                    return@setOnTouchListener true
                }
                false
            }
            setOnCheckedChangeListener { _, isChecked ->
                RemindSettings.setEnabled(isChecked)
                scheduleReminders()
            }
            NewUserCashRepository.load()
            // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
            lifecycleScope.launch {
                NewUserCashRepository.cashListFlow().collect {
                    adapter.setItems(it)
                }
            }
            lifecycleScope.launch {
                NewUserCashRepository.progressFlow().collect { newProgress ->
                    animator.setIntValues(progress, newProgress)
                    animator.start()
                    // Updated after start so the next animation begins where this one ends. For
                    // example, values 40 then 70 count 0 to 40, then 40 to 70.
                    progress = newProgress
                }
            }

        }
    }

    private fun scheduleReminders() {
        // The same content string is passed to both schedule and cancel.
        val content = getString(R.string.cash_remind_title, getString(com.qq.e.R.string.app_name))
        val hours = intArrayOf(8, 13, 19)
        for (h in hours) {
            if (RemindSettings.isEnabled()) {
                // Uses today's date at h:00:00. Hours already past today are passed unchanged, for
                // example 8 and 13 when it is 15:00.
                val cal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, h)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                ReminderScheduler.schedule(this, content, cal.timeInMillis, RemindSettings.getRemindType())
            } else {
                ReminderScheduler.cancel(this, content)
            }
        }
    }
}
