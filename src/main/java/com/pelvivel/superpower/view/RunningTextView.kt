/*
 * Text view that shows a number by counting up to it with an animator over one second. The number
 * is formatted through a decimal pattern taken from the styled attributes or from
 * setFormatPattern. Callers pass values as strings. showValue skips a repeat of the last value it
 * showed, while animateFrom starts from a given value, and both go through animateText.
 */
package com.pelvivel.superpower.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenvafen.ice.ads.BigDecimalEvaluator
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.R
import java.math.BigDecimal
import java.text.DecimalFormat

class RunningTextView : AppCompatTextView {

    private val minChange = 0.01F  //最小跳动差值
    private val duration = 1000    //跳动时间
    private var format = DecimalFormat(StringDecoder.decode(""))   //跳动的样式格式化
    private var currentText: String? = null //正在跳动的数字

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView)
            val pattern = a.getString(0)
            if (!TextUtils.isEmpty(pattern)) {
                format = DecimalFormat(pattern)
            }
            a.recycle()
        }
    }

    private fun animateText(fromNumber: String, toNumber: String) {
        try {
            val from = BigDecimal(fromNumber)
            val to = BigDecimal(toNumber)
            // Only the target decides whether to animate: a target of 0.005 is below minChange, so
            // it is formatted and shown at once, whatever the start.
            val d = to.toFloat()
            if (d < minChange) {
                text = format.format(toNumber.toDouble())
            } else {
                val animator = ValueAnimator.ofObject(BigDecimalEvaluator(), from, to)
                animator.duration = duration.toLong()
                animator.addUpdateListener { animation ->
                    val add = animation.animatedValue as BigDecimal
                    // The BigDecimal for each frame is converted to double only for formatting.
                    val formatStr = format.format(add.toString().toDouble())
                    text = formatStr
                }
                animator.start()
            }
        } catch (e: Exception) {
            try {
                text = format.format(toNumber.toDouble())
            } catch (e: Exception) {
                text = toNumber
            }

        }
    }

    fun showValue(value: String) {
        if (TextUtils.isEmpty(value)) return
        // currentText only tracks showValue calls, so a value shown through animateFrom is not
        // treated as a repeat.
        if (!TextUtils.equals(currentText, value)) {
            animateText(StringDecoder.decode(""), value)
            currentText = value
        }
    }

    fun animateFrom(from: String, to: String) {
        if (TextUtils.isEmpty(to)) return
        if (TextUtils.equals(from, to)) return
        var fromStr = from
        if (TextUtils.isEmpty(from)) {
            fromStr = StringDecoder.decode("")
        }
        animateText(fromStr, to)
    }

    fun setFormatPattern(pattern: String) {
        if (!TextUtils.isEmpty(pattern)) {
            format = DecimalFormat(pattern)
        }
    }
}
