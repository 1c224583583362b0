/*
 * Thin Glide wrappers. ImageLoader hands back Glide's RequestManager for a view or a context, and
 * callers chain the load and options on it. UrlRequestListener logs a failed load under the tag
 * ImageLoader, and ImageViewUtils reads what an ImageView shows now.
 */
package com.zenvafen.ice.ads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/** Network images through Glide. */
object ImageLoader {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}

class ImageOptions : RequestOptions()

/** Logs an image that failed to load; lets Glide show the error or placeholder drawable. */
class UrlRequestListener(private val url: String) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Log.w("ImageLoader", "load failed: $url", e)
        // Returning false lets Glide go on and set the error drawable on the target.
        return false
    }

    /**
     * Returning false lets Glide put the drawable on the target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}

object ImageViewUtils {
    @JvmStatic
    fun currentDrawable(view: ImageView): Drawable? = view.drawable
}
