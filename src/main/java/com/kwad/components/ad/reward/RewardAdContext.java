/*
 * Carries one reward page's state as public fields that callers read and write directly, plus two
 * private listener lists. jumpToPage records the new page id and then notifies every page listener
 * in order, while reward reporters are only added and removed here. performAdClick sends a click
 * on the inherited mAdTemplate through AdClickHandler.
 */
package com.kwad.components.ad.reward;

import android.content.Context;
import com.kwad.components.ad.reward.jshandler.AdRewardReporter;
import com.kwad.components.ad.reward.listener.RewardPageListener;
import com.kwad.components.core.interaction.click.AdClickHandler;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.mvp.AdTemplatePresenter;
import com.kwad.sdk.widget.KSFrameLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

// State of one reward page, shared by its presenters and JS handlers.
public class RewardAdContext extends AdTemplatePresenter {
    public interface CloseController {
        void close();
    }

    public interface PlayDurationTracker {
        long getPlayDuration();
    }

    public interface ClickHandler {
        void performAdClick();
    }

    public AdResultData mAdResultData;
    public CloseController closeController;
    public PlayableController playable;
    public PlayDurationTracker playDurationTracker;
    public ClickHandler adClickHandler;
    public Object mApkDownloadHelper;
    public JSONObject mReportExtData;
    public KSFrameLayout mRootContainer;
    public int mScreenOrientation;
    public long delayMillis;
    public boolean playEnded;
    public boolean hasPlayed;
    public boolean playEndPageBlocked;
    public boolean statusLocked;
    public PlayableSource playableSource;
    public String currentPageId;
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while jumpToPage loops: the loop
     * walks a snapshot, so a listener added during a call is first notified on the next one, and
     * one removed mid-call is still notified this once.
     */
    private final List<RewardPageListener> pageListeners = new CopyOnWriteArrayList<>();
    private final List<AdRewardReporter> rewardReporters = new CopyOnWriteArrayList<>();

    public boolean isStatusLocked() {
        return statusLocked;
    }

    public PlayableSource getPlayableSource() {
        return playableSource;
    }

    /**
     * The id is stored before the loop, so each onPageChanged can already read the new
     * currentPageId.
     */
    public void jumpToPage(String pageId) {
        currentPageId = pageId;
        for (RewardPageListener l : pageListeners) {
            l.onPageChanged();
        }
    }

    /**
     * Duplicates are allowed: a listener added twice is notified twice per jump, and each remove
     * call drops one occurrence.
     */
    public void addPageListener(RewardPageListener l) {
        pageListeners.add(l);
    }

    public void removePageListener(RewardPageListener l) {
        pageListeners.remove(l);
    }

    public void addRewardReporter(AdRewardReporter r) {
        rewardReporters.add(r);
    }

    public void removeRewardReporter(AdRewardReporter r) {
        rewardReporters.remove(r);
    }

    /**
     * Auto-download is off for every click sent this way, and the stored APK download helper is
     * passed along as is.
     */
    public void performAdClick(int clickType, Context context, int elementType, int sourceType) {
        AdClickHandler.handleClick(new AdClickHandler.AdClickRequestBuilder(context).setAdTemplate(mAdTemplate)
                .setApkDownloadHelper(mApkDownloadHelper).setClickType(clickType).setAutoDownload(false));
    }
}
