/*
 * Drives an enterprise detail screen on top of the shared amenity-or-enterprise fragment. Every
 * base-class callback that receives an AmenityOrEnterprise casts it to Enterprise and forwards it
 * to a typed overload that subclasses can override. The enterprise category id, location id and
 * coordinates arrive in the argument Bundle, go back out in saved instance state, and are passed
 * to GetEnterpriseAsyncTask. The loaded result comes back through onRefreshView, which fills the
 * directions, phone, highlights and tips sections. Click listeners are attached in onStart and
 * cleared in onStop, and most user actions first record click history for the enterprise.
 */
package com.qualalix.enterprisesdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseFragment;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.models.ConnectSuperClickHistoryType;
import com.qualalix.enterprisesdk.EnterpriseActivity;
import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.asynctasks.GetEnterpriseAsyncTask;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.enterprisesdk.models.EnterpriseUser;
import com.qualalix.enterprisesdk.models.HighlightType;
import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.enterprisesdk.widgets.HighlightView;
import com.qualalix.enterprisesdk.widgets.TipView;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.widgets.Button;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The bridging overrides cast the base-class argument to Enterprise, so the data this fragment
 * receives must be an Enterprise or null; any other AmenityOrEnterprise subtype throws
 * ClassCastException at the cast.
 */
public abstract class EnterpriseFragment extends AmenityOrEnterpriseFragment {

    /**
     * Starts as the bundle value, is replaced by the loaded enterprise's own location id in
     * onRefreshView, and is what the comment navigation, the schedule screen, the saved state and
     * the fetch task all read.
     */
    int _enterpriseLocationId;
    /**
     * Set only from the bundle; if the key is missing it stays 0, and that 0 is still sent to the
     * fetch task and the schedule screen.
     */
    private int _enterpriseCategoryId;

    /**
     * Boxed so that "not supplied" can be null; a null is passed as is to the fetch task and the
     * schedule screen, and it is left out of the saved state.
     */
    private Float _latitude;
    private Float _longitude;

    /**
     * The view fields below stay null until onCreateView binds them, and they also stay null if
     * the layout lacks the id, so every use checks for null first.
     */
    private ViewGroup _highlightsLayout;
    private ViewGroup _highlightsRepeater;

    private Button _phoneButton;

    private ViewGroup _tipLayout;
    private ViewGroup _tipRepeater;
    private Button _tipViewAllButton;

    @Override
    protected void addClickHistory(int enterpriseLocationId, AmenityOrEnterprise amenityOrEnterprise) {
        // A null argument survives the cast, so the typed overload below must handle null itself.
        addClickHistory(enterpriseLocationId, (Enterprise)amenityOrEnterprise);
    }

    /**
     * The first argument is whatever the caller counts a click under: the UI position from the
     * base callbacks, or a ConnectSuperClickHistoryType constant from the directions listener. A
     * null enterprise records nothing, and each click is recorded without boost.
     */
    protected void addClickHistory(int enterpriseLocationId, Enterprise enterprise) {
        if (enterprise != null) {
            int enterpriseId = enterprise.id;
            boolean boost = false;

            addClickHistory(enterpriseLocationId, enterpriseId, boost, null);
        }
    }

    /**
     * Returns null when getActivitySDK does, which is why every navigation helper checks for null
     * and then does nothing; a host that is not an EnterpriseActivity makes the cast throw.
     */
    protected EnterpriseActivity getEnterpriseActivity() {
        return (EnterpriseActivity)getActivitySDK();
    }

    protected EnterpriseUser getEnterpriseUser() {
        return (EnterpriseUser)getUser();
    }

    @Override
    protected boolean hasFavorite(AmenityOrEnterprise amenityOrEnterprise) {
        return hasFavorite((Enterprise)amenityOrEnterprise);
    }

    protected boolean hasFavorite(Enterprise enterprise) {
        boolean favorite = false;

        getEnterpriseUser();

        return favorite;
    }

    @Override
    protected void navigateAmenityOrEnterpriseCommentFragment(String enterpriseName, boolean showNameTextView) {
        EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

        if (enterpriseActivity != null) {
            // Uses the fragment's field, not the data, so before the first refresh this is still
            // the id from the bundle.
            int resourceId = _enterpriseLocationId;

            enterpriseActivity.navigateEnterpriseComment(resourceId, enterpriseName, showNameTextView);
        }
    }

    /**
     * Navigation is skipped when no EnterpriseActivity is available, for example once the fragment
     * is detached.
     */
    protected void navigateEnterpriseComments(String enterpriseName, int enterpriseLocationId) {
        EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

        if (enterpriseActivity != null) {
            enterpriseActivity.navigateEnterpriseComments(enterpriseName, enterpriseLocationId);
        }
    }

    @Override
    protected void navigateGallery(String galleryTitle, ArrayList<String> photoUrlStrings, int position) {
        EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

        if (enterpriseActivity != null) {
            enterpriseActivity.navigateEnterpriseGallery(galleryTitle, photoUrlStrings, position);
        }
    }

    protected void navigateSchedule(String name, int entCatId, Integer entLocId, Float latitude, Float longitude) {
        EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

        if (enterpriseActivity != null) {
            enterpriseActivity.navigateSchedule(name, entCatId, entLocId, latitude, longitude);
        }
    }

    @Override
    protected boolean onAddFavoriteToolbarButton(AmenityOrEnterprise amenityOrEnterprise) {
        return onAddFavoriteToolbarButton((Enterprise)amenityOrEnterprise);
    }

    /**
     * Returns true for every enterprise unless a subclass overrides it.
     */
    protected boolean onAddFavoriteToolbarButton(Enterprise enterprise) {
        return true;
    }

    @Override
    protected void onCommentDialogFragmentDismiss(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onCommentDialogFragmentDismiss(position, (Enterprise)amenityOrEnterprise);
    }

    protected void onCommentDialogFragmentDismiss(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    @Override
    protected void onCommentDialogFragmentPost(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onCommentDialogFragmentPost(position, (Enterprise)amenityOrEnterprise);
    }

    /**
     * Subclasses that override this must call super, or the post is no longer counted in click
     * history.
     */
    @CallSuper
    protected void onCommentDialogFragmentPost(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int contentViewId = R.layout.fragment_enterprise;

        // The base class gets the shared layout and the ids of the views it binds itself; this
        // class then binds the enterprise-only views from the same inflated view.
        View view = super.onCreateView(inflater, container, contentViewId, R.id.conciergePhoneButton, R.id.commentLayout, R.id.contactLayout,
                R.id.directionsButton, R.id.facebookPhoneButton, R.id.feedbackButton, R.id.galleryViewPager, R.id.hoursButton,
                R.id.infoTextView, R.id.layout, R.id.nameTextView, R.id.primaryLayout, R.id.recommendButton, R.id.twitterButton,
                R.id.websiteButton, R.id.whatOthersAreSayingLayout, R.id.whatOthersAreSayingRepeater, R.id.whatOthersAreSayingViewAllCommentsButton);
        // When the base class returns no view, nothing is bound and no load is started.
        if (view != null) {
            _highlightsLayout = (ViewGroup)view.findViewById(R.id.highlightsLayout);
            _highlightsRepeater = (ViewGroup)view.findViewById(R.id.highlightsRepeater);

            _phoneButton = (Button)view.findViewById(R.id.phoneButton);

            _tipLayout = (ViewGroup)view.findViewById(R.id.tipLayout);
            _tipRepeater = (ViewGroup)view.findViewById(R.id.tipRepeater);
            _tipViewAllButton = (Button)view.findViewById(R.id.tipViewAllButton);

            // The load starts only after the enterprise-only views are bound, so the refresh that
            // handles its result can find them.
            startGetData();
        }

        return view;
    }

    @Override
    protected void onFeedbackClick(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onFeedbackClick(position, (Enterprise)amenityOrEnterprise);
    }

    @CallSuper
    protected void onFeedbackClick(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    /**
     * Each key is optional and a missing key leaves its field as it was. The keys match those
     * written in onSaveInstanceState, so the values round-trip through a recreate.
     */
    @Override
    protected void onGetBundle(@Nullable Bundle bundle) {
        super.onGetBundle(bundle);

        if (bundle != null) {
            if (bundle.containsKey("EnterpriseCategoryId")) {
                _enterpriseCategoryId = bundle.getInt("EnterpriseCategoryId");
            }

            if (bundle.containsKey("EnterpriseLocationId")) {
                _enterpriseLocationId = bundle.getInt("EnterpriseLocationId");
            }

            if (bundle.containsKey("Latitude")) {
                _latitude = bundle.getFloat("Latitude");
            }

            if (bundle.containsKey("Longitude")) {
                _longitude = bundle.getFloat("Longitude");
            }
        }
    }

    @Override
    protected void onHoursClick(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onHoursClick(position, (Enterprise)amenityOrEnterprise);
    }

    /**
     * Records the click even when enterprise is null, but opens the schedule only for a loaded
     * enterprise, using the fragment's ids and coordinates rather than fields of the enterprise.
     */
    protected void onHoursClick(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);

        if (enterprise != null) {
            String name = enterprise.name;

            navigateSchedule(name, _enterpriseCategoryId, _enterpriseLocationId, _latitude, _longitude);
        }
    }

    @Override
    protected void onRecommendClick(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onRecommendClick(position, (Enterprise)amenityOrEnterprise);
    }

    protected void onRecommendClick(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    @Override
    protected void onRefreshDirectionsView(AmenityOrEnterprise amenityOrEnterprise) {
        onRefreshDirectionsView((Enterprise)amenityOrEnterprise);
    }

    /**
     * The directions button is filled and shown only when the street is non-blank; otherwise it is
     * left in whatever state the layout gave it. Overrides must call super to keep this.
     */
    @CallSuper
    protected void onRefreshDirectionsView(Enterprise enterprise) {
        if (enterprise != null) {
            Button directionsButton = getDirectionsButton();

            // If Enterprise.Street is empty then do not show Enterprise.City, Enterprise.State, or Enterprise.ZipCode
            String street = enterprise.street;

            if (!ResourceHelper.isNullOrWhiteSpace(street) && directionsButton != null) {
                String secondLine = enterprise.formatAddressSecondLine();

                directionsButton.setPrimaryText(street);
                directionsButton.setTertiaryText(secondLine);
                directionsButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each of the ten highlight texts becomes one HighlightView when it is non-blank. For example,
     * if only the happy hour and wifi texts have content, two views are added and the section is
     * shown. If all ten are blank, neither the repeater nor the section is touched.
     */
    @CallSuper
    protected void onRefreshHighlightsView(Enterprise enterprise) {
        if (enterprise != null) {
            if (_highlightsLayout != null && _highlightsRepeater != null) {
                String childFriendlyHighlights = enterprise.childFriendlyHighlights;
                String dailySpecialsHighlights = enterprise.dailySpecialsHighlights;
                String groupFriendlyHighlights = enterprise.groupFriendlyHighlights;
                String happyHourHighlights = enterprise.happyHourHighlights;
                String liveMusicHighlights = enterprise.liveMusicHighlights;
                String localFavoritesHighlights = enterprise.localFavoritesHighlights;
                String outdoorDiningHighlights = enterprise.outdoorDiningHighlights;
                String smokingHighlights = enterprise.smokingHighlights;
                String sportsBarHighlights = enterprise.sportsBarHighlights;
                String wifiHighlights = enterprise.wifiHighlights;

                boolean addToList1 = !ResourceHelper.isNullOrWhiteSpace(childFriendlyHighlights);
                boolean addToList2 = !ResourceHelper.isNullOrWhiteSpace(dailySpecialsHighlights);
                boolean addToList3 = !ResourceHelper.isNullOrWhiteSpace(groupFriendlyHighlights);
                boolean addToList4 = !ResourceHelper.isNullOrWhiteSpace(happyHourHighlights);
                boolean addToList5 = !ResourceHelper.isNullOrWhiteSpace(liveMusicHighlights);
                boolean addToList6 = !ResourceHelper.isNullOrWhiteSpace(localFavoritesHighlights);
                boolean addToList7 = !ResourceHelper.isNullOrWhiteSpace(outdoorDiningHighlights);
                boolean addToList8 = !ResourceHelper.isNullOrWhiteSpace(smokingHighlights);
                boolean addToList9 = !ResourceHelper.isNullOrWhiteSpace(sportsBarHighlights);
                boolean addToList10 = !ResourceHelper.isNullOrWhiteSpace(wifiHighlights);

                if (addToList1 || addToList2 || addToList3 || addToList4 || addToList5 || addToList6 || addToList7 || addToList8 || addToList9 || addToList10) {
                    // One entry per HighlightType. Hashtable iteration does not follow insertion
                    // order, so the views are not laid out in the order of the put calls below.
                    Hashtable<HighlightType, String> hashtable = new Hashtable<>();

                    if (addToList1) {
                        hashtable.put(HighlightType.CHILD_FRIENDLY, childFriendlyHighlights);
                    }

                    if (addToList2) {
                        hashtable.put(HighlightType.DAILY_SPECIALS, dailySpecialsHighlights);
                    }

                    if (addToList3) {
                        hashtable.put(HighlightType.GROUP_FRIENDLY, groupFriendlyHighlights);
                    }

                    if (addToList4) {
                        hashtable.put(HighlightType.HAPPY_HOUR, happyHourHighlights);
                    }

                    if (addToList5) {
                        hashtable.put(HighlightType.LIVE_MUSIC, liveMusicHighlights);
                    }

                    if (addToList6) {
                        hashtable.put(HighlightType.LOCAL_FAVORITES, localFavoritesHighlights);
                    }

                    if (addToList7) {
                        hashtable.put(HighlightType.OUTDOOR_DINING, outdoorDiningHighlights);
                    }

                    if (addToList8) {
                        hashtable.put(HighlightType.SMOKING, smokingHighlights);
                    }

                    if (addToList9) {
                        hashtable.put(HighlightType.SPORTS_BAR, sportsBarHighlights);
                    }

                    if (addToList10) {
                        hashtable.put(HighlightType.WIFI, wifiHighlights);
                    }

                    FragmentActivity activity = getActivity();
                    Set<Map.Entry<HighlightType, String>> entrySet = hashtable.entrySet();
                    // The repeater is cleared before it is filled, so repeated refreshes replace
                    // the highlight rows instead of adding to them.
                    _highlightsRepeater.removeAllViews();

                    for (Map.Entry<HighlightType, String> entry : entrySet) {
                        HighlightView highlightView = new HighlightView(activity);
                        HighlightType highlightType = entry.getKey();
                        String description = entry.getValue();
                        highlightView.setHighlight(highlightType, description);

                        _highlightsRepeater.addView(highlightView);
                    }

                    _highlightsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The concierge button needs concierge enabled and a non-blank phoneFormat. The phone row
     * depends only on the loaded enterprise's formatted phone; when that is non-blank, both the
     * contact section and the phone button are shown and the button shows the formatted number.
     */
    @Override
    protected void onRefreshPhoneView(boolean hasConciergeEnabled, String phoneFormat) {
        Button conciergePhoneButton = getConciergePhoneButton();

        if (conciergePhoneButton != null && hasConciergeEnabled && !ResourceHelper.isNullOrWhiteSpace(phoneFormat)) {
            conciergePhoneButton.setVisibility(View.VISIBLE);
        }

        ViewGroup contactLayout = getContactLayout();

        if (contactLayout != null && _phoneButton != null) {
            // Reads the last loaded data from the base class; the cast assumes it is an
            // Enterprise.
            Enterprise enterprise = (Enterprise) getData();

            if (enterprise != null) {
                String formattedPhone = enterprise.getFormattedPhone();

                if (!ResourceHelper.isNullOrWhiteSpace(formattedPhone)) {
                    contactLayout.setVisibility(View.VISIBLE);

                    _phoneButton.setPrimaryText(formattedPhone);
                    _phoneButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The tips section is filled only while the fragment is attached, because getString needs the
     * fragment's resources. tipSize is the total number of tips and the list holds the ones sent
     * with the enterprise. With tipSize 12 and 3 tips, for example, the view-all button shows the
     * total and becomes visible; when tipSize is not larger than the list, the button is not
     * changed.
     */
    @CallSuper
    protected void onRefreshTipView(Enterprise enterprise) {
        if (enterprise != null) {
            ArrayList<Tip> tips = enterprise.tips;

            if (!ResourceHelper.isNullOrEmpty(tips)) {
                if (isAdded() && isAdded()) {
                    if (_tipLayout != null && _tipRepeater != null && _tipViewAllButton != null) {
                        int tipSize = enterprise.tipSize;
                        int count = tips.size();

                        if (tipSize > count) {
                            String text = getString(R.string.view_all_tips, tipSize);

                            _tipViewAllButton.setPrimaryText(text);
                            _tipViewAllButton.setVisibility(View.VISIBLE);
                        }

                        _tipLayout.setVisibility(View.VISIBLE);
                        // The repeater is cleared before it is refilled, so a refresh does not
                        // duplicate the tip rows.
                        _tipRepeater.removeAllViews();

                        FragmentActivity activity = getActivity();

                        for (Tip tip : tips) {
                            TipView tipView = new TipView(activity);
                            tipView.setComment(tip);

                            _tipRepeater.addView(tipView);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRefreshView(AmenityOrEnterprise amenityOrEnterprise) {
        onRefreshView((Enterprise)amenityOrEnterprise);
    }

    /**
     * Runs super first, then only while attached. A loaded enterprise replaces
     * _enterpriseLocationId, so later navigation and saved state use the loaded id, and then the
     * contact, highlights and tips sections refresh. A null result asks the activity to show the
     * enterprise-null dialog with the base class's listener.
     */
    @CallSuper
    public void onRefreshView(Enterprise enterprise) {
        super.onRefreshView(enterprise);

        if (isAdded()) {
            if (enterprise != null) {
                _enterpriseLocationId = enterprise.enterpriseLocationId;
                onRefreshContactView(enterprise);
                onRefreshHighlightsView(enterprise);
                onRefreshTipView(enterprise);
            } else {
                DialogFragmentListener enterpriseFragmentCloseDialogFragmentListener = getAmenityOrEnterpriseNullDialogFragmentListener();

                showEnterpriseNull(enterpriseFragmentCloseDialogFragmentListener);
            }
        }
    }

    /**
     * The untyped refresh entry point; it ends in the same typed overload as the
     * AmenityOrEnterprise version.
     */
    @Override
    public void onRefreshView(Object data) {
        onRefreshView((Enterprise)data);
    }

    /**
     * Both ids are written every time, even when they are 0. Coordinates are written only when
     * present, so the containsKey checks in onGetBundle keep a missing coordinate null after
     * restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            outState.putInt("EnterpriseCategoryId", _enterpriseCategoryId);
            outState.putInt("EnterpriseLocationId", _enterpriseLocationId);

            if (_latitude != null) {
                outState.putFloat("Latitude", _latitude);
            }

            if (_longitude != null) {
                outState.putFloat("Longitude", _longitude);
            }
        }
    }

    @Override
    protected void onShareClick(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onShareClick(position, (Enterprise)amenityOrEnterprise);
    }

    @CallSuper
    protected void onShareClick(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    @Override
    protected void onShareEmailClick(int position, AmenityOrEnterprise amenityOrEnterprise, String body) {
        onShareEmailClick(position, (Enterprise)amenityOrEnterprise, body);
    }

    /**
     * The incoming body is replaced by the enterprise's formatted address before super shares it.
     * With a null enterprise, no click is recorded and nothing is shared.
     */
    protected void onShareEmailClick(int position, Enterprise enterprise, String body) {
        addClickHistory(position, enterprise);

        if (enterprise != null) {
            String bodyAdjust = enterprise.formatAddress(true);

            super.onShareEmailClick(position, enterprise, bodyAdjust);
        }
    }

    @Override
    protected void onShareFacebookClick(int position, AmenityOrEnterprise amenityOrEnterprise, String body) {
        onShareFacebookClick(position, (Enterprise)amenityOrEnterprise, body);
    }

    /**
     * Unlike the email share, the body goes through unchanged and super is called even when
     * enterprise is null.
     */
    protected void onShareFacebookClick(int position, Enterprise enterprise, String body) {
        addClickHistory(position, enterprise);

        super.onShareFacebookClick(position, enterprise, body);
    }

    @Override
    protected void onShareTwitterClick(int position, AmenityOrEnterprise amenityOrEnterprise, String body) {
        onShareTwitterClick(position, (Enterprise)amenityOrEnterprise, body);
    }

    protected void onShareTwitterClick(int position, Enterprise enterprise, String body) {
        addClickHistory(position, enterprise);

        super.onShareTwitterClick(position, enterprise, body);
    }

    /**
     * Listeners are attached here and cleared in onStop, so they are active only while the
     * fragment is started; the view fields are already bound because onCreateView runs before
     * onStart.
     */
    @Override
    public void onStart() {
        super.onStart();

        Button directionsButton = getDirectionsButton();

        if (directionsButton != null) {
            directionsButton.setOnClickListener(_directionsClickListener);
        }

        if (_phoneButton != null) {
            _phoneButton.setOnClickListener(_phoneClickListener);
        }

        if (_tipViewAllButton != null) {
            _tipViewAllButton.setOnClickListener(_tipViewAllClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        Button directionsButton = getDirectionsButton();

        if (directionsButton != null) {
            directionsButton.setOnClickListener(null);
        }

        if (_phoneButton != null) {
            _phoneButton.setOnClickListener(null);
        }

        if (_tipViewAllButton != null) {
            _tipViewAllButton.setOnClickListener(null);
        }
    }

    @Override
    protected void onToggleFavorite(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onToggleFavorite(position, (Enterprise)amenityOrEnterprise);
    }

    @CallSuper
    protected void onToggleFavorite(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);
    }

    @Override
    protected void onViewAllClick(int position, AmenityOrEnterprise amenityOrEnterprise) {
        onViewAllClick(position, (Enterprise)amenityOrEnterprise);
    }

    /**
     * Opens the comment list with the enterprise's own location id instead of the fragment field;
     * nothing opens for a null enterprise.
     */
    protected void onViewAllClick(int position, Enterprise enterprise) {
        addClickHistory(position, enterprise);

        if (enterprise != null) {
            String enterpriseName = enterprise.name;
            int resourceLocationId = enterprise.enterpriseLocationId;

            navigateEnterpriseComments(enterpriseName, resourceLocationId);
        }
    }

    @Override
    protected void refreshFavorite(AmenityOrEnterprise amenityOrEnterprise) {
        refreshFavorite((Enterprise)amenityOrEnterprise);
    }

    protected void refreshFavorite(Enterprise enterprise) {
        getEnterpriseUser();
    }

    /**
     * Builds the address for the directions request. With street S, city C, state T and zip Z it
     * produces "S, C, T Z". State and zip are added only together, so a blank zip gives "S, C". A
     * blank city gives just "S", and state and zip are then dropped as well. A blank street starts
     * no directions.
     */
    private final View.OnClickListener _directionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Enterprise enterprise = (Enterprise)getData();

            if (enterprise != null) {
                // A ConnectSuperClickHistoryType constant goes in the slot where other callers
                // pass a UI position.
                int index = ConnectSuperClickHistoryType.ENTERPRISE_DIRECTIONS;

                addClickHistory(index, enterprise);

                // If Enterprise.Street is empty then do not show Enterprise.City, Enterprise.State, or Enterprise.ZipCode
                String street = enterprise.street;

                if (!ResourceHelper.isNullOrWhiteSpace(street)) {
                    String city = enterprise.city;
                    String state = enterprise.state;
                    String zipCode = enterprise.postal;

                    StringBuilder builder = new StringBuilder();
                    builder.append(street);

                    if (!ResourceHelper.isNullOrWhiteSpace(city)) {
                        builder.append(", ");
                        builder.append(city);

                        if (!ResourceHelper.isNullOrWhiteSpace(state) && !ResourceHelper.isNullOrWhiteSpace(zipCode)) {
                            builder.append(", ");
                            builder.append(state);
                            builder.append(" ");
                            builder.append(zipCode);
                        }
                    }

                    String addressWithEndOfLine = builder.toString();
                    startDirections(addressWithEndOfLine);
                }
            }
        }
    };

    /**
     * Dials the enterprise's raw phone field, not the formatted text shown on the button, and does
     * nothing when there is no EnterpriseActivity or no loaded data.
     */
    private final View.OnClickListener _phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

            if (enterpriseActivity != null) {
                Enterprise enterprise = (Enterprise)getData();

                if (enterprise != null) {
                    String phone = enterprise.phone;

                    startCall(phone);
                }
            }
        }
    };

    /**
     * Opens the list of all the enterprise's tips.
     */
    private final View.OnClickListener _tipViewAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both the loaded data and the activity are needed; the tip list is opened with the
            // enterprise's own name and location id.
            Enterprise enterprise = (Enterprise)getData();
            EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

            if (enterprise != null && enterpriseActivity != null) {
                enterpriseActivity.navigateEnterpriseTips(enterprise.name, enterprise.enterpriseLocationId);
            }
        }
    };

    /**
     * Does nothing when no EnterpriseActivity is available.
     */
    protected void showEnterpriseNull(DialogFragmentListener dialogFragmentListener) {
        EnterpriseActivity enterpriseActivity = getEnterpriseActivity();

        if (enterpriseActivity != null) {
            enterpriseActivity.showEnterpriseNull(dialogFragmentListener);
        }
    }

    /**
     * Does nothing when getActivitySDK returns null.
     */
    protected void startDirections(String address) {
        ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity) getActivitySDK();

        if (connectSuperActivity != null) {
            connectSuperActivity.startDirections(address);
        }
    }

    /**
     * The fragment's current ids and coordinates are captured when the task is created, so a later
     * refresh that updates _enterpriseLocationId does not change a task already running.
     */
    @Override
    protected void startGetAsyncTask(ConnectSuperActivity connectSuperActivity, AsyncTaskListener asyncTaskListener) {
        int enterpriseCategoryId = _enterpriseCategoryId;
        int enterpriseLocationId = _enterpriseLocationId;
        Float latitude = _latitude;
        Float longitude = _longitude;

        GetEnterpriseAsyncTask getEnterpriseAsyncTask = new GetEnterpriseAsyncTask(connectSuperActivity, asyncTaskListener, enterpriseCategoryId, enterpriseLocationId, latitude, longitude);
        // The thread pool executor lets this fetch run alongside other AsyncTasks instead of
        // queueing behind them on the default serial executor.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        // The task takes Void parameters, so an empty array fills the varargs.
        Void[] values = new Void[0];

        getEnterpriseAsyncTask.executeOnExecutor(executor, values);
    }
}
