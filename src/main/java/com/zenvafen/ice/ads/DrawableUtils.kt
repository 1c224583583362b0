/*
 * Bitmap helpers: drawables go through DrawableConverter, and asset images are decoded from a
 * stream that use closes afterwards.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

object DrawableUtils {
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = DrawableConverter.toBitmap(drawable)
}

/**
 * A missing asset throws from open, and data that cannot be decoded gives null.
 */
object BitmapLoader {
    /** An image of the app's assets. */
    @JvmStatic
    fun load(path: String, context: Context): Bitmap? = context.assets.open(path).use { BitmapFactory.decodeStream(it) }
}
