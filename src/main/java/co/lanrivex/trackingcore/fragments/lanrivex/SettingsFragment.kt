/*
 * Builds the settings screen: it loads the stored tracking settings from PersistentData into the
 * widgets and saves each change back as soon as the user makes it. Changes to the user type and
 * name go to the current user object and Firestore. Buttons start the worker or manager activity,
 * open the report and business-hours screens, run a manual tracker tick, or copy the user's
 * tracking hours to the site being viewed. onCreateView must set the shared binding before
 * onViewCreated, which defers initViews until App has a user. addPossibleSites chains getSites and
 * then getUsers, filling the two lists before it writes each user's possible site.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.FirestoreProvider.FirestoreCollections
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.PersistentData
import co.lanrivex.trackingcore.R
import co.lanrivex.trackingcore.activities.SiteManagerActivity
import co.lanrivex.trackingcore.activities.WorkerActivity
import co.lanrivex.trackingcore.databinding.FragmentSettingsBinding
import co.lanrivex.trackingcore.model.PossibleSite
import co.lanrivex.trackingcore.model.Site
import co.lanrivex.trackingcore.model.User
import co.lanrivex.trackingcore.model.UserType
import co.lanrivex.trackingcore.tracker.Tracker
import co.lanrivex.trackingcore.tracker.TriggerReasons
import co.lanrivex.trackingcore.widgets.NumberAdjustView.NumberAdjustListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.FirebaseFirestore
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.google.firebase.functions.HttpsCallableResult
import com.google.firebase.functions.FirebaseFunctions
import com.skydoves.powermenu.PowerMenuItem

/**
 * Acts as the click listener for the tick button only; onClick sends it to runTick.
 */
class SettingsFragment : Fragment() , View.OnClickListener{

    /**
     * getSites and getUsers append to these lists, and addPossibleSites reads both only after the
     * two load callbacks have run.
     */
    val sites = mutableListOf<Site>()
    val users = mutableListOf<User>()

    /**
     * Created on first access, which calls requireContext and so throws if the fragment is not
     * attached; LazyThreadSafetyMode.NONE adds no locking, so this expects access from a single
     * thread.
     */
    private val sensorManager: SensorManager?
            by lazy(LazyThreadSafetyMode.NONE) { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }


    /**
     * Wires every widget. refreshData runs before the name watcher is attached, so filling the
     * name at start sends no update. A later refresh from lastScanInfo sets the name with the
     * watcher attached, and updateUserName ignores it because the text equals the stored name.
     */
    private fun initViews() {
        binding.tick.setOnClickListener(this)

        // The !! throws if the loaded user has no user type.
        binding.userTypeSpinner.text = "User type: "+ App.get().myuser.userType!!
        binding.userTypeSpinner.setOnClickListener {


            // The menu is rebuilt on every click. Each item carries its UserType as a tag, but the
            // selection handler reads only the title.
            val builder = PowerMenu.Builder(requireContext())
            builder.powerMenuItems.add(PowerMenuItem(UserType.LANRIVEX.typeName, UserType.LANRIVEX))
            builder.powerMenuItems.add(PowerMenuItem(UserType.SITE_MAMAGER.typeName, UserType.SITE_MAMAGER))
            builder.powerMenuItems.add(PowerMenuItem(UserType.WORKER.typeName, UserType.WORKER))
            builder.powerMenuItems.add(
                PowerMenuItem(
                    UserType.LIFT_OPERATOR.typeName,
                    UserType.LIFT_OPERATOR
                )
            )
            // Stores the chosen title string as the user type, saves the user through
            // sendUserToDB, shows the title on the label and closes the menu.
            builder.onMenuItemClickListener = OnMenuItemClickListener<PowerMenuItem> { _, item ->
                App.get().myuser.userType=item.title.toString()
                App.get().sendUserToDB()
                binding.userTypeSpinner.setText(item.title)
                // powerMenu is assigned just below, before the menu is shown, so it is initialized
                // by the time an item can be clicked.
                powerMenu.dismiss()
            }
            powerMenu = PowerMenu(builder.context, builder)
            powerMenu.showAsDropDown(binding.userTypeSpinner)


        }

        refreshData()

        // Each adjuster saves to PersistentData on every change; there is no separate save step.
        binding.scanDuration.setLitener(object : NumberAdjustListener {
            override fun onNumberAAdjusted(numb: Int) {
                saveScanDuration(numb)
            }
        })

        binding.durationBetweenScans.setLitener(object : NumberAdjustListener {
            override fun onNumberAAdjusted(numb: Int) {
                saveDurationBetweenScans(numb)
            }
        })


        binding.envFactor.setLitener(object : NumberAdjustListener {
            override fun onNumberAAdjusted(numb: Int) {

                PersistentData.saveBeconsEnvironmentalFactor(numb)

            }
        })


        binding.beaconPower.setLitener(object : NumberAdjustListener {
            override fun onNumberAAdjusted(numb: Int) {

                PersistentData.saveBeconsMeasuredPower(numb)
            }
        })




        // Checking or unchecking starts or stops background tracking through App right away.
        binding.switchBgScan.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                toggleBackgroundTracking(isChecked)
            }
        })


        // Tapping the last-scan text reloads every displayed value from PersistentData.
        binding.lastScanInfo.setOnClickListener {
            refreshData()
        }

        binding.nameTextfield.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every keystroke, so each edit that differs from the stored name starts its
            // own Firestore update with the full text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    updateUserName(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // No action is attached to this button.
        binding.sendLogs.setOnClickListener { }


        // The listener resolves the action id through the clicked view's NavController when the
        // button is tapped.
        binding.sendReport.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.actionOpenGenerateReportFragment, null))


        // No action is attached to this button.
        binding.runOnboarding.setOnClickListener { }


        binding.runWorkerApp.setOnClickListener {
            val intent = Intent(context, WorkerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK starts the activity in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.runManagerApp.setOnClickListener {
            val intent = Intent(context, SiteManagerActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }


        binding.bhView.setOnClickListener {

            // Navigates by destination id directly rather than through an action.
            NavHostFragment.findNavController(this)
                .navigate(R.id.bussinessHoursPickerFragment, null, null)

        }

        binding.bhToSite.setOnClickListener { saveSiteHours(it) }

        binding.playAround.setOnClickListener(View.OnClickListener { playAround() })
    }

    private fun playAround() {

        addPossibleSites()

    }


    /**
     * with(PersistentData) resolves the bare names against that object, so each widget shows the
     * currently stored value.
     */
    private fun refreshData() {
        with(PersistentData) {
            binding.scanDuration.setValue(scanDurationSeconds)
            binding.durationBetweenScans.setValue(durationBetweenScansMinutes)
            binding.switchBgScan.setChecked(backgroundTrackingEnabled)
            binding.lastScanInfo.setText(lastData.toString())
            binding.envFactor.setValue(beconsEnvironmentalFactor)
            binding.beaconPower.setValue(beconsMeasuredPower)
            binding.nameTextfield.setText(App.get().myuser.name)
        }

    }


    /**
     * Asks Tracker for one immediate tick, marked as a manual trigger.
     */
    private fun runTick() {

        Tracker.tick(requireContext(), TriggerReasons.MANUAL)
    }

    private fun saveDurationBetweenScans(minutes: Int) {
        PersistentData.saveDurationBetweenScannsMinutes(minutes)
    }

    private fun saveScanDuration(seconds: Int) {
        PersistentData.saveScanDuration(seconds)
    }


    private fun toggleBackgroundTracking(isChecked: Boolean) {
        App.get().toggleBackgroundService(isChecked)
    }


    /**
     * Writes only when the text differs from the stored name. The local name changes only after
     * Firestore confirms, so a failed write keeps the old name and the next keystroke tries again.
     * For example, with "Ana" stored, typing "Anab" updates the document to "Anab" and then sets
     * myuser.name to "Anab".
     */
    private fun updateUserName(s: String) {


        if (!s.equals(App.get().myuser.name)) {
            FirestoreProvider
                .getCollection(FirestoreCollections.USERS)
                .document(App.get().userId)
                .update("name", s)
                .addOnSuccessListener {
                    App.get().myuser.name = s
                }


        }

    }



    /**
     * Assigned each time the user-type label is clicked, and closed from the item handler.
     */
    private lateinit var powerMenu: PowerMenu



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Sets the file-level _binding that the binding getter reads; any binding access before
        // this line throws.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews reads App.get().myuser, so it waits until App reports the user as ready.
        App.get().waitForUser {
            initViews()
        }


    }




    /**
     * Logs the first value of a reading and then unregisters itself, so each registration logs one
     * reading only. The !! throws on a null event.
     */
    private val sensorEventListner = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            Logger.d("Number of steps:" + sensorEvent!!.values[0])
            sensorManager?.unregisterListener(this)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }

    private fun onPossibleSitesSaved(v: Void?) {
        Logger.e("ab")
    }


    /**
     * Called when the site hours have been written; the Snackbar is anchored on the business-hours
     * view.
     */
    private fun onHoursUpdated(v: Void?){


        Snackbar.make(binding.bhView, "Updated site hours", Snackbar.LENGTH_LONG).show()

    }

    /**
     * Copies myuser.trackingHours into the trackingHours field of the site being viewed. Inside
     * the success listener, it is the update result, not the clicked view.
     */
    private fun saveSiteHours(it: View) {

        FirestoreProvider.getCollection(FirestoreProvider.FirestoreCollections.SITES, true)
            .document(App.get().currentViewSite.id)
            .update("trackingHours", App.get().myuser.trackingHours)
            .addOnSuccessListener { onHoursUpdated(it) }


    }



    private fun onBigQueryResult(v: HttpsCallableResult){

        Logger.d(v.data.toString())

    }

    private fun onBigQueryError(v: java.lang.Exception){

        Logger.e("Fuck",v)

    }


    /**
     * Loads sites, then users, then gives each user a possibleSitesData list with one entry for
     * their current site. If several sites match, the last one with a non-blank display name wins.
     * For example, currentSite "s1" with site s1 named "Dock" gives [PossibleSite("s1", "Dock")];
     * a blank currentSite gives PossibleSite(currentSite, null).
     */
    fun addPossibleSites(){
        getSites(onFinihed = {

            getUsers(onFinihed = {



                for (user in users) {



                    var userDoc = FirebaseFirestore.getInstance().collection("users").document(user.id)

                    var siteName : String? = null

                    if (!user.currentSite.isNullOrBlank()) {
                        for (site in sites) {
                            if (site.id == user.currentSite) {
                                if (!site.displayName.isNullOrBlank()) siteName = site.displayName
                            }
                        }
                    }




                    var possibleSite = PossibleSite(user.currentSite, siteName)


                    val poslist = mutableListOf<PossibleSite>()

                    poslist.add(possibleSite)

                    // Replaces the whole field with the one-entry list. The loop does not wait for
                    // each write, so the updates for all users run at once.
                    userDoc.update("possibleSitesData",poslist).addOnSuccessListener { onPossibleSitesSaved(it) }




                }





            })

        })
    }

    /**
     * Sends the SQL under the "text" key to the callable function; the result or the error is
     * passed to the log handlers.
     */
    fun callBigQuery(sql:String){


        val callData = hashMapOf(
            "text" to sql
        )

        val bigqueryFunction = FirebaseFunctions.getInstance().getHttpsCallable("callBigQueryForMulipleResultSet")
        bigqueryFunction.call(callData).addOnSuccessListener { onBigQueryResult(it) }.addOnFailureListener { onBigQueryError(it) }

    }




    /**
     * Queries every SITES collection in the database through a collection group. A document that
     * fails to map is skipped after its stack trace is printed. onFinihed runs only when the query
     * succeeds, so a failed query stops the chain in addPossibleSites.
     */
    fun getSites(onFinihed:()->Unit){

        FirestoreProvider.getCollectionGroupQuery(FirestoreCollections.SITES).get().addOnSuccessListener { snapshot ->
            for (doc in snapshot) {
                try {
                    val site = doc.toObject(Site::class.java)

                    sites.add(site)

                } catch (e: java.lang.reflect.InvocationTargetException) {
                    e.cause?.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }



            onFinihed()


        }

    }



    /**
     * Same flow as getSites, but over the top-level USERS collection: failed documents are
     * skipped, and onFinihed runs only on success.
     */
    fun getUsers(onFinihed:()->Unit){

        FirestoreProvider.getCollection(FirestoreCollections.USERS).get().addOnSuccessListener { snapshot ->
            for (doc in snapshot) {
                try {
                    val user = doc.toObject(User::class.java)

                    users.add(user)

                } catch (e: java.lang.reflect.InvocationTargetException) {
                    e.cause?.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }


            onFinihed()
        }

    }



    /**
     * Ignores clicks from every view except the tick button, including a null view.
     */
    override fun onClick(v: View?) {
        if(v?.id == binding.tick.id) runTick()
    }


}
