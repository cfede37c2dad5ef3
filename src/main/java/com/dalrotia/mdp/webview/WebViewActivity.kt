package com.dalrotia.mdp.webview

import app.calendar.ChatReturnObject
import app.session.HandlerRegistry
import app.ui.util.JsonUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.search.nav.WebViewBridge
import app.ui.util.KeyboardVisibilityDetector
import com.app.aircaraibes.R
import java.lang.ref.WeakReference

/**
 * Shows a web page of the booking, trip or profile site. The page comes from the extras:
 * WV_REQ_URL, posted with WV_REQ_PARAMS when given; WV_TITLE is the title, WV_TYPE the kind of
 * page and WV_SOURCE the screen that opened it. WebViewBridge is the native side the page talks to.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var titleView: TextView
    private lateinit var bridge: WebViewBridge
    private var keyboardHelper: KeyboardVisibilityDetector? = null
    private var pageId: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        titleView = findViewById<TextView>(R.id.webViewTitle)
        webView = findViewById<WebView>(R.id.webViewContent)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                bridge.injectScript(intent.getStringExtra("WV_TYPE") ?: "")
                bridge.injectChatbot(intent.getStringExtra("WV_TYPE") ?: "")
            }

            // A posted page (WV_REQ_PARAMS) is fetched natively with the app's cookies and headers.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                if (request?.isForMainFrame == true && request.method == "POST") runCatching { bridge.interceptRequest(request.url.toString()) }.getOrNull() else null
        }
        keyboardHelper = KeyboardVisibilityDetector(this)
        bridge = WebViewBridge(WeakReference(this))
        bridge.allowThirdPartyCookies(webView)
        webView.addJavascriptInterface(PageInterface(), "nativeBridge")
        bridge.loadBundle(intent.extras ?: Bundle())
    }

    override fun onStart() {
        super.onStart()
        bridge.registerEventBus()
    }

    override fun onStop() {
        bridge.unregisterEventBus()
        super.onStop()
    }

    override fun onBackPressed() {
        if (!bridge.handleDxPopUpClose()) {
            bridge.handleBack()
        }
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun postUrl(url: String, params: String) {
        webView.postUrl(url, params.toByteArray())
    }

    fun evaluateScript(script: String?) {
        if (!script.isNullOrEmpty()) webView.evaluateJavascript(script, null)
    }

    fun setToolbarTitle(title: String) {
        titleView.text = title
    }

    fun updateHeader(title: String?, leftIcon: String?, rightIcon: String?) {
        if (!title.isNullOrEmpty()) titleView.text = title
    }

    fun setPageId(id: String) {
        pageId = id
    }

    /** The screen that opened this page (WV_SOURCE). */
    fun getPageName(): String = intent.getStringExtra("WV_SOURCE") ?: ""

    fun getEmbeddedWeb(): Boolean = true

    fun getKeyboardHelper(): KeyboardVisibilityDetector? = keyboardHelper

    fun navigateBack() {
        if (webView.canGoBack()) webView.goBack() else closeWebView()
    }

    fun closeWebView() {
        finish()
    }

    /** What the page may call on the native side. */
    private inner class PageInterface {
        @JavascriptInterface
        fun navigate(data: String) = runOnUiThread { bridge.handleNavigation(data) }

        @JavascriptInterface
        fun back() = runOnUiThread { bridge.handleBack() }

        @JavascriptInterface
        fun saveBoardingPass(data: String, type: String) = runOnUiThread { bridge.saveBoardingPass(data, type) }

        @JavascriptInterface
        fun saveTripList(data: String) = runOnUiThread { bridge.saveTripList(data) }

        @JavascriptInterface
        fun openHyperLink(data: String) = runOnUiThread { bridge.openHyperLink(data) }

        @JavascriptInterface
        fun logEvent(data: String) = bridge.logEvent(data)

        @JavascriptInterface
        fun handleAccessToken(data: String) = runOnUiThread { bridge.handleAccessToken(data) }

        @JavascriptInterface
        fun addToCalendar(data: String) = runOnUiThread { bridge.addToCalendar(data, this@WebViewActivity) }

        @JavascriptInterface
        fun postJsonEvent(data: String) = runOnUiThread { bridge.postJsonEvent(data) }

        /** The chat's hand-offs (preload, save data, search): each registered handler takes the ones meant for it, on the calling thread. */
        @JavascriptInterface
        fun chatAction(action: String, target: String, data: String): String {
            val input = JsonUtils.getGson().fromJson(data, ChatReturnObject::class.java)
            HandlerRegistry.INSTANCE.items.forEach { it.launch(action, target, input, this@WebViewActivity) }
            return JsonUtils.getGson().toJson(input) // the handlers fill the object in place (preload's answer): it goes back as the call's result
        }
    }
}
