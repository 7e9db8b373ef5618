/*
 * Shows one amenity's detail screen. onGetBundle reads the amenity id and menus flag, onCreateView
 * starts GetAmenityAsyncTask for that id, and the loaded amenity comes back through onRefreshView,
 * which fills a list with one button per menu or shows the amenity-null dialog. The shared base
 * class works with AmenityOrEnterprise, so each override casts to Amenity and forwards to an
 * Amenity overload; most of these record click history and then navigate through AmenityActivity.
 * The id and flag are saved in onSaveInstanceState under the keys onGetBundle reads. The options
 * menu is rebuilt from option_amenity, and the share item appears only for a loaded amenity with a
 * non-zero id.
 */
package com.qualalix.amenitysdk.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseFragment;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.asynctasks.GetAmenityAsyncTask;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.widgets.Button;

import java.util.ArrayList;

public abstract class AmenityFragment extends AmenityOrEnterpriseFragment {

    /**
     * Id of the amenity to load and to use for comment and menu-item navigation. It is set from
     * the "AmenityId" key and stays 0 when that key never appears.
     */
    int _amenityId;

    /**
     * Read from the "Menus" key and passed unchanged to the schedule, comments and gallery
     * screens.
     */
    private boolean _menus;
    /**
     * Both views are found in onCreateView. While either is null, onRefreshMenusView does nothing.
     */
    private ViewGroup _menusLayout;
    private ViewGroup _menusRepeater;

    /**
     * A null amenity records nothing. The true and null arguments are passed to the base overload
     * exactly as given.
     */
    protected void addClickHistory(int areaId, Amenity amenity) {

        if (amenity != null) {

            addClickHistory(areaId, amenity.id, true, null);
        }
    }

    /**
     * Like every AmenityOrEnterprise override here, this casts and forwards to the Amenity
     * overload. An object that is not an Amenity throws ClassCastException.
     */
    @Override
    protected void addClickHistory(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        addClickHistory(areaId, (Amenity)amenityOrEnterprise);
    }

    protected AmenityActivity getAmenityActivity() {

        // The cast requires the hosting activity to be an AmenityActivity.
        return (AmenityActivity)getActivitySDK();
    }

    protected AmenityUser getAmenityUser() {

        return (AmenityUser)getUser();
    }

    /**
     * Returns null when there is no signed-in AmenityUser, so callers must check for null.
     */
    protected QualalixCart getCart() {

        AmenityUser amenityUser = getAmenityUser();
        return amenityUser != null ? amenityUser.getCart() : null;
    }

    protected boolean getMenus() {
        return _menus;
    }

    /**
     * Amenities report no favorite unless a subclass overrides this.
     */
    protected boolean hasFavorite(Amenity amenity) {

        return false;
    }

    @Override
    protected boolean hasFavorite(AmenityOrEnterprise amenityOrEnterprise) {

        return hasFavorite((Amenity)amenityOrEnterprise);
    }

    /**
     * Like the other navigate helpers, this does nothing when getAmenityActivity returns null.
     */
    protected void navigateAmenityComments(String title, int amenityId, boolean menus) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.navigateAmenityComments(title, amenityId, menus);
        }
    }

    /**
     * Uses the stored _amenityId rather than an id from the caller, so it targets the amenity this
     * fragment was opened for.
     */
    @Override
    protected void navigateAmenityOrEnterpriseCommentFragment(String cameFrom, boolean reset) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.navigateAmenityComment(cameFrom, _amenityId, reset);
        }
    }

    protected void navigateCart() {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.navigateCart();
        }
    }

    @Override
    protected void navigateGallery(String title, ArrayList galleryImages, int position) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            // The gallery receives this fragment's menus flag along with the images.
            amenityActivity.navigateAmenityGallery(title, galleryImages, position, getMenus());
        }
    }

    protected void navigateMenuItems(String cameFrom, int amenityId, int menuId, Integer menuItemId, boolean order, boolean reload, ArrayList dealIds) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.navigateMenuItems(cameFrom, amenityId, menuId, menuItemId, order, reload, dealIds);
        }
    }

    protected void navigateSchedule(String title, int amenityId, boolean menus) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.navigateSchedule(title, amenityId, menus);
        }
    }

    /**
     * Returns false before the amenity loads and for an amenity whose id is 0.
     */
    protected boolean onAddFavoriteToolbarButton(Amenity amenity) {

        return amenity != null && amenity.id != 0;
    }

    @Override
    protected boolean onAddFavoriteToolbarButton(AmenityOrEnterprise amenityOrEnterprise) {

        return onAddFavoriteToolbarButton((Amenity)amenityOrEnterprise);
    }

    protected void onCommentDialogFragmentDismiss(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);
    }

    @Override
    protected void onCommentDialogFragmentDismiss(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onCommentDialogFragmentDismiss(areaId, (Amenity)amenityOrEnterprise);
    }

    protected void onCommentDialogFragmentPost(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);
    }

    @Override
    protected void onCommentDialogFragmentPost(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onCommentDialogFragmentPost(areaId, (Amenity)amenityOrEnterprise);
    }

    /**
     * Clears any items that super or an earlier pass added, then inflates option_amenity, so only
     * this fragment's items remain.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (menu != null) {
            menu.clear();
        }

        if (inflater != null) {
            inflater.inflate(R.menu.option_amenity, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passes the layout and every view id that the base class binds. The menus views below are
        // the only ones this class looks up itself.
        View view = super.onCreateView(inflater, container, R.layout.fragment_amenity, R.id.conciergePhoneButton, R.id.commentLayout, R.id.contactLayout, R.id.directionsButton, R.id.facebookPhoneButton, R.id.feedbackButton, R.id.galleryViewPager, R.id.hoursButton, R.id.infoTextView, R.id.layout, R.id.nameTextView, R.id.primaryLayout, R.id.recommendButton, R.id.twitterButton, R.id.websiteButton, R.id.whatOthersAreSayingLayout, R.id.whatOthersAreSayingRepeater, R.id.whatOthersAreSayingViewAllCommentsButton);

        if (view != null) {

            _menusLayout = (ViewGroup)view.findViewById(R.id.menusLayout);
            _menusRepeater = (ViewGroup)view.findViewById(R.id.menusRepeater);

            // The load starts only when the base returned a view, so there is always a view for
            // onRefreshView to fill.
            startGetData();
        }

        return view;
    }

    protected void onFeedbackClick(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);
    }

    @Override
    protected void onFeedbackClick(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onFeedbackClick(areaId, (Amenity)amenityOrEnterprise);
    }

    /**
     * Each key is read only when present. A bundle without "Menus" keeps the current flag, and one
     * without "AmenityId" keeps the current id.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);

        if (bundle != null) {

            if (bundle.containsKey("AmenityId")) {
                _amenityId = bundle.getInt("AmenityId");
            }

            if (bundle.containsKey("Menus")) {
                _menus = bundle.getBoolean("Menus");
            }
        }
    }

    protected void onHoursClick(int areaId, Amenity amenity) {

        // Hours navigates only when the amenity has schedules. With none, the click records no
        // history and opens nothing.
        if (amenity != null && !ResourceHelper.isNullOrEmpty(amenity.schedules)) {

            addClickHistory(areaId, amenity);

            boolean menus = getMenus();
            navigateSchedule(amenity.name, amenity.id, menus);
        }
    }

    @Override
    protected void onHoursClick(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onHoursClick(areaId, (Amenity)amenityOrEnterprise);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;

        // Cart selections are consumed here by returning true. All other items go to the base
        // class.
        if (item != null && item.getItemId() == R.id.cartMenuItem) {

            value = true;

            navigateCart();
        }
        else {

            value = super.onOptionsItemSelected(item);
        }

        return value;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {

            // Null until the load returns, so the share item stays hidden before then.
            Amenity amenity = (Amenity)getData();

            MenuItem cartMenuItem = menu.findItem(R.id.cartMenuItem);
            boolean isLeftDrawerOpen = isLeftDrawerOpen();

            // The base sets the cart item's initial state. The code below changes it only while
            // the left drawer is closed.
            onPrepareOptionsMenu(cartMenuItem, isLeftDrawerOpen);

            if (!isLeftDrawerOpen) {

                MenuItem shareMenuItem = menu.findItem(R.id.shareMenuItem);

                if (cartMenuItem != null) {

                    QualalixCart cart = getCart();

                    // With no cart, the item keeps the visibility the base gave it. With a cart,
                    // the item is shown only when the cart holds menu items.
                    if (cart != null) {

                        cartMenuItem.setVisible(!ResourceHelper.isNullOrEmpty(cart.menuItems));
                    }
                }

                // Example: an amenity with id 0 gives false, so share is hidden. An amenity with
                // id 42 gives true.
                boolean shareMenuItemVisibility = amenity != null && amenity.id != 0;

                if (shareMenuItem != null) {

                    shareMenuItem.setVisible(shareMenuItemVisibility);
                }
            }
        }
    }

    protected void onRecommendClick(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);
    }

    @Override
    protected void onRecommendClick(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onRecommendClick(areaId, (Amenity)amenityOrEnterprise);
    }

    protected void onRefreshCommentView(Amenity amenity) {

        // The comment view is refreshed only for an amenity with a non-zero id.
        if (amenity != null && amenity.id != 0) {
            super.onRefreshCommentView(amenity);
        }
    }

    @Override
    protected void onRefreshCommentView(AmenityOrEnterprise amenityOrEnterprise) {
        onRefreshCommentView((Amenity)amenityOrEnterprise);
    }

    protected void onRefreshDirectionsView(Amenity amenity) {

        Button directionsButton = getDirectionsButton();

        // When the contact text has visible characters, the directions button shows that text with
        // its navigate part hidden. Otherwise the button is left as it was.
        if (amenity != null && !ResourceHelper.isNullOrWhiteSpace(amenity.contact) && directionsButton != null) {

            directionsButton.setNavigateVisibility(View.GONE);
            directionsButton.setPrimaryText(amenity.contact);
            directionsButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRefreshDirectionsView(AmenityOrEnterprise amenityOrEnterprise) {
        onRefreshDirectionsView((Amenity)amenityOrEnterprise);
    }

    protected void onRefreshMenusView(Amenity amenity) {

        // If the fragment is not added or the amenity has no menus, the section keeps its current
        // visibility and buttons.
        if (amenity != null && !ResourceHelper.isNullOrEmpty(amenity.menus) && isAdded() && _menusLayout != null && _menusRepeater != null) {

            _menusLayout.setVisibility(View.VISIBLE);

            // Removes the buttons from the previous refresh so that a second refresh does not
            // duplicate them.
            _menusRepeater.removeAllViews();

            Activity activity = getActivity();

            int resource = R.drawable.ic_restaurant_menu_grey600_24dp;

            for (com.qualalix.amenitysdk.models.Menu menu : (ArrayList<com.qualalix.amenitysdk.models.Menu>) amenity.menus) {

                // The subtitle is built by FormatHelper from the menu's start and end
                // milliseconds.
                String subTitle = FormatHelper.formatUtcTimeSpanWith24HourAvailability(activity, menu.startMilliseconds, menu.endMilliseconds);

                Button button = new Button(activity);
                button.setImageDrawableResource(resource);
                button.setOnClickListener(_menuClickListener);
                button.setPrimaryText(menu.name);
                button.setSecondaryText(subTitle);
                // _menuClickListener reads the Menu back from this tag.
                button.setTag(menu);

                _menusRepeater.addView(button);

                // Only the first menu button shows the icon
                resource = 0;
            }
        }
    }

    /**
     * Hides the concierge phone button when clean is false or the phone is blank, so clean=true
     * with "  " still hides it. Otherwise its visibility is unchanged.
     */
    @Override
    protected void onRefreshPhoneView(boolean clean, String phone) {

        boolean isNullOrWhiteSpace = ResourceHelper.isNullOrWhiteSpace(phone);

        if (!clean || isNullOrWhiteSpace) {

            Button phoneButton = getConciergePhoneButton();

            if (phoneButton != null) {

                phoneButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The base refresh runs first. After it, a loaded amenity fills the menus section and a null
     * result shows the amenity-null dialog, but only while the fragment is added.
     */
    public void onRefreshView(Amenity amenity) {

        super.onRefreshView(amenity);

        if (isAdded()) {

            if (amenity != null) {

                onRefreshMenusView(amenity);
            }
            else {

                showAmenityNullDialogFragment(getAmenityOrEnterpriseNullDialogFragmentListener());
            }
        }
    }

    @Override
    public void onRefreshView(AmenityOrEnterprise amenityOrEnterprise) {
        onRefreshView((Amenity)amenityOrEnterprise);
    }

    /**
     * Entry point for the loaded data. It is cast straight to Amenity, and null passes through as
     * null.
     */
    @Override
    public void onRefreshView(Object data) {
        onRefreshView((Amenity)data);
    }

    /**
     * Writes the same keys that onGetBundle reads, so the id and flag survive recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {

            outState.putInt("AmenityId", _amenityId);

            outState.putBoolean("Menus", getMenus());
        }
    }

    protected void onShareClick(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);
    }

    @Override
    protected void onShareClick(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onShareClick(areaId, (Amenity)amenityOrEnterprise);
    }

    /**
     * The click is recorded whenever an amenity is given, but sharing by email runs only for a
     * non-null amenity.
     */
    protected void onShareEmailClick(int areaId, Amenity amenity, String url) {

        addClickHistory(areaId, amenity);

        if (amenity != null) {

            super.onShareEmailClick(areaId, amenity, amenity.contact);
        }
    }

    @Override
    protected void onShareEmailClick(int areaId, AmenityOrEnterprise amenityOrEnterprise, String url) {
        onShareEmailClick(areaId, (Amenity)amenityOrEnterprise, url);
    }

    protected void onShareFacebookClick(int areaId, Amenity amenity, String url) {

        addClickHistory(areaId, amenity);

        super.onShareFacebookClick(areaId, amenity, url);
    }

    @Override
    protected void onShareFacebookClick(int areaId, AmenityOrEnterprise amenityOrEnterprise, String url) {
        onShareFacebookClick(areaId, (Amenity) amenityOrEnterprise, url);
    }

    protected void onShareTwitterClick(int areaId, Amenity amenity, String url) {

        addClickHistory(areaId, amenity);

        super.onShareTwitterClick(areaId, amenity, url);
    }

    @Override
    protected void onShareTwitterClick(int areaId, AmenityOrEnterprise amenityOrEnterprise, String url) {
        onShareTwitterClick(areaId, (Amenity)amenityOrEnterprise, url);
    }

    protected void onToggleFavorite(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);

        getAmenityUser();
    }

    @Override
    protected void onToggleFavorite(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onToggleFavorite(areaId, (Amenity)amenityOrEnterprise);
    }

    /**
     * Records the click, then opens the full comment list titled with the amenity's name.
     */
    protected void onViewAllClick(int areaId, Amenity amenity) {

        addClickHistory(areaId, amenity);

        if (amenity != null) {

            boolean menus = getMenus();

            navigateAmenityComments(amenity.name, amenity.id, menus);
        }
    }

    @Override
    protected void onViewAllClick(int areaId, AmenityOrEnterprise amenityOrEnterprise) {
        onViewAllClick(areaId, (Amenity)amenityOrEnterprise);
    }

    protected void refreshFavorite(Amenity amenity) {

        getAmenityUser();
    }

    @Override
    protected void refreshFavorite(AmenityOrEnterprise amenityOrEnterprise) {
        refreshFavorite((Amenity) amenityOrEnterprise);
    }

    protected void showAmenityNullDialogFragment(DialogFragmentListener listener) {

        AmenityActivity amenityActivity = getAmenityActivity();

        if (amenityActivity != null) {

            amenityActivity.showAmenityNull(listener);
        }
    }

    /**
     * With a listener, the load runs on THREAD_POOL_EXECUTOR so it is not queued behind other
     * AsyncTasks. Without one, data loading is stopped instead.
     */
    @Override
    protected void startGetAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener) {

        if (listener != null) {

            new GetAmenityAsyncTask(activity, listener, _amenityId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {

            stopGetData();
        }
    }

    /**
     * Ignores views that are not Buttons or have no tag. A tag must be a Menu. It opens the list
     * of that menu's items, titled "menu", with the menu's request template.
     */
    private final View.OnClickListener _menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v instanceof Button) {

                Button button = (Button)v;

                Object tag = button.getTag();

                if (tag != null) {

                    com.qualalix.amenitysdk.models.Menu menu = (com.qualalix.amenitysdk.models.Menu)tag;

                    String cameFrom = "menu";
                    // The amenity id comes from the fragment, not from the tapped Menu.
                    int amenityId = _amenityId;
                    int menuId = menu.menuId;

                    navigateMenuItems(cameFrom, amenityId, menuId, menu.requestTemplateId, true, true, null);
                }
            }
        }
    };
}
