package com.kwad.sdk.core.imageloader;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FileCacheService;

import java.io.File;

public final class KSImageLoader {
    // Shows the icon once it is in the file cache; asks the cache to fetch it otherwise.
    public static void loadAppIcon(ImageView view, String url, AdTemplate adTemplate, int radius) {
        FileCacheService cache = ServiceProvider.get(FileCacheService.class);
        if (view == null || url == null || cache == null) {
            return;
        }
        File file = cache.getCachedFile(url);
        if (file != null && file.exists()) {
            view.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        } else {
            cache.download(true, url, "", "");
        }
    }
}
