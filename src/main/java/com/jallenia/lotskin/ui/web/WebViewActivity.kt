/*
 * Shows one web page inside a screen. start() puts the address into the launching Intent under
 * "url", initVar reads it back, and initView builds a FixedWebView, adds it to ll_adpage,
 * configures it and loads the address, so initVar must run first. Page titles from the
 * WebChromeClient pass through setTitleText into the title bar. Links that do not start with
 * "http" are handed to other apps instead of loading in place. onDestroy detaches and destroys the
 * WebView that initView created.
 */
package com.jallenia.lotskin.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.FixedWebView
import com.jallenia.skinwelfare.R
import com.gyf.immersionbar.ImmersionBar

import unnamed.ActivityWebviewBinding
import unnamed.LightStatusBarActivity

class WebViewActivity: LightStatusBarActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    private lateinit var webView: FixedWebView

    /**
     * Null when the launching Intent had no "url" extra; initView then loads nothing.
     */
    private var url: String? = null

    private lateinit var mPageLayout: LinearLayout

    private lateinit var ivClose: ImageView

    private lateinit var gobackBtn:ImageView

    private lateinit var mTitleView: TextView

    private fun setTitleText(title: String) {
        mTitleView.text = if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
            ""
        } else {
            title
        }
    }

    /**
     * 配置WebView
     */

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSettings: WebSettings = webView.settings
        webSettings.setSupportZoom(true) // 支持缩放
        // Text scaling is fixed at 100 percent, so the system font size setting does not enlarge
        // page text.
        webSettings.textZoom = 100
        webSettings.setBuiltInZoomControls(true) // 显示缩放按钮
        webSettings.setDisplayZoomControls(false) // 隐藏原生的缩放控件
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Wide viewport and overview mode together scale pages wider than the screen down to its
        // width on first load.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 布局方式为单列
        webSettings.supportMultipleWindows()
        // The call above only reads the setting. This one turns multiple windows off, so links
        // that ask for a new window open in this same WebView.
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAllowFileAccess(true) // 设置可以访问文件
        webSettings.setNeedInitialFocus(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        /**
         * 5.0以上禁止安全页面加载非安全（http）内容
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // 设置WebView
        webView.webViewClient = object : WebViewClient() {
            // Any address not starting with "http" (tel:, custom app schemes) is launched as
            // ACTION_VIEW and returns true, so the WebView skips it. http and https return false
            // and load in place.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return try {
                    // 如果不是http链接，则交给外部应用打开
                    var handled: Boolean = false
                    if (!url.startsWith("http")) {
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(viewIntent)
                        handled = true
                    }
                    handled
                } catch (exception: Exception) {
                    // 没有能打开该链接的应用时，WebView 也不去加载它
                    true
                }


            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
            }

            // Each title the page reports replaces the title bar text, after setTitleText filters
            // it.
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                setTitleText(title)
            }
        }
    }

    override fun initVar() {
        url = intent.getStringExtra("url")
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.fl_title_bar))
            .statusBarDarkFont(true)
            .init()
        mPageLayout = findViewById(R.id.ll_adpage)
        //创建WebView
        webView = FixedWebView(applicationContext)
        // From API 21 a WebView rejects third-party cookies by default, so they are allowed here
        // explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        ivClose = findViewById(R.id.iv_web_close)
        ivClose.setOnClickListener {
            finish()
        }

        //添加WebView
        mPageLayout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        gobackBtn = findViewById(R.id.iv_sgad_back)
        mTitleView = findViewById(R.id.tv_sgad_title)
        // Both the close and back icons finish the screen; neither moves back through the
        // WebView's own history.
        gobackBtn.setOnClickListener {
            finish()
        }
        //配置WebView
        configureWebView(webView)
        //加载准备的Url
        url?.run {
            webView.loadUrl(this)
        }
    }


    override fun initDataObserver() {

    }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy(), because it should not be
        // destroyed while still attached to the view hierarchy.
        mPageLayout.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    companion object {
        /**
         * Launch through here so the address is stored under the same "url" key that initVar
         * reads.
         */
        fun start(context: Context, url: String) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                context.startActivity(this)
            }
        }
    }


}
