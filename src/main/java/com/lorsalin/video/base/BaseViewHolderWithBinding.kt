/*
 * Holder built from a view binding; it hands that binding to the construction callback.
 */
package com.lorsalin.video.base

import androidx.viewbinding.ViewBinding

open class BaseViewHolderWithBinding<VB : ViewBinding>(
    val binding: VB,
    onBind: ((VB) -> Unit)? = null
) : BaseViewHolder(binding.root, { onBind?.invoke(binding) })
