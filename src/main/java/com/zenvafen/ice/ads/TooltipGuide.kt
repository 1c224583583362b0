/*
 * Covers a parent with a dimmed layer, cuts a clear rectangle or oval around the anchor, and
 * places the content view above or below it. Builder collects the settings; show() adds the layer
 * and dismiss() removes it, including when the layer is tapped.
 */
package com.zenvafen.ice.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** A dimmed layer over a page that leaves the anchor clear and shows a content view beside it. */
class TooltipGuide private constructor(private val builder: Builder) {
    enum class Position { TOP, BOTTOM }
    enum class Shape { RECTANGULAR, OVAL }

    private var layer: View? = null

    fun show(parent: ViewGroup) {
        // Without an anchor or content, show does nothing.
        val anchor = builder.anchor ?: return
        val content = builder.content ?: return
        val context = builder.context ?: parent.context
        // Window positions are turned into parent coordinates; an anchor at (300, 500) in a parent
        // at (0, 200) gives left 300 and top 300, and padding 8 makes the hole start at (292,
        // 292).
        val origin = IntArray(2).also { parent.getLocationInWindow(it) }
        val location = IntArray(2).also { anchor.getLocationInWindow(it) }
        val pad = builder.padding.toFloat()
        val left = (location[0] - origin[0]).toFloat()
        val top = (location[1] - origin[1]).toFloat()
        val hole = RectF(left - pad, top - pad, left + anchor.width + pad, top + anchor.height + pad)
        val overlay = Layer(context, hole, builder.shape)
        (content.parent as? ViewGroup)?.removeView(content)
        overlay.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.translationX = left + builder.offsetX
        // Posted so the content has been measured; TOP puts the content's bottom edge at the
        // hole's top, and BOTTOM puts its top at the hole's bottom.
        content.post {
            content.translationY = builder.offsetY + if (builder.position == Position.BOTTOM) hole.bottom else hole.top - content.height
        }
        // A tap anywhere on the layer, hole included, dismisses it.
        overlay.setOnClickListener { dismiss() }
        parent.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer = overlay
    }

    fun dismiss() {
        // Calling dismiss again, or before show, does nothing because layer is null.
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }

    @SuppressLint("ViewConstructor")
    private class Layer(context: Context, private val hole: RectF, private val shape: Shape) : FrameLayout(context) {
        /**
         * An alpha of 153 out of 255 dims the page to about 60 percent black.
         */
        private val dim = Paint().apply { color = Color.argb(153, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // FrameLayout skips onDraw by default; this turns drawing on.
            setWillNotDraw(false)
            // A software layer gives the view its own buffer, so the CLEAR paint erases the dim to
            // transparent and shows the page beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            // An oval fills the hole's bounding rectangle.
            if (shape == Shape.OVAL) canvas.drawOval(hole, clear) else canvas.drawRect(hole, clear)
        }
    }

    /**
     * Defaults are BOTTOM, RECTANGULAR, zero offsets and zero padding. Without a context, show()
     * uses the parent's.
     */
    class Builder {
        internal var context: Context? = null
        internal var anchor: View? = null
        internal var content: View? = null
        internal var position = Position.BOTTOM
        internal var shape = Shape.RECTANGULAR
        internal var offsetX = 0
        internal var offsetY = 0
        internal var padding = 0

        fun withContext(context: Context) = apply { this.context = context }
        fun anchor(view: View) = apply { anchor = view }
        fun content(view: View) = apply { content = view }
        fun position(position: Position) = apply { this.position = position }
        fun shape(shape: Shape) = apply { this.shape = shape }
        fun offset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun padding(padding: Int) = apply { this.padding = padding }
        fun build() = TooltipGuide(this)
    }
}
