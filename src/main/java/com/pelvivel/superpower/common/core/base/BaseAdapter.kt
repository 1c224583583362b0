/*
 * Keeps its own copy of the rows and builds one view holder per row from the given inflater.
 * Binding passes from bindItem to onBind to bind, each default calling the next, so a subclass
 * overrides whichever one it likes.
 */
package com.pelvivel.superpower.common.core.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lorsalin.video.base.BaseViewHolderWithBinding

/**
 * 列表适配器基类：一个 ViewBinding 一行；子类实现 bindItem / onBind / bind 之一。
 */
abstract class BaseAdapter<VB : ViewBinding, T>(
    private val inflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)?
) : RecyclerView.Adapter<BaseViewHolderWithBinding<VB>>() {

    /**
     * setItems copies the given list in, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items = mutableListOf<T>()
    private var onItemClick: ((BaseAdapter<VB, T>, View, Int) -> Unit)? = null

    fun getItems(): List<T> = items

    fun getItem(position: Int): T = items[position]

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<T>) = setItems(list)

    /** 按下标替换若干项。 */
    fun updateItems(vararg updates: Pair<Int, T>) {
        for ((index, item) in updates) {
            // Each index must already exist, because this replaces rows rather than inserting
            // them; each replaced row is redrawn on its own.
            items[index] = item
            notifyItemChanged(index)
        }
    }

    fun setOnItemClickListener(listener: (BaseAdapter<VB, T>, View, Int) -> Unit) {
        onItemClick = listener
    }

    open fun bindItem(binding: VB, item: T, position: Int) = onBind(binding, item, position)

    open fun onBind(binding: VB, itemData: T, position: Int) = bind(binding, itemData, position)

    open fun bind(binding: VB, bean: T, position: Int) {}

    /**
     * attachToParent is false because RecyclerView adds the row view itself; with a null inflater
     * this throws at the first row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolderWithBinding(inflater!!.invoke(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<VB>, position: Int) {
        bindItem(holder.binding, items[position], position)
        // The position is read at click time, so it follows moves; once the row has been removed
        // it is NO_POSITION (-1).
        holder.itemView.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    }
}
