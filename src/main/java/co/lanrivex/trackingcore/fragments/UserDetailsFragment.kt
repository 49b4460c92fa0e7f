/*
 * Shows one form used either by a new user asking for site access or by a manager inviting
 * someone, with the mode taken from the navigation argument workMode in onViewCreated. Both modes
 * build the form in setupForm. That call waits for the public client list whenever it needs
 * clientData. Picker changes cascade from client to site to trade and contractor options, and then
 * to a generated name. Submitting writes a UserAccessRequest to Firestore. A new user then either
 * waits for approval or, with a matching pin code, has their account created at once. An invite
 * instead becomes a short dynamic link, cached in shortLinkResult and sent through a share chooser
 * or SMS.
 */
package co.lanrivex.trackingcore.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.model.Client
import co.lanrivex.trackingcore.model.Contractor
import co.lanrivex.trackingcore.model.PublicClientsData
import co.lanrivex.trackingcore.model.Site
import co.lanrivex.trackingcore.model.TradeType
import co.lanrivex.trackingcore.model.UserAccessRequest
import co.lanrivex.trackingcore.model.UserDetailsScreenWorkMode
import co.lanrivex.trackingcore.model.UserState
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.model.isGodMode
import co.lanrivex.trackingcore.utils.Utils
import co.lanrivex.trackingcore.utils.showSoftKeyboard
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.firestore.DocumentReference
import com.thejuki.kformmaster.widget.IconTextView
import com.thejuki.kformmaster.helper.FormBuildHelper
import com.thejuki.kformmaster.model.BaseFormElement
import com.thejuki.kformmaster.model.FormSingleLineEditTextElement
import com.thejuki.kformmaster.model.FormSwitchElement
import com.thejuki.kformmaster.model.FormNumberEditTextElement
import com.thejuki.kformmaster.model.FormPhoneEditTextElement
import com.thejuki.kformmaster.model.FormPickerDropDownElement
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale

/**
 * The lateinit form elements are assigned only inside setupForm, and some only in one mode:
 * userTypePicker and phoneFormElemnt in manager invite, the pin code elements otherwise.
 */
class UserDetailsFragment : UserlessBaseFragment() {
    var name: String? = null
    /**
     * Updated from the user type picker and read only when an invite request is built; the default
     * matches that picker's initial value.
     */
    var userType = UserType.WORKER
    lateinit var sitePicker: FormPickerDropDownElement<Site>
    lateinit var pincodeFormElemnt: FormNumberEditTextElement
    lateinit var pincodeKnownFromElement: FormSwitchElement<Boolean>
    lateinit var clientPicker: FormPickerDropDownElement<Client>
    lateinit var tradePicker: FormPickerDropDownElement<TradeType>
    lateinit var contractorPciker: FormPickerDropDownElement<Contractor>
    lateinit var nameFormElement: FormSingleLineEditTextElement
    lateinit var userTypePicker: FormPickerDropDownElement<UserType>
    lateinit var formBuilder: FormBuildHelper
    lateinit var phoneFormElemnt: FormPhoneEditTextElement;
    /**
     * Filled from the public data and read by setupForm whenever the client is not locked to the
     * manager's own client.
     */
    private lateinit var clientData: List<Client>
    /**
     * Set once a short link is built, so later taps on either share or SMS reuse it instead of
     * writing another access request.
     */
    private var shortLinkResult: ShortDynamicLink? = null
    val args: UserDetailsFragmentArgs by navArgs()

    companion object {
        // Request code handed to startActivityForResult for the contact picker and matched again
        // in onActivityResult.
        private const val SELECT_PHONE_NUMBER = 111
    }

    private fun fetchAndObserveClientData() {
        // The observer is registered before the fetch starts, and every value it receives runs
        // onPublicDataLoaded, which rebuilds the whole form.
        App.get().publicData.observe(viewLifecycleOwner, Observer { onPublicDataLoaded(it) })
        App.get().fetchPublicData();
    }

    private fun onPublicDataLoaded(r: PublicClientsData?) {
        // A null result leaves clientData as it was, but the progress bar is still hidden and the
        // form is still built.
        if (r != null) {
            clientData = r.clients!!
        }
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
            ProgressBar.GONE
        requireView().findViewById<Button>(R.id.sign_up)?.visibility = Button.VISIBLE
        setupForm()
    }

    /**
     * Parses the typed phone with the SIM country as the default region, so a local number without
     * a country code is read against that country; on a parse failure the phone field shows an
     * error and nothing is written.
     */
    private fun prpepareAccessRequestInviteAndContinue(onSucces: (ShortDynamicLink) -> Unit) {
        val telephonyManager: TelephonyManager =
            this.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val isoCode = Utils.getSimCountryIsoCode(requireContext())
        val phoneUtil = PhoneNumberUtil.createInstance(App.get())
        var parsedNumber: Phonenumber.PhoneNumber? = null
        try {
            // libphonenumber expects two-letter region codes in upper case, hence the conversion.
            parsedNumber = phoneUtil.parse(phoneFormElemnt.value, isoCode.uppercase())
        } catch (e: Exception) {
            Logger.e("Badphone: " + phoneFormElemnt.value, e)
            FirebaseCrashlytics.getInstance().log("Badphone: " + phoneFormElemnt.value)
        }
        if (parsedNumber == null) {
            phoneFormElemnt.error = "Invalid phone number"
            return;
        }


        // These non-null assertions depend on the buttons being enabled only while the form is
        // valid, and every picker read here is marked required.
        val c = clientPicker.value!!
        val clientName = c.displayName
        val clientId = c.id
        val s = sitePicker.value!!
        val siteName = s.displayName
        val siteId = s.id
        // Example: INTERNATIONAL formatting gives "+1 650-555-0100" and stripSeparators drops the
        // space and dash, leaving "+16505550100".
        val phone = PhoneNumberUtils.stripSeparators(phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
        val user_name = nameFormElement.value as String

        val contractor = contractorPciker.value!!
        val contractorMame = contractor.name
        val contractorIdApi = contractor.vendorId
        val selectedTrade = tradePicker.value!!.apiName
        // The invitee has no account yet, so the uid slot is an empty string and the normalized
        // phone takes the slot that the new-user path fills with the email; the request is marked
        // approved by the current user and carries the chosen user type.
        val request = UserAccessRequest(
            clientName,
            clientId,
            siteName,
            siteId,
            "",
            phone,
            user_name,
            contractorMame,
            contractorIdApi,
            selectedTrade,
            wasApproved = true,
            userType.typeName,
            approvedBy = App.get().myuser.id
        )
        // The new document's id goes into the invite link; on failure only a log is written, so
        // onSucces never runs and nothing is cached.
        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USER_REQUEST).add(request)
            .addOnSuccessListener { createInviteLink(onSucces, it) }
            .addOnFailureListener { Logger.e("failed to make the requets", it) }
    }

    /**
     * Builds the invite link with the phone and request id as query parameters, picking the domain
     * prefix from the dev flag; the result is stored in shortLinkResult before onSucces runs so
     * any later tap finds it.
     */
    private fun createInviteLink(onSucces: (ShortDynamicLink) -> Unit, it: DocumentReference) {
        val domainLink = if (App.get().isDevVersion()) {
            "https://dev-links.tracking.example"
        } else {
            "https://links.tracking.example"
        }
        var dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://www.tracking.example/install?phone=${phoneFormElemnt.value}&requestId=${it.id}&ofl=https://wwww.tracking.example"))
        dynamicLinkBuilder.setDomainUriPrefix(domainLink)
        // Open links with this app on Android
        dynamicLinkBuilder.setAndroidParameters(
            DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME").build()
        )
            // Open links with the iOS app
            .setIosParameters(
                DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .buildShortDynamicLink()
            .addOnSuccessListener { res ->
                // Short link created
                shortLinkResult = res
                onSucces(res)
            }
            .addOnFailureListener { }
    }

    /**
     * Enables the site picker with this client's sites and picks the only site when there is
     * exactly one; trade is cleared so a trade from another client does not carry over.
     * client.sites must be non-null.
     */
    private fun refreshDataForClient(client: Client) {
        sitePicker.enabled = true
        sitePicker.options = client.sites
        if (client.sites!!.size == 1) {
            sitePicker.value = client.sites!![0]
        } else {
            sitePicker.value = null
        }
        tradePicker.value = null
    }

    /**
     * Clears trade and contractor before swapping their options so no selection points to another
     * site's list; trade api names are turned into TradeType values.
     */
    private fun refreshDataForSite(site: Site) {
        tradePicker.value = null
        contractorPciker.value = null
        tradePicker.options = site.trades?.map { TradeType.fromApiName(it) }
        contractorPciker.options = site.contractors
        tradePicker.enabled = true
        contractorPciker.enabled = true
    }



    /**
     * Each form element's tag is the ordinal of one of these entries, and onValueChanged compares
     * against the same ordinals, so the two sides stay in step if entries are reordered.
     */
    enum class Tag {
        Client, Site, Trade, Contractor, Name, Phone, UserType, PinCodeKnown, PinCode
    }

    /**
     * Both buttons track form validity; this runs after every value change and after a contact is
     * picked.
     */
    private fun refreshSignupButton() {
        requireView().findViewById<Button>(R.id.sign_up)?.isEnabled = formBuilder.isValidForm
        requireView().findViewById<Button>(R.id.sms_invite)?.isEnabled = formBuilder.isValidForm
    }

    /**
     * A blank pin writes the request and waits for manager approval. A pin that equals the site's
     * pinCode skips that write and creates the user straight away. A wrong pin shows an error. If
     * the site has no pinCode, the let block is skipped and the tap does nothing.
     */
    private fun sendNewUserAccessRequestAndContinue() {
        val c = clientPicker.value!!
        val clientName = c.displayName
        val clientId = c.id

        val s = sitePicker.value!!
        val siteName = s.displayName
        val siteId = s.id

        // Needs a signed-in Firebase user; its uid and email identify who is asking.
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        val userId = currentUser.uid
        val email = currentUser.email
        val userName = nameFormElement.value as String

        val contractor = contractorPciker.value!!
        val contractorMame = contractor.name
        val contractorIdApi = contractor.vendorId
        val selectedTrade = tradePicker.value!!.apiName
        val request = UserAccessRequest(
            clientName,
            clientId,
            siteName,
            siteId,
            userId,
            email,
            userName,
            contractorMame,
            contractorIdApi,
            selectedTrade
        )
        if (pincodeFormElemnt.value.isNullOrBlank()) {
            FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.USER_REQUEST).add(request)
                .addOnSuccessListener { onAccessRequestSaved(it) }
                .addOnFailureListener { onAccessRequestFailed(it) }
        } else {
            sitePicker.value!!.pinCode?.let {
                // Example: typing 4821 for a site whose pinCode is "4821" matches, so the state is
                // stamped before the user is created.
                if (pincodeFormElemnt.valueAsString == it) {
                    App.get().stampUserState(UserState.PENDINNG_USER_CREATION)
                    createUserFromAccessRequestAndMoveOn(request)
                } else {
                    pincodeFormElemnt.error = getString(R.string.incorrect_access_code_message)
                }
            }
        }
    }

    /**
     * Only NEW_USER mode records the awaiting-approval state and navigates; in any other mode the
     * screen stays as it is after saving.
     */
    private fun onAccessRequestSaved(doc: DocumentReference) {
        if (this.args.workMode == UserDetailsScreenWorkMode.NEW_USER) {
            App.get().stampUserState(UserState.AWAITING_MANAGER_APPROVAL)
            findNavController().navigate(R.id.action_userDetailsFragment_to_awaitingManagerApproval)
        }
    }


    private fun onAccessRequestFailed(e: Exception) {
        Logger.e("failed to make the requets",e)
    }

    /**
     * Shows the progress bar and hides sign_up until onPublicDataLoaded reverses both. The back
     * callback consumes every back press while this view exists, keeping the user on the screen.
     */
    private fun setFragmentToNewUser() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
            ProgressBar.VISIBLE
        requireView().findViewById<Button>(R.id.sign_up)?.visibility = Button.INVISIBLE
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    Logger.d("Ignoring back button")
                }
            })
        // The click handler is attached while the button is still hidden, so it is ready once the
        // data arrives.
        requireView().findViewById<Button>(R.id.sign_up)?.setOnClickListener { sendNewUserAccessRequestAndContinue() }
        fetchAndObserveClientData()


    }


    /**
     * Sends the short link as plain text through a chooser whose title names the user and the
     * selected site.
     */
    fun shareInvite(c: ShortDynamicLink) {
        val flowchartLink = c?.getPreviewLink();
        val shortLink = c?.getShortLink();

        val txtIntent = Intent(Intent.ACTION_SEND)
        txtIntent.type = "text/plain"
        txtIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
        val shareIntent =
            Intent.createChooser(txtIntent,
                getString(R.string.invite_share_picker_title_p1_username_p2_sitename,
                    nameFormElement.value, sitePicker.value!!.displayName)
            )
        startActivity(shareIntent)

    }


    /**
     * Addresses the SMS to the raw phone value and puts the short link inside the body string
     * resource.
     */
    fun smsInvite(c: ShortDynamicLink) {
        val shortLink = c?.getShortLink();
        //send to specific recipient
        val uri = Uri.parse("smsto:${phoneFormElemnt.value}")
        val it = Intent(Intent.ACTION_SENDTO, uri)
        it.putExtra(
            "sms_body", getString(R.string.invite_sms_body_p1, shortLink
        ))
        startActivity(it)
    }

    /**
     * God-mode users may pick any client, so they need the public list first; other managers get
     * the form at once with their own client and current site.
     */
    private fun setFragmentToUserInvaitation() {
        if (App.get().myuser.isGodMode()) {
            fetchAndObserveClientData()
        } else {
            setupForm()
        }
        requireView().findViewById<Button>(R.id.sign_up)?.setText(R.string.prepare_invite)
        requireView().findViewById<Button>(R.id.sign_up)?.setOnClickListener {
            // The first tap writes the request and builds the link; later taps share the cached
            // link. The cache is shared with the SMS button, so preparing through either button
            // serves both.
            shortLinkResult?.let { link->

                shareInvite(link)
            } ?: run {
                prpepareAccessRequestInviteAndContinue { shareInvite(it)
                    requireView().findViewById<Button>(R.id.sign_up)?.setText(R.string.share_again) }

            }

        }
        requireView().findViewById<Button>(R.id.sms_invite )?.visibility = Button.VISIBLE
        requireView().findViewById<Button>(R.id.sms_invite )?.setOnClickListener {
            shortLinkResult?.let { link->
                smsInvite(link)
            } ?: run {
                prpepareAccessRequestInviteAndContinue { sho ->smsInvite (sho)
                    requireView().findViewById<Button>(R.id.sign_up)?.setText(R.string.share_again)
                }

            }
        }
    }

    /**
     * Each call creates a new FormBuildHelper whose listener dispatches on the element tag, builds
     * the elements in display order with mode-specific extras, and then applies any client and
     * site preset from the arguments.
     */
    private fun setupForm() {
        formBuilder = FormBuildHelper(object : com.thejuki.kformmaster.listener.OnFormElementValueChangedListener {
            override fun onValueChanged(formElement: BaseFormElement<*>) {
                val tag= formElement.tag
            // A client choice refills the sites, and a site choice refills trades and contractors.
            if (tag==Tag.Client.ordinal) {
                    val client=formElement.value as Client
                    refreshDataForClient(client)
                } else if (tag == Tag.Site.ordinal) {
                    val site= formElement.value as Site
                    refreshDataForSite(site)
                } else if (tag==Tag.Contractor.ordinal) {
                    val contractor = formElement.value as Contractor

                    // A contractor with a default trade preselects that trade and regenerates the
                    // name from it.
                    if(!contractor.defaultTrade.isNullOrEmpty()){
                        var selfperfoming_aas_trade =
                            TradeType.fromApiName(contractor.defaultTrade!!)
                        tradePicker.value = selfperfoming_aas_trade
                        updateNameForTrade(selfperfoming_aas_trade)
                    }
                } else if (tag==Tag.Trade.ordinal ) {
                    val tradeType = formElement.value as TradeType
                    Utils.getLocaleStringResource(Locale("en"), tradeType.nameResId, requireContext())
                    updateNameForTrade(tradeType)
                } else if (tag==Tag.UserType.ordinal) {

                    userType = formElement.value as UserType
                } else if (tag==Tag.PinCodeKnown.ordinal) {
                    val pinCodeKnown=formElement.value as Boolean
                    // Turning the switch off also clears the pin, so a blank pin sends the
                    // submission down the plain request path.
                    if(pinCodeKnown){
                        pincodeFormElemnt.enabled = true
                        pincodeFormElemnt.visible = true
                    } else {
                        pincodeFormElemnt.enabled = false
                        pincodeFormElemnt.value = null
                        pincodeFormElemnt.visible = false
                    }
                    // The view is refreshed so the visibility change takes effect before the
                    // keyboard is opened on the shown pin field.
                    formBuilder.refreshView()
                    if(pincodeFormElemnt.visible){
                        pincodeFormElemnt.editView?.showSoftKeyboard()
                    }
                }
                refreshSignupButton()
            }


        }, requireView().findViewById<RecyclerView>(R.id.user_info_recycler), true )

        val elementsToEdit = ArrayList<BaseFormElement<*>>()


        var client: Client? = null
        var site: Site? = null

        Logger.d("clientId=${this.args.clientId}. LositeId=${this.args.siteId}")
        clientPicker= FormPickerDropDownElement(Tag.Client.ordinal)
        clientPicker.title = getString(R.string.label_client)
        clientPicker.dialogTitle = getString(R.string.label_client)
        clientPicker.required = true
        // For a non-god manager the client is fixed to App's client and locked, and the local
        // client stays null, so no preset is applied later.
        if (this.args.workMode == UserDetailsScreenWorkMode.MANAGER_INVITE && !App.get().myuser.isGodMode() ) {
            clientPicker.options = arrayListOf(App.get().client)
            clientPicker.arrayAdapter = null
            clientPicker.value = App.get().client
            clientPicker.enabled = false
        } else  {
            // A clientId argument preselects the matching client without filling the options; if
            // no id matches, the value is null and the site preset below is skipped.
            if (!this.args.clientId.isNullOrBlank()) {
                    clientPicker.value = clientData.find { c -> c.id == this.args.clientId }
                    client = clientPicker.value
                } else {
                    clientPicker.options = clientData
                    clientPicker.arrayAdapter = null
                }

            }


        elementsToEdit.add(clientPicker)



        sitePicker= FormPickerDropDownElement(Tag.Site.ordinal)
        sitePicker.title = getString(R.string.label_site)
        sitePicker.dialogTitle = getString(R.string.label_site)
        sitePicker.required = true
        sitePicker.enabled = false
        // A manager gets the current view site. Otherwise the site is matched by the siteId
        // argument, but only when a client was found from clientId.
        if (this.args.workMode == UserDetailsScreenWorkMode.MANAGER_INVITE  && !App.get().myuser.isGodMode() ) {
            sitePicker.value = App.get().currentViewSite
        } else if (client != null) {
                if (!this.args.clientId.isNullOrBlank()) {
                    sitePicker.value = client.sites!!.find { st -> st.id == this.args.siteId }
                    site = sitePicker.value
                }
            }

        elementsToEdit.add(sitePicker)

        contractorPciker= FormPickerDropDownElement(Tag.Contractor.ordinal)
        contractorPciker.title = getString(R.string.contractor)
        contractorPciker.dialogTitle = getString(R.string.choose_contractor)
        contractorPciker.required = true

        // In manager invite, contractors come from the current view site. For a new user the
        // picker stays disabled until refreshDataForSite enables it.
        if (this.args.workMode == UserDetailsScreenWorkMode.MANAGER_INVITE ) {
            contractorPciker.options = App.get().currentViewSite.contractors
        } else {
            contractorPciker.enabled = false
        }
        elementsToEdit.add(contractorPciker)

        tradePicker = FormPickerDropDownElement(Tag.Trade.ordinal);
        tradePicker.title = getString(R.string.trade_picker_title)
        tradePicker.required = true
        tradePicker.hint = getString(R.string.trade_picker_hint)
        // Same split as contractors: manager invite lists the current view site's trades, while a
        // new user waits for a site choice.
        if (this.args.workMode == UserDetailsScreenWorkMode.MANAGER_INVITE ) {
            tradePicker.options = App.get().currentViewSite.trades?.map { TradeType.fromApiName(it) }
        } else {
            tradePicker.enabled = false
        }
        elementsToEdit.add(tradePicker)


        nameFormElement = FormSingleLineEditTextElement(Tag.Name.ordinal);
        // Names are limited to 20 characters.
        nameFormElement.maxLength = 20
        nameFormElement.title = getString(R.string.username)
        nameFormElement.required = true
        elementsToEdit.add(nameFormElement)
        if (this.args.workMode == UserDetailsScreenWorkMode.MANAGER_INVITE) {
            userTypePicker= FormPickerDropDownElement(Tag.UserType.ordinal)
            userTypePicker.title = getString(R.string.user_type)
            userTypePicker.dialogTitle = getString(R.string.your_user_type)
            userTypePicker.value = UserType.WORKER
            // These are the only user types a manager can assign through an invite.
            userTypePicker.options = listOf(UserType.WORKER, UserType.SITE_MAMAGER, UserType.FOREMAN, UserType.LIFT_OPERATOR)
            userTypePicker.arrayAdapter = null
            elementsToEdit.add(userTypePicker)
            phoneFormElemnt = FormPhoneEditTextElement(Tag.Phone.ordinal);
            phoneFormElemnt.title = getString(R.string.form_phone_label)
            val phoneDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contact_phone)
            phoneFormElemnt.icon=phoneDrawable
            phoneFormElemnt.titleView?.let { titleView ->
                 if (titleView is IconTextView) {
                     titleView.setIcon(phoneDrawable)
                     titleView.invalidate()
                 }

            }

            phoneFormElemnt.required = true
            // Opens the contact picker to choose a phone number
            phoneFormElemnt.clickListener ={
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    startActivityForResult(intent, SELECT_PHONE_NUMBER)
                }
            elementsToEdit.add(phoneFormElemnt)
        } else {
            // The switch starts off, and the pin field stays hidden and disabled until it is
            // switched on.
            pincodeKnownFromElement = FormSwitchElement<Boolean>(Tag.PinCodeKnown.ordinal)
            pincodeKnownFromElement.title = getString(R.string.pin_code)
            pincodeKnownFromElement.value = false
            pincodeKnownFromElement.onValue=true;
            pincodeKnownFromElement.offValue=false;
            elementsToEdit.add(pincodeKnownFromElement)
            pincodeFormElemnt = FormNumberEditTextElement(Tag.PinCode.ordinal);
            pincodeFormElemnt.numbersOnly=true;
            pincodeFormElemnt.enabled = false
            pincodeFormElemnt.visible = false
            pincodeFormElemnt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            pincodeFormElemnt.title = getString(R.string.pin_code_hint)
            elementsToEdit.add(pincodeFormElemnt)
        }
        formBuilder.attachRecyclerView(requireView().findViewById<RecyclerView>(R.id.user_info_recycler))
        formBuilder.addFormElements(elementsToEdit);

        // With both client and site resolved from the arguments, the cascades run directly.
        // Client, site and pin elements are then hidden, so the user fills in only trade,
        // contractor and name. The pin is prefilled with the site's pinCode, so a new user's
        // submission takes the direct-creation path.
        if (client!=null &&  site != null) {
            refreshDataForClient(client)
            // refreshDataForClient sets the site to null when a client has several sites, so the
            // preset site is assigned again here.
            sitePicker.value = site
            refreshDataForSite(site)
            if (::pincodeFormElemnt.isInitialized) {
                pincodeFormElemnt.value = site.pinCode
                pincodeFormElemnt.visible = false
            }
            sitePicker.visible = false
            clientPicker.visible = false
            if (::pincodeKnownFromElement.isInitialized) {
                pincodeFormElemnt.visible = false
                pincodeKnownFromElement.visible = false
            }

        }
    }

    private fun updateNameForTrade(tt: TradeType) {
        // Example: at a clock value of 1700000000123 ms the suffix is "123", giving the trade's
        // string form followed by "_123".
        nameFormElement.value = "${tt}_${System.currentTimeMillis().toString().takeLast(3)}"
        name = nameFormElement.value
    }

    /**
     * Reads the first row of the picked contact, putting its display name in the name field and
     * its number in the phone field; a cancelled pick or missing data returns without changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // check whether the result is ok
        if (requestCode == SELECT_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
            // Get the URI that points to the selected contact
            val contactUri = data?.data ?: return
            // Display name and number columns of the selected contact
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )

            // Perform the query on the contact to get the NUMBER column
            // We don't need a selection or sort order (there's only one result for the given URI)
            requireContext().contentResolver.query(contactUri, projection, null, null, null)?.apply {
                if (moveToFirst()) {
                    val colummIndexDiplayName =
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    // Retrieve the phone number from the NUMBER column
                    val columnIndex =
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val phone = getString(columnIndex)
                    nameFormElement.value = getString(colummIndexDiplayName)
                    phoneFormElemnt.value = phone
                    refreshSignupButton()

                }
            }?.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading public data as soon as the fragment is created; the new-user and god-mode
        // paths ask for it again once the view exists.
        App.get().fetchPublicData();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Modes other than NEW_USER and MANAGER_INVITE leave the inflated layout without a form.
        when (this.args.workMode) {
            UserDetailsScreenWorkMode.NEW_USER -> setFragmentToNewUser()
            UserDetailsScreenWorkMode.MANAGER_INVITE -> setFragmentToUserInvaitation()
            else -> {}
        }
    }

}
