package com.zenvafen.ice.ads

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ad.FLAdLoader

/** A refresh placement's ad came due again: the reports gathered so far are sent. */
object ReportTracker {
    @JvmStatic
    fun refresh() = EventReporter2.flush()

    /** Reports [view] as seen each time its screen comes to the front. */
    @JvmStatic
    fun attach(view: View, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) EventReporter2.record("view_shown", view.id)
        })
    }

    @JvmStatic
    fun bindAd(view: View, owner: LifecycleOwner) = attach(view, owner)

    /** Sends the gathered reports before a reward video. */
    @JvmStatic
    fun prepare() = EventReporter2.flush()

    /** Shows the reward video when the reward service is ready; [onReward] runs once it is earned. */
    @JvmStatic
    fun tryShow(activity: Activity?, onReward: (() -> Unit)?): Boolean {
        if (activity == null || !RewardAdHelper.isEnabled()) return false
        FLAdLoader.showRewardAd(activity, "question_reward", object : FLAdLoader.Listener {
            override fun rewardVerified() {
                onReward?.invoke()
            }
        })
        return true
    }
}
