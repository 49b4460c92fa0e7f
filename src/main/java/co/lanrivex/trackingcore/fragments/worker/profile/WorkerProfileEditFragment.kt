/*
 * Lets the worker change their display name. A text watcher re-runs the name check after every
 * edit, which sets the binding's isUserFillName flag and an error on the field. Save copies the
 * text into the in-memory user and starts a write of the user document's name field, then leaves
 * the screen without waiting for the result. Cancel only navigates up. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package co.lanrivex.trackingcore.fragments.worker.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.databinding.FragmentWorkerProfileEditBinding
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import java.util.regex.Pattern

class WorkerProfileEditFragment : LanrivexBaseFragment() {

    private var _binding: FragmentWorkerProfileEditBinding? = null
    /**
     * Throws if read after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!

    private fun onSaveEditClick(view: View) {
        updateUserName()
        // The Firestore update is still pending here, so its listeners run after the screen is
        // gone; they only log and never touch the binding.
        findNavController().navigateUp()
    }

    private fun onCancelEditClick(view: View) {
        findNavController().navigateUp()
    }

    private fun performNameValidation() {
        val name = binding.userNameInput.text.toString()
        // At least two words of two or more characters each
        val regex = "^\\w{2,}\\s\\w{2,}(.*?)"

        val p = Pattern.compile(regex)
        val m = p.matcher(name)

        // matches() must consume the whole string, so the lazy tail grows to the end. For example,
        // "Jo Smith Jr" matches, while "J Smith" and "Jo" fail. Without UNICODE_CHARACTER_CLASS,
        // \w covers only ASCII letters, digits and underscore.
        val matches = m.matches()
        // Hands the result to the layout as a binding variable.
        binding.isUserFillName = matches
        if (!matches) {
            binding.userNameInput.error = getString(R.string.enter_your_name_placeholder)
        } else {
            binding.userNameInput.error = null
        }
    }

    private fun updateUserName() {
        // The local user changes before the write and whether or not it succeeds.
        user.name = binding.userNameInput.text.toString()

        // Updates only the "name" field and leaves the rest of the user document untouched.
        FirestoreProvider.myUserRef.update("name", binding.userNameInput.text.toString())
                .addOnSuccessListener { onUpdateNameSucceeded(it) }
                .addOnFailureListener { onUpdateNameFailed(it) }
    }

    override fun getScreenName() = "Worker Profile Edit"

    override fun onViewedSiteChanged() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWorkerProfileEditBinding.inflate(inflater, container, false)

        binding.userNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                performNameValidation()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.saveEditBtn.setOnClickListener { onSaveEditClick(it) }
        binding.cancelEditBtn.setOnClickListener { onCancelEditClick(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun onUpdateNameSucceeded(v: Void?) {
        Logger.d("Updated user name")
    }

    private fun onUpdateNameFailed(it: Exception) {
        Logger.e("error updating user")
    }

}
