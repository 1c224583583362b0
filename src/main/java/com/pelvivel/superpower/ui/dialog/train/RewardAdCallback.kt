package com.pelvivel.superpower.ui.dialog.train

import com.zenvafen.ice.ads.AdListenerAdapter

/**
 * 放弃提现后的激励广告回调，均沿用父类实现。
 */
class RewardAdCallback : AdListenerAdapter()
