package co.lanrivex.trackingcore.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showSoftKeyboard() {

    // Posting defers focus and the keyboard request until the view is attached and laid out, since
    // requestFocus on a view not yet shown can fail.
    this.post(Runnable {
        if (this.requestFocus()) {
            val imm =
                this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    })


}

/**
 * Shows the image at the URL (http, https, file or content) in this view, through the app's one
 * Picasso.
 */
fun android.widget.ImageView.loadImage(url: String) {
    com.squareup.picasso.Picasso.get().load(url).into(this)
}
