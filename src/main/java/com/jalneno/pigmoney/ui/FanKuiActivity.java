/*
 * Opens a fixed feedback web page in a WebView under a set title, and tears the WebView down when
 * the activity is destroyed. The only click handled is the back target, which finishes the
 * activity.
 */
package com.jalneno.pigmoney.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.pigmoney.R;
import com.jalneno.pigmoney.activity.BaseActivity;

public class FanKuiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String strUrl = "https://support.qq.com/products/YOUR_PRODUCT_ID?";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        ButterKnife.bind(this);
        initView();
        initData();
        // The title is set after binding, because tv_title is null until ButterKnife.bind has run.
        tv_title.setText("意见反馈");
    }

    @Override
    public void initData() {
        webView.loadUrl(strUrl);
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: caches, child views and clients are cleared, a blank page is loaded and
        // history cleared, and the view is detached from its parent before destroy(). The field is
        // then nulled so a repeated check skips all of this.
        if (webView != null) {
            webView.clearCache(true);
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            //重新加载一次，然后在进行其他操作
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }
}
