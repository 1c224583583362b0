/*
 * Finds the vertical screen position of a marked TextView inside an activity's content area.
 * getTitleBarTop starts from the window's content view, findTitleView walks the view tree below
 * it, isTitleView tests each leaf TextView's content description against a decoded marker, and
 * getViewScreenY reads the match's screen coordinates. No state is kept, so each call walks the
 * tree again.
 */
package com.kwad.components.ad.reward.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvafen.ice.ads.StringDecoder;

public final class TitleBarLocator {
    // Screen Y of the marked TextView inside the activity content, or -1 if none is found.
    public static int getTitleBarTop(Activity activity) {
        // A finishing activity gives -1 before its window is touched, the same value as "not
        // found", so callers cannot tell the two cases apart.
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        // android.R.id.content is the frame holding the activity's own layout, so decor views
        // outside it are never searched.
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            TextView titleView = findTitleView((ViewGroup) contentView);
            if (titleView != null) {
                return getViewScreenY(titleView);
            }
        }
        return -1;
    }

    @SuppressLint("InternalInsetResource")
    private static int getViewScreenY(TextView titleView) {
        if (titleView == null) {
            return -1;
        }
        int[] location = new int[2];
        // location[1] is y in absolute screen pixels, so the status bar height is included, unlike
        // getTop, which is relative to the parent.
        titleView.getLocationOnScreen(location);
        return location[1];
    }

    // Depth-first search for the first TextView matching isTitleView.
    private static TextView findTitleView(ViewGroup contentView) {
        if (contentView == null) {
            return null;
        }
        int count = contentView.getChildCount();
        TextView titleView = null;
        // Children are visited in index order, and each ViewGroup is searched fully before its
        // later siblings, so the first match in pre-order wins. Subclasses of TextView such as
        // buttons are tested too.
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                titleView = findTitleView((ViewGroup) childView);
                if (titleView != null) {
                    break;
                }
            } else if (childView instanceof TextView) {
                TextView childTextView = (TextView) childView;
                if (isTitleView(childTextView)) {
                    titleView = childTextView;
                    break;
                }
            }
        }
        return titleView;
    }

    private static boolean isTitleView(TextView textView) {
        if (textView != null) {
            CharSequence contentDescription = textView.getContentDescription();
            // equals is called on the decoded String, so a null description gives false rather
            // than throwing. A non-String CharSequence such as a SpannableString never matches,
            // because String.equals needs a String.
            if (StringDecoder.decode("").equals(contentDescription)) {
                return true;
            }
        }
        return false;
    }
}
