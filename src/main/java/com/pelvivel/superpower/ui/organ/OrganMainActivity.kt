/*
 * Hosts a main screen with four tabs. A pager, with swiping turned off, shows one fragment per
 * tab, and four clickable tab layouts switch between the pages. The tabs list pairs each fragment
 * with a title and an icon. setupTabs maps that list by index onto fixed arrays of text, icon and
 * layout views, so the list's order must match the layout's slot order. Clicks go through
 * onTabClicked, which moves the pager and updates the selection state.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.StringDecoder
import com.dravitro.tool.home.HomeChargeFragment
import com.dravitro.tool.ice.IceFragment
import com.dravitro.tool.mood.MoodFragment
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityOrganMainTabBinding

@BindStatusBar
class OrganMainActivity : BaseActivity() {

    private val binding: ActivityOrganMainTabBinding by lazy {
        ActivityOrganMainTabBinding.inflate(layoutInflater)
    }

    // (fragment, title, iconResId) — wired positionally to the 4 bottom nav slots
    private val tabs: List<Triple<Fragment, String, Int>> by lazy {
        listOf(
            Triple(HomeChargeFragment.newInstance(StringDecoder.decode("")), ResourceUtils.getString(R.string.tw), R.drawable.qi),
            Triple(MoodFragment.newInstance(StringDecoder.decode("")), ResourceUtils.getString(R.string.t8), R.drawable.qc),
            Triple(IceFragment.newInstance(StringDecoder.decode("")), ResourceUtils.getString(R.string.tn), R.drawable.q9),
            Triple(OrganSettingFragment.newInstance(StringDecoder.decode("")), ResourceUtils.getString(R.string.t5), R.drawable.q1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.applyStatusBar(this, false)

        setupTabs()
    }

    private fun setupTabs() {
        binding.n.isUserInputEnabled = false
        // A limit equal to the tab count keeps every page alive, so switching tabs never recreates
        // a fragment.
        binding.n.offscreenPageLimit = tabs.size
        binding.n.adapter = MainPagerAdapter(tabs.map { it.first }, this)

        // Each array holds exactly four views, indexed by tab position, so a fifth tab with no
        // matching views would throw ArrayIndexOutOfBoundsException.
        val tabTexts = arrayOf(binding.j, binding.k, binding.l, binding.m)
        val tabIcons = arrayOf(binding.b, binding.c, binding.d, binding.e)
        val tabLayouts = arrayOf(binding.f, binding.g, binding.h, binding.i)

        tabs.forEachIndexed { index, (_, title, iconRes) ->
            tabTexts[index].text = title
            tabIcons[index].setImageResource(iconRes)
        }

        // The first tab starts selected to match the pager's initial page 0.
        tabLayouts[0].isSelected = true
        tabLayouts.forEachIndexed { index, layout ->
            layout.setOnClickListener { view ->
                onTabClicked(this, index, tabLayouts, layout, view)
            }
        }
    }

    companion object {
        // Switches the page and marks only the clicked tab as selected
        private fun onTabClicked(
            activity: OrganMainActivity,
            index: Int,
            layouts: Array<LinearLayout>,
            layout: LinearLayout,
            view: View
        ) {
            // Passing false jumps straight to the page instead of scrolling past the pages in
            // between.
            activity.binding.n.setCurrentItem(index, false)
            for (item in layouts) {
                item.isSelected = false
            }
            layout.isSelected = true
        }
    }
}
