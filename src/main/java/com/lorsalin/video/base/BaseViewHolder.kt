/*
 * Recycler item holder that runs an optional callback once, while it is being constructed.
 */
package com.lorsalin.video.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder constructor(
    itemView: View,
    onCreated: (() -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Runs before the views field below is initialised, because Kotlin initialisers run in
     * declaration order.
     */
    init {
        onCreated?.invoke()
    }

    protected val views = SparseArray<View>()
}
