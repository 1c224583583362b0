/*
 * RecyclerView adapter base that inflates one ViewBinding per holder with the constructor's
 * inflate function and passes each row's binding, item and position to bindItem.
 */
package com.dravitro.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorsalin.video.base.BaseViewHolderWithBinding

abstract class BaseAdapter<VB : ViewBinding, T>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : RecyclerView.Adapter<BaseViewHolderWithBinding<VB>>() {

    private val items = mutableListOf<T>()

    abstract fun bindItem(mViewBinding: VB, item: T, position: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWithBinding<VB> =
        BaseViewHolderWithBinding(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<VB>, position: Int) {
        bindItem(holder.binding, items[position], position)
    }
}
