package ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.presenter.BasePresenter;

/**
 * Shows the web page named by the "url" extra (user agreement, introduction); the title bar shows
 * the page's title.
 */
public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        super.initView();
        // Links inside the page open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
