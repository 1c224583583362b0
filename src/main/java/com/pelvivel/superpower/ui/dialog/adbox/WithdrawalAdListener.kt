/*
 * WithdrawalFake03GuideDialog.loadNativeAd sets this on its loader. It stays in place only when a
 * cached ad is available.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import com.zenvafen.ice.ads.AdListenerAdapter

/**
 * 广告回调，均沿用父类实现。
 */
class WithdrawalAdListener : AdListenerAdapter() {
    override fun onAdShow() {
        super.onAdShow()
    }

    override fun onAdClose() {
        super.onAdClose()
    }
}
