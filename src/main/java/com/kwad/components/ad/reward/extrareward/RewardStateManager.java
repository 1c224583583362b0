/*
 * Process-wide singleton that holds the current extra-reward countdown and spreads each change.
 * updateState stores the new state. On the first completed status it calls the media listener's
 * extra-reward callback and reports the event. It then pushes the state to every live
 * RewardStateHandler registered through addCallback. setStatus routes status changes through
 * getOrCreateState and updateState, unless the caller context is status-locked and the new status
 * is STATUS_NONE. reset clears the state, both once-only flags and the caller context, so the next
 * ad starts fresh.
 */
package com.kwad.components.ad.reward.extrareward;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.core.webview.jshandler.RewardStateHandler;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardStateManager {
   /**
    * Volatile, so the double-checked locking in getInstance never hands another thread a partly
    * built instance.
    */
   private static volatile RewardStateManager sInstance;
   /**
    * Makes the listener dispatch and the report happen once between resets. Example: two updates
    * that both arrive with STATUS_COMPLETED dispatch only on the first.
    */
   private volatile boolean rewardReported = false;
   /**
    * Set by onPageShown, so the toast shows at most once until reset.
    */
   private volatile boolean appShown = false;
   /**
    * CopyOnWriteArrayList lets updateState remove cleared references during its for-each without a
    * ConcurrentModificationException. Weak references keep this manager from holding handlers
    * alive.
    */
   private List<WeakReference<RewardStateHandler>> callbacks = new CopyOnWriteArrayList<>();

   @Nullable
   private RewardCountdown rewardState;
   /**
    * Read by setStatus and isNeoScan. isNeoScan dereferences it without a check, so it must be set
    * before any update reaches STATUS_COMPLETED.
    */
   private RewardAdContext callerContext;

   private RewardStateManager() {
   }

   public static RewardStateManager getInstance() {
      if (sInstance == null) {
         synchronized (RewardStateManager.class) {
            if (sInstance == null) sInstance = new RewardStateManager();
         }
      }
      return sInstance;
   }

   /**
    * Synchronized so the unsynchronized onPageShown reads rewardState under the same lock its
    * writers use.
    */
   private synchronized boolean isRewardFinished() {
      return this.rewardState != null && rewardState.status == RewardCountdown.STATUS_COMPLETED;
   }

   private boolean isNeoScan() {
      AdGlobalConfigInfo adGlobalConfigInfo = callerContext.mAdResultData.adGlobalConfigInfo;
      // True only when the global config exists and its page type equals 1.
      if (adGlobalConfigInfo != null) return adGlobalConfigInfo.neoPageType == 1;
      return false;
   }

   public final void onPageShown(Context context) {
      boolean finished = isRewardFinished();
      Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + finished + StringDecoder.decode("") + appShown);
      // only shown once, after the reward has been reached
      if (!appShown && finished) {
         appShown = true;
         ToastUtils.showToast(context, StringDecoder.decode(""));
      }
   }

   public final synchronized void updateState(AdTemplate adTemplate, RewardCountdown rewardCountdown) {
      if (adTemplate == null) return;
      // rewardCountdown must be non-null, because toJson is called on it before it is stored.
      Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + rewardCountdown.toJson().toString());
      this.rewardState = rewardCountdown;
      if (this.rewardState.status == RewardCountdown.STATUS_COMPLETED && !rewardReported) {
         rewardReported = true;
         RewardListenerHelper.dispatchExtraRewardVerify(this.rewardState, com.kwad.components.ad.reward.listener.RewardListenerRegistry.getListener(adTemplate.getUniqueId()));
         AdReportHelper.reportExtraReward(adTemplate, isNeoScan());
      }
      // drop collected handlers, notify the rest
      for (WeakReference<RewardStateHandler> callback : callbacks) {
         if (callback.get() == null) {
            // Removing inside the loop is allowed: the iteration walks a snapshot, so the
            // remaining entries are still visited.
            callbacks.remove(callback);
         } else {
            // Returns the state stored just above, so every live handler receives the same object.
            ResponseModel over = getOrCreateState();
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + over.toJson().toString());
            callback.get().updateRewardState(over);
         }
      }
   }

   public final synchronized void setStatus(AdTemplate adTemplate, int status) {
      Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + status);
      // While the caller context is locked, a reset to STATUS_NONE is only logged. Any other
      // status still goes through.
      if (this.callerContext != null && this.callerContext.isStatusLocked() && status == RewardCountdown.STATUS_NONE) {
         Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
      } else {
         // getInstance() is this same object, and synchronized is reentrant, so the nested
         // synchronized calls reuse the lock already held.
         RewardCountdown state = getInstance().getOrCreateState();
         state.setStatus(status);
         getInstance().updateState(adTemplate, state);
      }
   }

   @NonNull
   public final synchronized RewardCountdown getOrCreateState() {
      if (this.rewardState == null) {
         this.rewardState = RewardListenerHelper.createState();
         // Forces status to 0 whatever createState produced. The state is created lazily only when
         // none is stored.
         this.rewardState.status = 0;
      }
      Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.rewardState.status);
      return this.rewardState;
   }

   /**
    * Call between ads. Registered callbacks are not cleared here.
    */
   public final synchronized void reset() {
      this.rewardState = null;
      this.appShown = false;
      this.rewardReported = false;
      this.callerContext = null;
   }

   /**
    * Not synchronized, so setStatus and isNeoScan see whichever context was stored last.
    */
   public final void setCallerContext(RewardAdContext adContext) {
      this.callerContext = adContext;
   }

   public final void addCallback(RewardStateHandler callback) {
      Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + callback);
      // Null handlers are ignored. Adding the same handler twice stores two references, and it is
      // then notified twice per update.
      if (callback != null) this.callbacks.add(new WeakReference<RewardStateHandler>(callback));
   }
}
