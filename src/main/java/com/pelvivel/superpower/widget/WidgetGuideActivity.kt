/*
 * Guide screen that lays out under a status-bar spacer sized to the real status bar. It records an
 * open event with the source passed in the intent, and wires the back, scroll-to-top and red
 * packet buttons. On Flyme ROMs it also reveals the guide list, fills in its texts and
 * backgrounds, and supplies images for the animation view. The binding is created lazily, first
 * during setContentView.
 */
package com.pelvivel.superpower.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import com.zenvafen.ice.ads.BitmapLoader
import com.zenvafen.ice.ads.DeviceInfo
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketConfig
import com.zenvafen.ice.ads.ResUtils
import com.zenvafen.ice.ads.ScreenUtils
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StatusBarUtils
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWidgetGuideBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

open class WidgetGuideActivity : BaseActivity() {

    /**
     * Inflated on first access, which onCreate triggers through setContentView; subclasses reach
     * it through binding.
     */
    private val bindingLazy = lazy {
        ActivityWidgetGuideBinding.inflate(
            layoutInflater
        )
    }

    protected val binding: ActivityWidgetGuideBinding
        get() = bindingLazy.value

    private var source: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before tracking so that the event carries the caller's source, which may be null.
        source = intent.getStringExtra(EXTRA_PARAM)
        StatisticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),source)
        StatusBarUtils.setImmersive(this, true, false)
        setContentView(binding.root)
        // Needs the content already set, since it resizes the statusBar view inside the binding.
        applyStatusBarHeight()
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.run {
        // Everything in setupContent, including showing llGuide, happens only on Flyme ROMs.
        if (DeviceInfo.isFlymeRom()){
            setupContent()
        }
        btnBackTop.setOnClickListener {
            scrollView.smoothScrollTo(0, 0)
        }
        btnRedPacket.setOnClickListener {
            val dialog = CommonRedPacketLoadingDialog.factory.createDialog(RedPacketConfig.getCurrent(), RedPacketConfig.getByIndex(0), StringDecoder.decode(""))
            // Using the current time as the tag gives each shown dialog a distinct fragment tag.
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        btnBack.setOnClickListener {
            finish()
        }
    }

    private fun applyStatusBarHeight() = binding.run {
        val statusBarParams = statusBar.layoutParams
        statusBarParams.height = ScreenUtils.getStatusBarHeight(this@WidgetGuideActivity)
        statusBar.layoutParams = statusBarParams
    }

    private fun setupContent() = binding.run {
        ViewUtils.show(llGuide)
        // One asset is replaced by a scaled bitmap, the others are loaded from a path built from the file name
        animView.setImageAssetDelegate { asset ->
               if (StringDecoder.decode("") == asset?.fileName){
                    val drawable: Drawable = resources.getDrawable(R.mipmap.widget_guide_icon)
                    // The icon is drawn to a bitmap and filtered down to 78 by 78 pixels.
                    Bitmap.createScaledBitmap(drawable.toBitmap(), 78, 78, true)
                }else{
                    // substring(lastIndex) keeps only the final character of the file name, so an
                    // asset named img_2 contributes just 2 to the path.
                    BitmapLoader.load(StringDecoder.decode("") + asset?.fileName?.substring(asset.fileName.lastIndex) + StringDecoder.decode(""), this@WidgetGuideActivity)
                }
        }
        tvItem1.text = ResUtils.getString(R.string.widget_guide_item_1)
        tvItem2.text = ResUtils.getString(R.string.widget_guide_item_2)
        tvItem3.text = ResUtils.getString(R.string.widget_guide_item_3)
        itemBg1.setBackgroundResource(R.drawable.widget_guide_item_bg_1)
        itemBg2.setBackgroundResource(R.drawable.widget_guide_item_bg_2)
        itemBg3.setBackgroundResource(R.drawable.widget_guide_item_bg_3)
    }

    companion object {
        /**
         * Intent extra key under which callers pass the source string that onCreate reads.
         */
        val EXTRA_PARAM = StringDecoder.decode("")
    }
}
