package com.zenvafen.ice.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.common.core.ext.LottieAnimationViewLCO
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

private fun app(): Context = PreferenceDelegate.appContext()

/** Visibility, animation, window and click-time helpers for views. */
object ViewUtils {
    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun visible(view: View) = show(view)
    @JvmStatic fun hide(view: View) { view.visibility = View.INVISIBLE }
    @JvmStatic fun hideView(view: View) = hide(view)
    @JvmStatic fun gone(view: View) { view.visibility = View.GONE }
    @JvmStatic fun setVisible(view: View, visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
    @JvmStatic fun setViewVisible(view: View, visible: Boolean) = setVisible(view, visible)
    @JvmStatic fun visibility(view: View, visible: Boolean) = setVisible(view, visible)

    /** Loads [anim] and starts it on [view]; the caller may add a listener. */
    @JvmStatic
    fun loadAnimation(view: View, anim: Int): Animation =
        AnimationUtils.loadAnimation(view.context, anim).also { view.startAnimation(it) }

    @JvmStatic
    fun startBlink(view: View) {
        view.startAnimation(AlphaAnimation(1f, 0.2f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    @JvmStatic fun getLastClickTime(view: View): Long = view.lastClickTime
    @JvmStatic fun setLastClickTime(view: View, time: Long) { view.lastClickTime = time }

    /** Dialog window [widthRatio] of the screen wide, transparent background. */
    @JvmStatic
    fun setupWindow(dialog: Dialog, widthRatio: Float) {
        val window = dialog.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout((ScreenUtils.getScreenWidth() * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

object ClickGuard {
    private var last = 0L

    /** True for a click within 500 ms of the last accepted one. */
    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = System.currentTimeMillis()
        if (now - last in 0 until 500) return true
        last = now
        return false
    }

    @JvmStatic fun reset() { last = 0L }
}

typealias ClickUtil = ClickGuard


object ScreenUtils {
    @JvmStatic fun getScreenWidth(): Int = app().resources.displayMetrics.widthPixels
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

object ViewUtils2 {
    @JvmStatic fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

object GlideHolder {
    @JvmStatic fun getStatusBarHeight(activity: Activity): Int = ScreenUtils.getStatusBarHeight(activity)
    @JvmStatic fun statusBarHeight(activity: Activity): Int = ScreenUtils.getStatusBarHeight(activity)
}

/** Dimension resources in pixels, strings and drawables of the app. */
object ResUtils {
    @JvmStatic fun getDimension(id: Int): Int = app().resources.getDimensionPixelSize(id)
    @JvmStatic fun getDimensionFloat(id: Int): Float = app().resources.getDimension(id)
    @JvmStatic fun getDimensionInt(id: Int): Int = getDimension(id)
    @JvmStatic fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(app(), id)
    @JvmStatic fun getString(id: Int, vararg args: Any?): String = app().getString(id, *args)
}


object StringFormatter {
    @JvmStatic fun getString(id: Int, vararg args: Any?): String = ResUtils.getString(id, *args)
}

object DimenUtils {
    @JvmStatic fun getDimension(id: Int): Int = ResUtils.getDimension(id)
    @JvmStatic fun getDimensionPixelSize(id: Int): Int = ResUtils.getDimension(id)
    @JvmStatic fun getPixelSize(id: Int): Int = ResUtils.getDimension(id)
    @JvmStatic fun getDimensionPx(id: Int): Int = ResUtils.getDimension(id)
}

object DisplayUtils {
    @JvmStatic fun getDimension(id: Int): Int = ResUtils.getDimension(id)
    @JvmStatic fun dpToPx(dp: Int): Int = ViewUtils2.dp2px(app(), dp).toInt()
}

object DimensionHelper {
    @JvmStatic fun dimenPixels(id: Int): Int = ResUtils.getDimension(id)
}

/** [value] / [divisor] as a decimal text with two places, cut, not rounded (coins are kept in 1/10000). */
object NumberFormatter {
    @JvmStatic
    fun format(value: Long, divisor: Long): String =
        BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN).toPlainString()
}

object AmountFormatter {
    @JvmStatic fun format(value: Long, divisor: Long): String = NumberFormatter.format(value, divisor)
}

object TextFormatter {
    @JvmStatic fun getString(id: Int): String = ResUtils.getString(id)
    @JvmStatic fun formatDivided(value: Long, divisor: Long): String = NumberFormatter.format(value, divisor)
    @JvmStatic fun format(value: Long, divisor: Int): String = NumberFormatter.format(value, divisor.toLong())
}


object DrawableUtils {
    @JvmStatic fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}

object BitmapLoader {
    /** A bitmap of the app's assets. */
    @JvmStatic
    fun load(path: String, context: Context): Bitmap? = runCatching {
        context.assets.open(path).use { BitmapFactory.decodeStream(it) }
    }.getOrNull()
}

object ToastUtils {
    @JvmStatic fun getString(id: Int): String = ResUtils.getString(id)
    @JvmStatic fun showToast(text: String) = showTextToast(app(), text)
    @JvmStatic fun showToast(context: Context, id: Int) = showTextToast(context, context.getString(id))
    @JvmStatic fun showToastRes(id: Int) = showToast(app(), id)
    @JvmStatic
    fun showTextToast(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, Toast.LENGTH_SHORT).show()
    }
}

object ToastHelper {
    @JvmStatic fun show(context: Context, text: String) = ToastUtils.showTextToast(context, text)
}

object ToastUtil {
    @JvmStatic
    fun showToast(context: Context, text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }
}


object StatusBarUtil {
    @JvmStatic fun setStatusBar(activity: Activity, lightBackground: Boolean) = StatusBarUtils.applyStatusBar(activity, lightBackground)
}


object ListUtils {
    @JvmStatic fun <T> elementOrNull(list: List<T>?): T? = list?.firstOrNull()
}

class MainThreadHandler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMs: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMs)
    }

    companion object {
        private val shared by lazy { MainThreadHandler() }
        @JvmStatic fun getInstance() = shared
    }
}

/** Ties a lottie view to the owner's lifecycle (pause, resume, cancel on destroy). */
object LottieLifecycleBinder {
    @JvmStatic
    fun bind(view: LottieAnimationView, owner: LifecycleOwner) = owner.lifecycle.addObserver(LottieAnimationViewLCO(view))
}

typealias LifecycleBinder = LottieLifecycleBinder

object AnimatorLifecycle {
    @JvmStatic
    fun bindLifecycle(animator: android.animation.ValueAnimator, owner: LifecycleOwner) =
        owner.lifecycle.addObserver(com.pelvivel.superpower.common.core.ext.AnimatorLCO(animator))
}
