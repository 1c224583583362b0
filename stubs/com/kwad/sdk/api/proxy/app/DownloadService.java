// Stand-in for the SDK loader's download service entry; the download engine is not rebuilt.
package com.kwad.sdk.api.proxy.app;

import com.kwad.sdk.api.proxy.BaseProxyService;

public class DownloadService extends BaseProxyService {
}
