/*
 * Shows a user's safety sticker through a data-bound layout and adds the name of the current user
 * site.
 */
package co.lanrivex.trackingcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.databinding.ViewStickerNumberBinding
import co.lanrivex.trackingcore.model.User

class LanrivexSafetySticker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val viewBinding =
        ViewStickerNumberBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUser(user: User) {
        // The binding fills the user fields. The site name is set directly because it comes from
        // App, not from User.
        viewBinding.setUser(user)
        viewBinding.siteName.text = App.get().userSite.displayName
    }
}
