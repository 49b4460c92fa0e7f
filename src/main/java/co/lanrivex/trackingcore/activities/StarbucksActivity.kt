/*
 * Shows a reward screen that displays myuser's scoreboardCount, highlights parts of its title, and
 * lets the user ask to redeem the reward by email. onCreate wires the close and redeem controls
 * and turns redeem on once the count reaches 200. Pressing redeem opens a dialog whose OK button
 * checks the typed address. A valid address is written, with user and device details, as a
 * RedeemRequest to the redeem requests Firestore collection, and only that write's success
 * listener sets RESULT_OK and closes the screen. Invalid input keeps the dialog open and shows an
 * error until the text becomes a valid address.
 */
package co.lanrivex.trackingcore.activities

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.RedeemRequest

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.DocumentReference

import java.util.Locale

class StarbucksActivity : LanrivexBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_starbucks)

        formatTitle()

        findViewById<TextView>(R.id.coins_amount).text = myuser.scoreboardCount.toString()
        findViewById<ImageView>(R.id.close).setOnClickListener { onCloseClick(it) }
        findViewById<TextView>(R.id.redeem).setOnClickListener { onRedeemClick(it) }

        // Remember that the Starbucks screen has been shown
        PersistentData.stampStarbucks1Shown()

        // At 200 or more the redeem control is enabled; below that this code leaves it in whatever
        // state the layout gives it.
        if (myuser.scoreboardCount >= 200){
            findViewById<TextView>(R.id.redeem).isEnabled = true
        }
    }

    private fun onCloseClick(view: View) {
        // Closes with the activity's exit transition rather than a plain finish, the same way
        // onBackPressed does.
        finishAfterTransition()
    }

    private fun onRedeemClick(view: View) {
        sendRedeemEmail()
    }

    private fun sendDataToDatabase(email: CharSequence) {
        // Language comes from the default locale's code, Bluetooth state is sent as the text on or
        // off, and the location flag is passed through exactly as App returns it.
        val redeemRequest = RedeemRequest(email.toString(), Locale.getDefault().language,
            myuser.id, myuser.name, myuser.phoneNumber, myuser.scoreboardCount,
            App.get().locationPermissionStatusAsString,
            if (App.get().isBluetoothEnabled) "on" else "off",
            App.get().isLocationEnabled(this),
            PersistentData.breadcrumbLifeTimeCount)
        // The add runs asynchronously: the dialog is dismissed right after this call returns, and
        // the screen stays open until the success listener fires.
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections
            .REDEEM_REQUESTS).add(redeemRequest).addOnSuccessListener { onRedeemSuccess(it) }
    }

    private fun onRedeemSuccess(ref: DocumentReference) {
        // RESULT_OK tells the calling screen that a redeem request was stored.
        setResult(RESULT_OK)
        finish()
    }

    private fun sendRedeemEmail() {
        // The positive button gets a null listener here because its real handler is attached after
        // the dialog is shown.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.starbucks_email_redeem_message)
            .setView(R.layout.dialog_email_input)
            .setPositiveButton(resources.getString(R.string.popup_ok_title), null)
            .create()
            .apply {
                // Setting the button's click listener after show replaces AlertDialog's own
                // handler, which would dismiss the dialog on every press, so invalid input can
                // keep the dialog open.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener { onEmailDialogButtonClick(this@apply, it) }
                }
            }.show()
    }

    private fun onEmailDialogButtonClick(dialog: AlertDialog, view: View) {
        val emailInputText = dialog.findViewById<TextInputEditText>(R.id.email_input_text)
        val emailString: String = emailInputText?.text.toString()
        if (isEmailValid(emailString)) {
            sendDataToDatabase(emailString)
            dialog.dismiss()
        } else {
            val emailLayout = dialog.findViewById<TextInputLayout>(R.id.email_layout)!!
            emailLayout.error = getString(R.string.starbucks_email_validation_error_message)
            // The watcher only clears the error once the text becomes valid and never sets it
            // again, so the error reappears only on the next OK press.
            emailInputText!!.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                }

                override fun beforeTextChanged(charSequence: CharSequence,
                                               start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence,
                                           start: Int, before: Int, count: Int) {
                    if (isEmailValid(charSequence)) {
                        emailLayout.error = null
                    }
                }
            })
        }
    }

    /**
     * Colors and emboldens three pieces of the title. Offsets are found in the
     * starbucks_top_title_only string but applied to the text view's current text, so the two must
     * line up and each piece must occur in that string. For a piece found at index 6 with length
     * 4, the spans cover characters 6 up to 10, and exclusive bounds keep text typed at either
     * edge unstyled.
     */
    fun formatTitle() {
        val originalTitle = findViewById<TextView>(R.id.starbucks_title).getText()
        val spannable = SpannableString(SpannedString.valueOf(originalTitle))
        val starbucksTopTitle = getString(R.string.starbucks_top_title_only)
        var start: Int
        var color: Int
        val freeNarrowSpanStart = getString(R.string.starbucks_top_orange)
        color = R.color.mango
        // indexOf returns only the first occurrence, so a piece that appears twice in the title is
        // styled only where it first appears.
        start = starbucksTopTitle.indexOf(freeNarrowSpanStart)
        spannable.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources,
            color, null)), start, start+freeNarrowSpanStart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // One bold typeface is built once and reused for all three pieces.
        val styleSpanFontWeight700 = Typeface.create(ResourcesCompat.getFont(this,
            R.font.assistant_extrabold),
            Typeface.NORMAL)
        // TypefaceSpan taking a Typeface exists only from API 28, so older devices get the color
        // but not the heavier font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(styleSpanFontWeight700),
                start,
                start + freeNarrowSpanStart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val freeBlue1SpanStart = getString(R.string.starbucks_top_blue1)
        color = R.color.cool_blue
        start = starbucksTopTitle.indexOf(freeBlue1SpanStart)
        spannable.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources,
            color, null)), start, start+freeBlue1SpanStart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(styleSpanFontWeight700), start, start + freeBlue1SpanStart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val freeBlue2SpanStart = getString(R.string.starbucks_top_blue2)
        color = R.color.cool_blue
        // Both blue pieces share one color; if their texts are equal, indexOf returns the same
        // start and the second pair of spans lands on the first range.
        start = starbucksTopTitle.indexOf(freeBlue2SpanStart)
        spannable.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources,
            color, null)), start, start+freeBlue2SpanStart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(styleSpanFontWeight700), start, start + freeBlue2SpanStart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.starbucks_title).setText(spannable)
    }

    /**
     * Uses the platform EMAIL_ADDRESS pattern with matches(), which must cover the whole text, so
     * leading or trailing spaces make it fail.
     */
    fun isEmailValid(text: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    override fun onBackPressed() {
        finishAfterTransition()
    }
}
