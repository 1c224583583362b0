/*
 * Shows a charging dashboard that listens to BatteryMonitor, tracks one charge session from
 * plug-in to unplug, and saves it through ChargeDataManager. It also shows the current level and
 * temperature, a calendar limited to the current month, the saved records for the picked day, and
 * a reminder-level picker. The battery callback, lifecycle hooks, calendar and picker all redraw
 * through refreshUi. The listener is added in onViewCreated and removed in onDestroyView, so
 * callbacks only touch binding while the view exists.
 */
package com.dravitro.tool.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.zenvafen.ice.ads.AdHelper
import com.zenvafen.ice.ads.BatteryMonitor
import com.zenvafen.ice.ads.ChargeDataManager
import com.zenvafen.ice.ads.EventBusHelper
import com.zenvafen.ice.ads.LogUtil
import com.zenvafen.ice.ads.updateStatusBar
import com.dravitro.common.base.BaseFragment
import com.dravitro.common.base.annotation.BindStatusBar
import com.dravitro.tool.home.databinding.LibHomeChargeFragmentOrganHomeBinding

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

@BindStatusBar
class HomeChargeFragment : BaseFragment(), BatteryMonitor.BatteryListener {
    private lateinit var binding: LibHomeChargeFragmentOrganHomeBinding
    /**
     * Each entry pairs a label with a remind level. The first entry maps to -1, which refreshUi
     * treats as reminders being off.
     */
    private val chargeLimitOptions = listOf(
        "关闭" to -1,
        "10%" to 10,
        "20%" to 20,
        "30%" to 30,
        "40%" to 40,
        "50%" to 50,
        "60%" to 60,
        "70%" to 70,
        "80%" to 80,
        "90%" to 90,
    )

    /**
     * Falls back to a default tag when the fragment is built without newInstance, so no arguments
     * are set.
     */
    private val reportTag: String by lazy {
        arguments?.getString(PARAM_REPORT_TAG) ?: "organ_tab_default"
    }

    private val recordAdapter by lazy { ChargeRecordAdapter() }
    /**
     * Uses the same date pattern as ChargeRecord.chargeDate, because refreshUi matches records to
     * it by exact string equality.
     */
    private var selectedDate = ""
    /**
     * Starts at -1 before any battery event. It is set to 1 while plugged and drops to 0 only on
     * an unplug that follows charging.
     */
    private var chargeState = -1
    /**
     * Holds the start of the open session: chargeTime is the start timestamp and chargePercent is
     * the start level, not a duration or a gain.
     */
    private var pendingRecord: ChargeRecord? = null

    companion object {
        private const val PARAM_REPORT_TAG = "param:report_tag"
        fun newInstance(reportTag: String) = HomeChargeFragment().apply {
            arguments = bundleOf(PARAM_REPORT_TAG to reportTag)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onBatteryState(visualState: BatteryMonitor.BatteryInfo?) {
        visualState?.let {
            when (it.plugged) {
                // Not plugged in: close the pending charge session, if any
                0 -> {
                    if (chargeState == 1) {
                        chargeState = 0
                    }
                    pendingRecord?.let { record ->
                        val chargeTime = System.currentTimeMillis() - record.chargeTime
                        // Gives the gain over the session. For example, plugging in at 35 and
                        // unplugging at 80 stores 45.
                        val chargePercent = it.level - record.chargePercent
                        // Sessions with zero duration or zero gain are dropped. A level that fell
                        // still gives a nonzero, negative value and is saved.
                        if (chargeTime != 0L && chargePercent != 0) {
                            ChargeDataManager.getInstance().addChargeRecord(
                                ChargeRecord(
                                    chargeDate = record.chargeDate,
                                    chargeTime = chargeTime,
                                    chargePercent = chargePercent,
                                )
                            )
                            refreshUi()
                        }
                        // Cleared even when nothing was saved, so the next plug-in starts a fresh
                        // session.
                        pendingRecord = null
                    }
                    binding.chargeStatusText.text = "未充电"
                }

                else -> {
                    // Only the first plugged event opens a session. Later plugged events keep the
                    // original start time and level.
                    if (pendingRecord == null) {
                        val date =
                            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
                        pendingRecord = ChargeRecord(
                            chargeDate = date,
                            chargeTime = System.currentTimeMillis(),
                            chargePercent = it.level,
                        )
                    }
                    chargeState = 1
                    binding.chargeStatusText.text = "充电中"
                }
            }
            binding.chargeInfoText.text = buildSpannedString {
                append("当前电量\n")
                inSpans(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    ForegroundColorSpan(Color.BLACK),
                    RelativeSizeSpan(2f),
                ) {
                    append(it.level.toString())
                }
                append("%")
            }
            // Temperature is reported in tenths of a degree
            binding.batteryTempText.text = "${it.temperature / 10}.${it.temperature % 10}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibHomeChargeFragmentOrganHomeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onViewCreated. Without it, callbacks would keep writing to a
        // destroyed view's binding.
        BatteryMonitor.getInstance(context).removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(true)
        loadAd()
        // Redraws on every resume, so the reminder level and any records saved meanwhile show up.
        refreshUi()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tokenText.text = AdHelper.token()

        BatteryMonitor.getInstance(context).addListener(this)
        // Limits the calendar to the current month, from its first day's start to its last
        // instant. The bounds use a fixed UTC+8 offset rather than the device zone.
        binding.calendarView.minDate =
            LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).atStartOfDay()
                .toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        binding.calendarView.maxDate =
            LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).atTime(23, 59, 59, 999999999)
                .toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        binding.calendarView.setWeekDayTextAppearance(`R$style`.HomeChargeWeekday)
        binding.recyclerView.adapter = recordAdapter
        selectedDate =
            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        // CalendarView reports the month zero-based, hence month + 1 before building the
        // LocalDate.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            if (LogUtil.enabled) {
                LogUtil.d(logTag, "year: $year, month: ${month + 1}, dayOfMonth: $dayOfMonth")
            }
            selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
            refreshUi()
        }

        binding.notifyText.setOnClickListener(object : ChargeSwitchClickListener(binding.notifyText) {
            override fun performClick() {
                showLimitPicker()
            }
        })
        binding.deviceInfoText.setOnClickListener(object : DeviceStatusClickListener(binding.deviceInfoText) {
            override fun performClick() {
                activity?.startActivity(
                    Intent(
                        EventBusHelper.getAppContext(),
                        MyDeviceStatusActivity::class.java,
                    )
                )
            }
        })

        refreshUi()
    }

    private fun showLimitPicker() {
        val context = this.context ?: return
        ListPickerDialog(context).apply {
            setItems(chargeLimitOptions.map { it.first })
            show()
        }.setOnSelectedListener { option ->
            val limitIndex = chargeLimitOptions.indexOfFirst { it.first == option }
            if (limitIndex != -1) {
                // Starts ChargeService before storing the new level, including when the off option
                // (-1) is picked.
                context.startService(Intent(context, ChargeService::class.java))
                ChargeDataManager.getInstance().updateRemindLevel(chargeLimitOptions[limitIndex].second)
                refreshUi()
            }
        }
    }

    private fun loadAd() {
        activity?.let { activity ->
            binding.root.post {
                AdHelper.showBanner(activity, binding.cardView, reportTag)
            }
        }
    }

    private fun refreshUi() {
        // Always shows the current month, not the month of selectedDate.
        binding.dateText.text = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"))
        ChargeDataManager.getInstance().remindLevel.let {
            if (it == -1) {
                binding.chargeSoundText.text = buildSpannedString {
                    append("电量提醒")
                    inSpans(ForegroundColorSpan(Color.parseColor("#2A6AE8"))) {
                        append("已关闭")
                    }
                }
            } else {
                // Any level other than -1 starts ChargeService again on each refresh.
                val intent = Intent(context, ChargeService::class.java)
                context?.startService(intent)
                binding.chargeSoundText.text = buildSpannedString {
                    append("电量低于")
                    inSpans(ForegroundColorSpan(Color.parseColor("#2A6AE8"))) {
                        append("$it%")
                    }
                }
            }
        }
        // Only records whose chargeDate string equals selectedDate are shown. If the formats
        // differ, the list is empty.
        recordAdapter.replaceItems(ChargeDataManager.getInstance().chargeRecord.filter {
            it.chargeDate == selectedDate
        })
    }
}
