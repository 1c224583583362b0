/*
 * Shows a monthly mood tracker in which three buttons each save one mood code for today, and three
 * progress bars plus a summary line count this month's records per code. Records live in
 * MoodStore: saveMood reads the list, appends to it and writes it back, and refreshStats then
 * re-reads it to redraw the counts. onViewReady wires the buttons, sets the bar maxima and loads
 * the stats, while onResume refreshes the status bar and loads the ad on each resume.
 */
package com.dravitro.tool.mood

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.zenvafen.ice.util.AdLoader
import com.zenvafen.ice.util.ClickTimeRecorder
import com.zenvafen.ice.util.MoodStore
import com.zenvafen.ice.util.StatusBarHelper
import com.zenvafen.ice.util.ToastHelper
import com.dravitro.common.base.BaseFragment
import com.dravitro.common.base.annotation.BindStatusBar
import com.dravitro.tool.mood.databinding.LibMoodFragmentMoodBinding

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * 心情记录Fragment
 */
@BindStatusBar
class MoodFragment : BaseFragment() {

    lateinit var binding: LibMoodFragmentMoodBinding
    /**
     * Resolved on first use, falling back to the default tag when arguments are absent or lack the
     * key.
     */
    private val reportTag by lazy { arguments?.getString(KEY_REPORT_TAG) ?: "organ_tab_default" }

    companion object {
        private const val KEY_REPORT_TAG = "param:report_tag"
        /**
         * Putting the tag in arguments lets it survive when the system re-creates the fragment,
         * which a constructor parameter would not.
         */
        fun newInstance(reportTag: String): MoodFragment {
            return MoodFragment().apply {
                arguments = bundleOf(KEY_REPORT_TAG to reportTag)
            }
        }
    }

    // 加载布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibMoodFragmentMoodBinding.inflate(layoutInflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onViewReady() {
        super.onViewReady()

        // 心情按钮点击事件（300ms 内的重复点击忽略）
        binding.moodButton1.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Accepts the tap only when more than 300 ms have passed since the time last
                // recorded for this button, or when the view is Checkable. For example, taps at
                // 1000 and 1200 ms run only the first.
                if (currentTimeMillis - ClickTimeRecorder.getLastClickTime(this) > 300L || this is Checkable) {
                    ClickTimeRecorder.setLastClickTime(this, currentTimeMillis)
                    // Each button passes one code, 1, 2 or 3, which refreshStats later uses as its
                    // grouping key.
                    selectMood(1)
                }
            }
        }
        binding.moodButton2.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickTimeRecorder.getLastClickTime(this) > 300L || this is Checkable) {
                    ClickTimeRecorder.setLastClickTime(this, currentTimeMillis)
                    selectMood(2)
                }
            }
        }
        binding.moodButton3.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ClickTimeRecorder.getLastClickTime(this) > 300L || this is Checkable) {
                    ClickTimeRecorder.setLastClickTime(this, currentTimeMillis)
                    selectMood(3)
                }
            }
        }

        // 布局完成后设置文字渐变效果
        binding.gradientView.post {
            // Posting this makes it run after layout, so gradientView has a real width and height
            // for the shader.
            applyProgressGradient()
        }

        // 设置最大值（本月总天数）
        val currentMonth = YearMonth.from(LocalDate.now())
        // The maxima are set only here, from the month at view creation, while refreshStats reads
        // the date again on each call. For example, a 29-day February gives a max of 29.
        val daysInMonth = currentMonth.lengthOfMonth()
        binding.progress1.max = daysInMonth
        binding.progress2.max = daysInMonth
        binding.progress3.max = daysInMonth

        // 初始加载本月统计
        refreshStats()
    }


    override fun onResume() {
        super.onResume()
        StatusBarHelper.refresh(this, true)
        // 加载广告
        loadAd()
    }

    // 选择心情后保存记录并刷新统计
    private fun selectMood(mood: Int) {
        saveMood(mood)
    }

    // 保存当天心情记录
    private fun saveMood(moodStatus: Int) {
        // Taking the date once means year, month and day come from the same instant, even around
        // midnight.
        val today = LocalDate.now()
        val year = today.year
        val month = today.monthValue
        val day = today.dayOfMonth

        // 读取已有数据
        val localMoods = MoodStore.getInstance().moodData

        // 检查是否重复记录（同一天重复提交提示）
        val isDuplicate = localMoods.any {
            it.moodYear == year && it.moodMonth == month && it.moodDay == day
        }
        // Any record with today's year, month and day counts whatever its status, so tapping
        // another button later does not replace the first mood.
        if (isDuplicate) {
            ToastHelper.show("今天已经记录过心情，明天再来吧！")
        } else {
            // 构建新记录并保存
            localMoods.add(
                MoodBean(
                    moodYear = year,
                    moodMonth = month,
                    moodDay = day,
                    moodStatus = moodStatus
                )
            )
            // The appended list is handed back through the setter so the store receives the new
            // record.
            MoodStore.getInstance().moodData = localMoods

            ToastHelper.show("记录成功，保持开心！")
        }

        // 刷新统计
        refreshStats()
    }

    // 展示广告
    private fun loadAd() {
        // 布局完成后再加载广告
        activity?.let { act ->
            binding.root.post {
                // Posting waits for the container's layout; the load is skipped when there is no
                // activity.
                AdLoader.load(act, binding.adContainer, reportTag)
            }
        }
    }

    /**
     * 刷新本月统计数据
     */
    private fun refreshStats() {
        // 显示当前月份
        val today = LocalDate.now()
        // The pattern gives the year and a zero-padded month, so month 3 shows as 03.
        val currentMonth = today.format(DateTimeFormatter.ofPattern("yyyy年MM月"))
        binding.dateText.text = currentMonth

        // 取本月记录，按心情状态分组统计
        val localMoods = MoodStore.getInstance().moodData
        // Only the current year and month count. A status with no records is absent from the map,
        // and the bars read it as zero.
        val moodGroup = localMoods
            .filter { it.moodYear == today.year && it.moodMonth == today.monthValue }
            .groupBy { it.moodStatus }

        // 设置进度（直接用分组数量）
        binding.progress1.progress = moodGroup[1]?.size ?: 0
        binding.progress2.progress = moodGroup[2]?.size ?: 0
        binding.progress3.progress = moodGroup[3]?.size ?: 0

        // 计算心情很好的天数并更新文案
        val happyDays = moodGroup[1]?.size ?: 0
        binding.moodSummary.text = buildSpannedString {
            append("本月共有")
            // 加粗并放大天数
            inSpans(StyleSpan(Typeface.BOLD), RelativeSizeSpan(4f / 3f)) {
                // Only the number is bold and 4/3 size, so 5 happy days on 12sp text shows a 16sp
                // bold 5.
                append(happyDays.toString())
            }
            append("天心情很好")
        }
    }

    /**
     * 给 gradientView 的文字设置水平渐变
     */
    private fun applyProgressGradient() {
        val colors = intArrayOf(
            Color.parseColor("#F3B12E"), // 起始色
            Color.parseColor("#FF7125")  // 结束色
        )
        val positions = floatArrayOf(0f, 1f) // 渐变位置

        // The gradient runs along the vertical midline from x 0 to the full width, and CLAMP keeps
        // the end colours beyond it.
        val shader = LinearGradient(
            0f, binding.gradientView.height / 2f,
            binding.gradientView.width.toFloat(), binding.gradientView.height / 2f,
            colors, positions,
            Shader.TileMode.CLAMP
        )
        binding.gradientView.paint.shader = shader
        // Invalidating redraws the view so the text uses the new shader.
        binding.gradientView.invalidate()
    }
}
