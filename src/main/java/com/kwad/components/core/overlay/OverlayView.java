package com.kwad.components.core.overlay;

import android.content.Context;
import android.widget.FrameLayout;
import com.kwad.sdk.core.response.model.AdTemplate;

// The view an ActivityOverlay lays over the activity; it takes the touches meant for the content below.
public class OverlayView extends FrameLayout {
    private final AdTemplate adTemplate;
    private final ActivityOverlay overlay;

    public OverlayView(Context context, AdTemplate adTemplate, ActivityOverlay overlay) {
        super(context);
        this.adTemplate = adTemplate;
        this.overlay = overlay;
        setClickable(true);
    }
}
