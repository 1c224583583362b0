/*
 * Shows a bottom sheet with a wheel of string options and hands the chosen option back to the
 * caller. setItems refills the shared items list in place and preselects its first entry. The
 * wheel listener and a posted read of the wheel's position keep selectedItem in step. Confirm
 * passes selectedItem to onSelected and then dismisses, while cancel only dismisses; both drop
 * taps within 300 ms of the last accepted one.
 */
package com.dravitro.tool.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.zenvafen.ice.ads.ListWheelAdapter
import com.zenvafen.ice.ads.lastClickTime
import com.dravitro.tool.home.databinding.LibHomeListPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ListPickerDialog(context: Context) :
    BottomSheetDialog(ContextThemeWrapper(context, `R$style`.HomeChargeBottomSheetDialogStyle)) {
    lateinit var binding: LibHomeListPickerBinding
    val items: MutableList<String> = mutableListOf()
    var selectedItem: String? = null
    var onSelected: ((String?) -> Unit)? = null
    val adapter by lazy { ListWheelAdapter(items) }

    init {
        // Removes the window decor view's padding at construction, before any content has been
        // set.
        window?.decorView?.setPadding(0, 0, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LibHomeListPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 禁用底部弹窗的拖动功能
        binding.root.post {
            // Runs after the current main-thread message; if the design_bottom_sheet view is not
            // found, disableDragging returns and dragging stays enabled.
            disableDragging()
        }

        // 底部弹窗背景设为透明
        window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.setBackgroundColor(Color.TRANSPARENT)

        // 设置选择器监听
        binding.optionsWheel.setAdapter(adapter)
        binding.optionsWheel.setOnItemSelectedListener {
            selectItem(it)
        }
        // Starts the wheel at index 0, and a posted read then copies the wheel's reported position
        // into selectedItem; with items [A, B] this gives A, the same value setItems already
        // chose.
        binding.optionsWheel.setCurrentItem(0)
        binding.root.post {
            selectCurrentItem()
        }

        // 设置取消、确认按钮点击事件
        binding.cancelButton.setOnClickListener(
            DismissClickListener(
                binding.cancelButton,
                300L,
                this
            )
        )
        binding.submitButton.setOnClickListener(
            ConfirmClickListener(
                binding.submitButton,
                300L,
                this
            )
        )
    }

    /**
     * 禁用底部抽屉的拖动功能
     */
    private fun disableDragging() {
        val bottomSheet =
            this.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // 设置不可拖动
        bottomSheetBehavior.isDraggable = false
    }

    private fun selectItem(position: Int) {
        // position is the wheel index reported by the listener and is used directly as an index
        // into items.
        selectedItem = items[position]
    }

    private fun selectCurrentItem() {
        val position = binding.optionsWheel.getCurrentItem()
        selectedItem = items[position]
    }

    fun setItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        // An empty list leaves selectedItem null, and the confirm button passes that null on
        // unchanged.
        selectedItem = newItems.firstOrNull()
    }

    fun setOnSelectedListener(block: (String?) -> Unit) {
        onSelected = block
    }

    // 间隔内的重复点击被忽略（Checkable 控件除外）
    private class DismissClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: ListPickerDialog
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val currentTimeMs = System.currentTimeMillis()
            val intervalMs = currentTimeMs - target.lastClickTime
            // Debounce with the 300 ms interval: a tap at 1000 ms is accepted and recorded, a tap
            // at 1250 ms (250 ≤ 300) is dropped without updating the record, and a tap at 1400 ms
            // is accepted; Checkable targets skip this check.
            if (intervalMs <= interval && target !is Checkable) {
                return
            }
            target.lastClickTime = currentTimeMs
            (target as Button).let {
                dialog.dismiss()
            }
        }
    }

    // 间隔内的重复点击被忽略（Checkable 控件除外）
    private class ConfirmClickListener(
        private val target: View,
        private val interval: Long,
        private val dialog: ListPickerDialog
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val currentTimeMs = System.currentTimeMillis()
            val intervalMs = currentTimeMs - target.lastClickTime
            if (intervalMs <= interval && target !is Checkable) {
                return
            }
            target.lastClickTime = currentTimeMs
            (target as Button).let {
                // The callback runs before dismiss, receives null if no items were set, and is
                // skipped when no callback is registered.
                dialog.onSelected?.invoke(dialog.selectedItem)
                dialog.dismiss()
            }
        }
    }
}
