/*
 * Shows a page in a WebView under a title bar. start packs the URL, title and remark into the
 * intent, onCreate reads them back, and initWebView loads the URL. The back key steps through the
 * page history before it leaves the screen.
 */
package com.pelvivel.superpower.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import com.zenvafen.ice.ads.StatusBarHelper;
import com.zenvafen.ice.ads.StringDecoder;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_REMARK = StringDecoder.decode("");
    public String url;
    public ActivityWebViewBinding binding;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Callers pass the link target and the title text, and both are stored under the key constants
     * above, which onCreate reads back.
     */
    public static void start(Context context, String url, String title, String remark) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_REMARK, remark);
        context.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.apply(this,true,false);
        url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        getIntent().getStringExtra(EXTRA_REMARK);
        binding.titleBar.tvTitle.setText(title);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        initWebView();
    }

    public final void initWebView() {
        binding.webView.setVerticalScrollbarOverlay(true);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        // LOAD_NO_CACHE fetches from the network each time rather than from the cache, and form
        // data and passwords aren't stored.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves one page back in the WebView while history exists; only on its first page
        // does the key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (binding.webView != null) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
