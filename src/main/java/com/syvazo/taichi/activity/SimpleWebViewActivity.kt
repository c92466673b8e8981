/*
 * Shows a single web page in an embedded WebView, with the URL and title taken from intent extras.
 * onCreate reads the extras, shows the title and hides the finish button, then initWebView
 * configures the settings, loads the URL and wires the back button.
 */
package com.syvazo.taichi.activity

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.syvazo.taichi.R
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivitySystemWebviewBinding

/**
 * 页面的webview
 */
class SimpleWebViewActivity : BaseActivity() {
    private var url: String? = ""
    private var title: String? = ""

    // 首次使用时通过反射inflate，并将根布局设为内容视图
    private val binding: ActivitySystemWebviewBinding by lazy {
        (ActivitySystemWebviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySystemWebviewBinding).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取传入的url
        url = intent.getStringExtra("EXTRA_WEBVIEW_URL")
        title = intent.getStringExtra("EXTRA_WEBVIEW_TITLE")
        // The first access to binding inflates the layout and makes it the content view, so the
        // findViewById calls below search that layout.
        binding.finish.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.title).text = title
        initWebView()
    }

    private fun initWebView() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        // JavaScript may run but may not open windows on its own; pinch zoom is allowed while the
        // on-screen zoom controls stay hidden.
        binding!!.webView!!.settings.javaScriptEnabled = true
        binding!!.webView!!.settings.builtInZoomControls = true
        binding!!.webView!!.settings.setSupportZoom(true)
        try {
            binding!!.webView!!.settings.domStorageEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding!!.webView!!.settings.displayZoomControls = false
        binding!!.webView!!.settings.mediaPlaybackRequiresUserGesture = false
        binding!!.webView!!.settings.defaultTextEncodingName = "utf-8"
        binding!!.webView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        // Nothing is loaded when the URL extra is missing.
        url?.apply {
            binding!!.webView!!.loadUrl(this)
        }
        // 返回按钮功能
        binding!!.back.setOnClickListener{ finish() }

        // WebViewClient的处理
        binding!!.webView!!.webViewClient = (object : WebViewClient() {
            // Returning false lets this WebView load every link itself instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return false
            }
        })
    }

}
