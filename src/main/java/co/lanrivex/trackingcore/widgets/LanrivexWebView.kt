/*
 * Reports that the page has been scrolled to its end by calling a callback from onScrollChanged.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import co.lanrivex.trackingcore.Logger

class LanrivexWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var callback: () -> Unit = {}

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // canScrollVertically(1) is false once no further downward scroll is possible. The
        // callback therefore fires on every scroll event at the bottom, not just once.
        if (!canScrollVertically(1)) {
            Logger.e("Webview scorlled to bottom")
            callback.invoke()
        }
    }

    fun setOnScrolledToBottomListner(f: () -> Unit) {
        this.callback = f
    }
}
