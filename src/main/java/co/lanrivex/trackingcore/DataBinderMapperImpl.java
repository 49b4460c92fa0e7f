/*
 * Maps each of this module's layout resource ids to its data binding class. A static table turns
 * each layout resource id into a local id from 1 to 24. getDataBinder switches on that local id,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding. Two more static tables answer the reverse questions: tag string to layout
 * resource id, and binding variable index to variable name. Adding a layout means keeping its
 * constant, its lookup entry, its switch case and its tag entry in step, because each step relies
 * on the one before it.
 */
package co.lanrivex.trackingcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.lanrivex.trackingcore.databinding.ActivityLiftOperatorBindingImpl;
import co.lanrivex.trackingcore.databinding.ActivitySafetyOrientationBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentAddBeaconBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentBeaconsVerifyBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentHoistRequestBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentLiftOperatorPriorityBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentPostApprovalBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationAgreeBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationApproveBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationDetailsBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationLanrivexExplanationBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationGuideBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationWelcomeBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerDashboardBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedItemBroadcastBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerFeedItemPostBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerProfileBindingImpl;
import co.lanrivex.trackingcore.databinding.FragmentWorkerProfileEditBindingImpl;
import co.lanrivex.trackingcore.databinding.ItemFeedBindingImpl;
import co.lanrivex.trackingcore.databinding.SafetyOrientationBottomBindingImpl;
import co.lanrivex.trackingcore.databinding.ViewEmptyStateBindingImpl;
import co.lanrivex.trackingcore.databinding.ViewLanrivexBigbuttonBindingImpl;
import co.lanrivex.trackingcore.databinding.ViewStickerNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables below, so instances are
 * interchangeable and need no setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

        /**
         * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
         * the code reads 0 as "layout not handled here". Each value must be unique, since the
         * switch in getDataBinder dispatches on it.
         */
        private static final int LAYOUT_ACTIVITYLIFTOPERATOR = 1;

        private static final int LAYOUT_ACTIVITYSAFETYORIENTATION = 2;

        private static final int LAYOUT_FRAGMENTADDBEACON = 3;

        private static final int LAYOUT_FRAGMENTBEACONSVERIFY = 4;

        private static final int LAYOUT_FRAGMENTHOISTREQUEST = 5;

        private static final int LAYOUT_FRAGMENTLIFTOPERATORPRIORITY = 6;

        private static final int LAYOUT_FRAGMENTPOSTAPPROVAL = 7;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONAGREE = 8;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONAPPROVE = 9;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONDETAILS = 10;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONGENDAEXPLANATION = 11;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONGUIDE = 12;

        private static final int LAYOUT_FRAGMENTSAFETYORIENTATIONWELCOME = 13;

        private static final int LAYOUT_FRAGMENTWORKERDASHBOARD = 14;

        private static final int LAYOUT_FRAGMENTWORKERFEED = 15;

        private static final int LAYOUT_FRAGMENTWORKERFEEDITEMBROADCAST = 16;

        private static final int LAYOUT_FRAGMENTWORKERFEEDITEMPOST = 17;

        private static final int LAYOUT_FRAGMENTWORKERPROFILE = 18;

        private static final int LAYOUT_FRAGMENTWORKERPROFILEEDIT = 19;

        private static final int LAYOUT_ITEMFEED = 20;

        private static final int LAYOUT_SAFETYORIENTATIONBOTTOM = 21;

        private static final int LAYOUT_VIEWEMPTYSTATE = 22;

        private static final int LAYOUT_VIEWGENDABIGBUTTON = 23;

        private static final int LAYOUT_VIEWSTICKERNUMBER = 24;

        /**
         * Capacity 24 matches the 24 entries put in the static block. Keys are layout resource ids
         * and values are the local ids above.
         */
        private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

        static {
        // Each put pairs a layout resource with its local id. A layout left out here makes
        // getDataBinder return null for it even when a switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lift_operator, LAYOUT_ACTIVITYLIFTOPERATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_orientation, LAYOUT_ACTIVITYSAFETYORIENTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_beacon, LAYOUT_FRAGMENTADDBEACON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beacons_verify, LAYOUT_FRAGMENTBEACONSVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hoist_request, LAYOUT_FRAGMENTHOISTREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lift_operator_priority, LAYOUT_FRAGMENTLIFTOPERATORPRIORITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_approval, LAYOUT_FRAGMENTPOSTAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_agree, LAYOUT_FRAGMENTSAFETYORIENTATIONAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_approve, LAYOUT_FRAGMENTSAFETYORIENTATIONAPPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_details, LAYOUT_FRAGMENTSAFETYORIENTATIONDETAILS);
        // The lanrivex explanation layout is paired with
        // LAYOUT_FRAGMENTSAFETYORIENTATIONGENDAEXPLANATION, and the switch below uses that same
        // constant, so the pairing stays consistent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_lanrivex_explanation, LAYOUT_FRAGMENTSAFETYORIENTATIONGENDAEXPLANATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_guide, LAYOUT_FRAGMENTSAFETYORIENTATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_orientation_welcome, LAYOUT_FRAGMENTSAFETYORIENTATIONWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_dashboard, LAYOUT_FRAGMENTWORKERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_feed, LAYOUT_FRAGMENTWORKERFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_feed_item_broadcast, LAYOUT_FRAGMENTWORKERFEEDITEMBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_feed_item_post, LAYOUT_FRAGMENTWORKERFEEDITEMPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_profile, LAYOUT_FRAGMENTWORKERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_profile_edit, LAYOUT_FRAGMENTWORKERPROFILEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safety_orientation_bottom, LAYOUT_SAFETYORIENTATIONBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
        // The lanrivex bigbutton layout is paired with LAYOUT_VIEWGENDABIGBUTTON, which is the
        // constant its switch case matches on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lanrivex_bigbutton, LAYOUT_VIEWGENDABIGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticker_number, LAYOUT_VIEWSTICKERNUMBER);
    }

        /**
         * Builds a new list with new mapper instances on every call, so callers can hold or change
         * the returned list without affecting later calls.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // Capacity 2 fits the two mappers added below.
            ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
            // Adds the androidx base adapters mapper, which covers the binding types shipped with
            // the data binding library itself.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            // Adds the signature pad package's own mapper alongside this module's.
            result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
            return result;
        }

        /**
         * Handles single-root layouts. It returns a new binding for a known layout whose root tag
         * matches, throws if the tag is missing or wrong, and returns null for layout ids not in
         * INTERNAL_LAYOUT_ID_LOOKUP.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 from SparseIntArray.get, which skips the whole block and
        // reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is read only after the layout is known to be ours, so views from other
          // modules' layouts are never required to carry a tag.
          final Object tag = view.getTag();
          // A known layout whose root has no tag cannot be checked, so this fails with a
          // RuntimeException instead of returning null.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Every case follows one pattern: compare the tag to the exact string for that layout,
          // build the binding on a match, and otherwise throw with the tag received. For example,
          // R.layout.view_empty_state maps to 22, the tag "layout/view_empty_state_0" matches, and
          // a ViewEmptyStateBindingImpl is returned.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYLIFTOPERATOR: {
              // The literal is compared against the tag with equals, so a non-String tag never
              // matches and falls through to the throw.
              if("layout/activity_lift_operator_0".equals(tag)) {
                return new ActivityLiftOperatorBindingImpl(component, view);
              }
              // Reaching this line means the layout id is ours but the root's tag names something
              // else. The message includes the tag actually found, to help trace which inflation
              // went wrong.
              throw new IllegalArgumentException("The tag for activity_lift_operator is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSAFETYORIENTATION: {
              if("layout/activity_safety_orientation_0".equals(tag)) {
                return new ActivitySafetyOrientationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_safety_orientation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDBEACON: {
              if("layout/fragment_add_beacon_0".equals(tag)) {
                return new FragmentAddBeaconBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_beacon is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBEACONSVERIFY: {
              if("layout/fragment_beacons_verify_0".equals(tag)) {
                return new FragmentBeaconsVerifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_beacons_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOISTREQUEST: {
              if("layout/fragment_hoist_request_0".equals(tag)) {
                return new FragmentHoistRequestBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_hoist_request is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIFTOPERATORPRIORITY: {
              if("layout/fragment_lift_operator_priority_0".equals(tag)) {
                return new FragmentLiftOperatorPriorityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lift_operator_priority is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOSTAPPROVAL: {
              if("layout/fragment_post_approval_0".equals(tag)) {
                return new FragmentPostApprovalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_post_approval is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONAGREE: {
              if("layout/fragment_safety_orientation_agree_0".equals(tag)) {
                return new FragmentSafetyOrientationAgreeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_agree is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONAPPROVE: {
              if("layout/fragment_safety_orientation_approve_0".equals(tag)) {
                return new FragmentSafetyOrientationApproveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_approve is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONDETAILS: {
              if("layout/fragment_safety_orientation_details_0".equals(tag)) {
                return new FragmentSafetyOrientationDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONGENDAEXPLANATION: {
              if("layout/fragment_safety_orientation_lanrivex_explanation_0".equals(tag)) {
                return new FragmentSafetyOrientationLanrivexExplanationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_lanrivex_explanation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONGUIDE: {
              if("layout/fragment_safety_orientation_guide_0".equals(tag)) {
                return new FragmentSafetyOrientationGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAFETYORIENTATIONWELCOME: {
              if("layout/fragment_safety_orientation_welcome_0".equals(tag)) {
                return new FragmentSafetyOrientationWelcomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_safety_orientation_welcome is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERDASHBOARD: {
              if("layout/fragment_worker_dashboard_0".equals(tag)) {
                return new FragmentWorkerDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERFEED: {
              if("layout/fragment_worker_feed_0".equals(tag)) {
                return new FragmentWorkerFeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_feed is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERFEEDITEMBROADCAST: {
              if("layout/fragment_worker_feed_item_broadcast_0".equals(tag)) {
                return new FragmentWorkerFeedItemBroadcastBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_feed_item_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERFEEDITEMPOST: {
              if("layout/fragment_worker_feed_item_post_0".equals(tag)) {
                return new FragmentWorkerFeedItemPostBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_feed_item_post is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERPROFILE: {
              if("layout/fragment_worker_profile_0".equals(tag)) {
                return new FragmentWorkerProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKERPROFILEEDIT: {
              if("layout/fragment_worker_profile_edit_0".equals(tag)) {
                return new FragmentWorkerProfileEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_worker_profile_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEED: {
              if("layout/item_feed_0".equals(tag)) {
                return new ItemFeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
            }
            case  LAYOUT_SAFETYORIENTATIONBOTTOM: {
              if("layout/safety_orientation_bottom_0".equals(tag)) {
                return new SafetyOrientationBottomBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for safety_orientation_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWEMPTYSTATE: {
              if("layout/view_empty_state_0".equals(tag)) {
                return new ViewEmptyStateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
            }
            // This case uses LAYOUT_VIEWGENDABIGBUTTON but checks the "view_lanrivex_bigbutton"
            // tag and builds ViewLanrivexBigbuttonBindingImpl, which matches the pairing in the
            // static block.
            case  LAYOUT_VIEWGENDABIGBUTTON: {
              if("layout/view_lanrivex_bigbutton_0".equals(tag)) {
                return new ViewLanrivexBigbuttonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_lanrivex_bigbutton is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSTICKERNUMBER: {
              if("layout/view_sticker_number_0".equals(tag)) {
                return new ViewStickerNumberBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sticker_number is invalid. Received: " + tag);
            }
          }
        }
        // Reached only when the local id is 0, meaning the layout is not in this mapper's table.
        return null;
    }

        /**
         * Maps a tag string such as "layout/item_feed_0" back to R.layout.item_feed. It returns 0
         * for a null tag or a tag absent from InnerLayoutIdLookup.
         */
        @Override
        public int getLayoutId(String tag) {
            // The null guard is needed because the tag is used as a HashMap key below. Returning 0
            // here matches the not-found result.
            if (tag == null) {
                return 0;
            }
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            // The ternary unboxes safely: a missing key gives null from the map, which becomes 0
            // rather than a NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
        }

        /**
         * Converts a binding variable index into its name via InnerBrLookup. For example, 4 gives
         * "feedItem" and 24 gives "user". Indexes outside 0..24 return null, because
         * SparseArray.get returns null for a missing key.
         */
        @Override
        public String convertBrIdToString(int localId) {
            String tmpVal = InnerBrLookup.sKeys.get(localId);
            return tmpVal;
        }

        /**
         * Multi-root variant. It returns null for a null or empty views array and for layout ids
         * not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it requires a tag on the first
         * view.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                int layoutId) {
            // Checking length before views[0] is read below prevents an
            // ArrayIndexOutOfBoundsException.
            if (views == null || views.length == 0) {
                return null;
            }
            // Returns early for unknown layouts, so only this mapper's layouts reach the tag
            // check.
            if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
                return null;
            }
            int localId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localId > 0) {
                // Only the first view's tag is examined, and a missing tag throws the same
                // RuntimeException as the single-view path.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            // After the tag check, control falls through to this null return for every layout in
            // the table.
            return null;
        }

    /**
     * Index-to-name table for binding variables, read by convertBrIdToString. Indexes must run in
     * the same order as the binding variable ids the binding classes use.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 25 covers indexes 0 through 24 inclusive.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            // Index 0 is the "_all" entry, and the named variables start at 1.
            sKeys.put(0, "_all");
            // Names are stored in alphabetical order, so a new variable slots in by name and
            // shifts every later index. Any code holding these numbers must then change with it.
            sKeys.put(1, "didUserScrollToBottom");
            sKeys.put(2, "displaySticker");
            sKeys.put(3, "elevatorRequest");
            sKeys.put(4, "feedItem");
            sKeys.put(5, "isAnyCarAvailable");
            sKeys.put(6, "isCheckInDisabled");
            sKeys.put(7, "isMoreThanOneBuilding");
            sKeys.put(8, "isNextButtonEnable");
            sKeys.put(9, "isNextButtonEnabled");
            sKeys.put(10, "isPriorityUser");
            sKeys.put(11, "isResolveAlready");
            sKeys.put(12, "isSaveButtonEnabled");
            sKeys.put(13, "isShouldFade");
            sKeys.put(14, "isShowSeekBar");
            sKeys.put(15, "isSubmitEnabled");
            sKeys.put(16, "isThereFeedItems");
            sKeys.put(17, "isUserFillName");
            sKeys.put(18, "isUserFillStickerNumber");
            sKeys.put(19, "isUserSawVideo");
            sKeys.put(20, "possibleSite");
            sKeys.put(21, "safetyConfig");
            sKeys.put(22, "screenNumber");
            sKeys.put(23, "siteName");
            // Index 24 is the highest, which is why the capacity is 25 and not 24.
            sKeys.put(24, "user");
        }

        /**
         * The private constructor blocks instantiation, because the table is reached only through
         * the static sKeys field.
         */
        private InnerBrLookup() {}
    }

    /**
     * Reverse of the tag check in getDataBinder: each key here is the exact tag string that a case
     * in the switch accepts for the same layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 24 matches the 24 tags put below. Keys are tag strings and values are layout
         * resource ids.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

        static {
            // Each tag string must match, character for character, the literal tested in the
            // matching switch case. Otherwise getLayoutId and getDataBinder would disagree about
            // the same view.
            sKeys.put("layout/activity_lift_operator_0", R.layout.activity_lift_operator);
            sKeys.put("layout/activity_safety_orientation_0", R.layout.activity_safety_orientation);
            sKeys.put("layout/fragment_add_beacon_0", R.layout.fragment_add_beacon);
            sKeys.put("layout/fragment_beacons_verify_0", R.layout.fragment_beacons_verify);
            sKeys.put("layout/fragment_hoist_request_0", R.layout.fragment_hoist_request);
            sKeys.put("layout/fragment_lift_operator_priority_0", R.layout.fragment_lift_operator_priority);
            sKeys.put("layout/fragment_post_approval_0", R.layout.fragment_post_approval);
            sKeys.put("layout/fragment_safety_orientation_agree_0", R.layout.fragment_safety_orientation_agree);
            sKeys.put("layout/fragment_safety_orientation_approve_0", R.layout.fragment_safety_orientation_approve);
            sKeys.put("layout/fragment_safety_orientation_details_0", R.layout.fragment_safety_orientation_details);
            sKeys.put("layout/fragment_safety_orientation_lanrivex_explanation_0", R.layout.fragment_safety_orientation_lanrivex_explanation);
            sKeys.put("layout/fragment_safety_orientation_guide_0", R.layout.fragment_safety_orientation_guide);
            sKeys.put("layout/fragment_safety_orientation_welcome_0", R.layout.fragment_safety_orientation_welcome);
            sKeys.put("layout/fragment_worker_dashboard_0", R.layout.fragment_worker_dashboard);
            sKeys.put("layout/fragment_worker_feed_0", R.layout.fragment_worker_feed);
            sKeys.put("layout/fragment_worker_feed_item_broadcast_0", R.layout.fragment_worker_feed_item_broadcast);
            sKeys.put("layout/fragment_worker_feed_item_post_0", R.layout.fragment_worker_feed_item_post);
            sKeys.put("layout/fragment_worker_profile_0", R.layout.fragment_worker_profile);
            sKeys.put("layout/fragment_worker_profile_edit_0", R.layout.fragment_worker_profile_edit);
            sKeys.put("layout/item_feed_0", R.layout.item_feed);
            sKeys.put("layout/safety_orientation_bottom_0", R.layout.safety_orientation_bottom);
            sKeys.put("layout/view_empty_state_0", R.layout.view_empty_state);
            sKeys.put("layout/view_lanrivex_bigbutton_0", R.layout.view_lanrivex_bigbutton);
            sKeys.put("layout/view_sticker_number_0", R.layout.view_sticker_number);
        }

        /**
         * The private constructor keeps this holder static-only, like InnerBrLookup.
         */
        private InnerLayoutIdLookup() {}
    }
}
