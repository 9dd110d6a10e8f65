/*
 * Shows a single web page, taken from the "webUrl" extra, full-screen inside a dialog-style layout
 * with a close button that finishes the activity. launch is the entry point that packs the URL.
 * initView configures the WebView (JavaScript and DOM storage on, cache off, zoom allowed) and
 * loads the URL.
 */
package com.telritra.android.maker.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telritra.android.maker.R;

public class MyWebViewActivity extends Activity {

    private String webUrl;

    /**
     * Opens url in this screen. The title is not shown: the dialog layout has no title view.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        // The key has to match the one read in onCreate.
        intent.putExtra("webUrl", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complete_document_layout);
        webUrl = getIntent().getStringExtra("webUrl");
        initView();
    }


    private void initView() {

        findViewById(R.id.close_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = findViewById(R.id.web_view_id);
        // Only form resubmission and link handling are customized; the other overrides are empty.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // Resubmits form data without asking the user whenever the page requests a reload
                // of a POST.
                resend.sendToTarget();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Below API 26 the link is loaded into this same view and the event is consumed. From
            // API 26 on, returning false lets the WebView load it itself. A failed load shows a
            // toast and falls through to false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view.loadUrl(url);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MyWebViewActivity.this, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Every load goes to the network, without using cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links that ask for a new window are not given one.
        webView.getSettings().setSupportMultipleWindows(false);

        // Applies only from API 22. Mixed content is limited to passive content such as images.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(webUrl);
    }

}
