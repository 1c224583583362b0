/*
 * launch resolves the landing-page url through AdInfoHelper and AdAppInfoHelper before it checks
 * the context. It then opens the url with an ACTION_VIEW intent flagged NEW_TASK, so non-Activity
 * contexts work. With a null context or an empty url it returns without opening anything.
 */
package com.kwad.components.core.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

// Opens the ad's landing page.
public final class AdWebViewActivityProxy {
    public static void launch(Context context, AdTemplate adTemplate) {
        String url = AdAppInfoHelper.getLandingPageUrl(AdInfoHelper.getAdInfo(adTemplate));
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
