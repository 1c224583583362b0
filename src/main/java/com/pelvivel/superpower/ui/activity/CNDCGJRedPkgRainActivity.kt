/*
 * Runs a rain of packets. onCreate sets the layout, registers the activity as the rain view's tap
 * listener, loads its resources, and then posts creation of thirty items with random type and
 * speed. Each tap raises caught by one and refreshes the counter text. onDestroy releases the rain
 * view before the activity goes.
 */
package com.pelvivel.superpower.ui.activity

import android.os.Bundle
import com.zenvafen.ice.ads.TranslateItem
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityRedPkgRainBinding
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView
import java.util.Random

/** The red-packet rain: red and gold packets fall; each one tapped is caught and counted. */
class CNDCGJRedPkgRainActivity : BaseActivity(), TranslateSurfaceView.OnItemClickListener {
    /**
     * lazy defers inflation until first use, after the activity has its layoutInflater.
     */
    private val binding by lazy { ActivityRedPkgRainBinding.inflate(layoutInflater) }
    var caught = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.countText.text = caught.toString()
        binding.rainView.setOnItemClickListener(this)
        binding.rainView.initResources()
        // post runs the item setup later on the view's message queue, after onCreate has returned.
        binding.rainView.post {
            val random = Random()
            binding.rainView.setItems(List(ITEM_COUNT) {
                TranslateItem().apply {
                    // nextInt(4) equals 0 one time in four, giving type 2; otherwise the type is
                    // 1. speed is 4 plus 0 to 5, so it ranges from 4f to 9f.
                    type = if (random.nextInt(4) == 0) 2 else 1
                    speed = 4f + random.nextInt(6)
                }
            })
        }
    }

    override fun onItemClick(type: Int, index: Int) {
        // type and index are ignored, so every tap counts as one.
        caught++
        binding.countText.text = caught.toString()
    }

    override fun onDestroy() {
        // The rain view is released before super.onDestroy, while the binding's views still exist.
        binding.rainView.release()
        super.onDestroy()
    }

    companion object {
        private const val ITEM_COUNT = 30
    }
}
