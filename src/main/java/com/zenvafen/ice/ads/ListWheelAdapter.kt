/*
 * Serves a string list to the contrarywind wheel picker; indexOf gives -1 for an item not in the
 * list.
 */
package com.zenvafen.ice.ads

import com.contrarywind.adapter.WheelAdapter

class ListWheelAdapter(private val items: MutableList<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): String = items[index]

    override fun indexOf(o: String): Int = items.indexOf(o)
}
