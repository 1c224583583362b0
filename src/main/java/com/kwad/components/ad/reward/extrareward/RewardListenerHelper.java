/*
 * Static helpers for the media's extra-reward listener: one passes a countdown's type to the
 * listener's extra-reward callback, one builds a fresh countdown, and one searches the listener's
 * public methods for a method name.
 */
package com.kwad.components.ad.reward.extrareward;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.reflect.Method;

public final class RewardListenerHelper {
   /**
    * Does nothing when the listener or the countdown is null. Any Throwable from the listener is
    * swallowed, so a failing media callback cannot break the caller.
    */
   public static void dispatchExtraRewardVerify(RewardCountdown rewardCountdown, KsRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
      if (rewardAdInteractionListener != null) {
         RewardCountdown state = rewardCountdown;
         if (state == null) return;
         try {
            rewardAdInteractionListener.onExtraRewardVerify(state.getType());
         } catch (Throwable e) {
         }
      }
   }

   public static RewardCountdown createState() {
      // getOrCreateState sets status to 0 on the object returned here.
      return new RewardCountdown(1);
   }

   // checks by reflection whether the listener declares the method
   public static boolean hasListenerMethod(KsRewardVideoAd.RewardAdInteractionListener listener) {
      if (listener == null) return false;
      try {
         // getMethods includes public methods inherited from superclasses and interfaces, not only
         // those declared on the listener's own class.
         Method[] methods = listener.getClass().getMethods();
         for (Method method : methods) {
            if (StringDecoder.decode("").equals(method.getName())) return true;
         }
      } catch (Throwable e) {
      }
      return false;
   }
}
