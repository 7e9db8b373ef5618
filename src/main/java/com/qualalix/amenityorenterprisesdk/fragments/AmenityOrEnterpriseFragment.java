/*
 * Shows the details of one amenity or enterprise and leaves loading, favorites, navigation and
 * click tracking to subclasses through abstract hooks. startGetData runs the subclass's async task
 * once a place is known, and _getAsyncTaskListener passes a valid result to onRefreshView, which
 * calls the section refresh methods that make hidden views visible when their data is present.
 * View references are found in the id-taking onCreateView overload, so that overload must run
 * before onStart, which attaches the click listeners that onStop removes again. Every listener
 * reads getData() at click time instead of keeping its own copy, and an executing flag keeps loads
 * from overlapping.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.amenityorenterprisesdk.AmenityOrEnterpriseActivity;
import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprisePlace;
import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.amenityorenterprisesdk.widgets.CommentView;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.adapters.GalleryPagerAdapter;
import com.qualalix.connectsupersdk.adapters.GalleryPagerAdapterListener;
import com.qualalix.connectsupersdk.fragments.FacebookFragment;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.connectsupersdk.widgets.GalleryViewPager;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.Button;

import java.util.ArrayList;
import java.util.List;

public abstract class AmenityOrEnterpriseFragment extends FacebookFragment {

    /**
     * Dismissing the dialog that uses this listener ends the whole host activity; the isAdded and
     * null checks stop a dismissal that arrives after the fragment has detached from reaching a
     * missing activity.
     */
    private final DialogFragmentListener _amenityOrEnterpriseNullDialogFragmentListener = new DialogFragmentListener(){

        @Override
        public void onDismiss() {

            if (isAdded()) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.finish();
                }
            }
        }
    };
    /**
     * Handed to the Twitter share dialog from onOptionsItemSelected; it sends the text chosen in
     * the dialog back to onShareTwitterClick.
     */
    private final AmenityOrEnterpriseShareTwitterDialogFragmentListener _amenityOrEnterpriseShareTwitterDialogFragmentListener = new AmenityOrEnterpriseShareTwitterListener(this);
    /**
     * Reads the place at click time rather than keeping a number from the last refresh, so the
     * call always uses the current place; nothing happens while there is no place.
     */
    private final View.OnClickListener _conciergePhoneClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            AmenityOrEnterprisePlace place = getAmenityOrEnterprisePlace();
            if (place != null)
            {
                String phoneNumber = place.getConciergePhone();
                startCall(phoneNumber);
            }
        }
    };
    /**
     * Action 0 makes onUrlClick skip addClickHistory and only open the browser; the URL is null
     * when no data is loaded.
     */
    private final View.OnClickListener _facebookClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            AmenityOrEnterprise data = (AmenityOrEnterprise)getData();
            String url = data != null ? data.facebookUrl : null;
            onUrlClick(0, url);
        }
    };
    /**
     * onFeedbackClick is called before the sign-in test and even with null data, so the subclass
     * sees every tap, including those that go no further.
     */
    private final View.OnClickListener _feedbackClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            onFeedbackClick(0, amenityOrEnterprise);
            // A signed-in guest goes on to write the feedback; others are asked to sign in.
            if (amenityOrEnterprise != null && testComment()) {
                navigateAmenityOrEnterpriseCommentFragment(amenityOrEnterprise.name, false);
            }
        }
    };
    /**
     * The view fields from here down are filled by the id-taking onCreateView and stay null when
     * an id is missing from the layout; this class null-checks them before each access apart from
     * the plain getters.
     */
    private GalleryViewPager _galleryViewPager;
    /**
     * Sends gallery page taps to navigateGallery with the loaded item's name as the title.
     */
    private final GalleryPagerAdapterListener _galleryPagerAdapterListener = new AmenityOrEnterpriseGalleryPagerAdapterListener(this);
    private final View.OnClickListener _hoursClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            onHoursClick(0, amenityOrEnterprise);
        }
    };
    private TextView _infoTextView;
    /**
     * The positive flag true here, against false for feedback, is how
     * navigateAmenityOrEnterpriseCommentFragment tells a recommendation from feedback.
     */
    private final View.OnClickListener _recommendClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            AmenityOrEnterprise data = (AmenityOrEnterprise)getData();
            onRecommendClick(57, data);
            // A signed-in guest goes on to write the recommendation; others are asked to sign in.
            if (data != null && testComment()) {
                navigateAmenityOrEnterpriseCommentFragment(data.name, true);
            }
        }
    };
    private Button _recommendButton;
    private TextView _nameTextView;
    private final View.OnClickListener _twitterClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            String url = amenityOrEnterprise != null ? amenityOrEnterprise.twitterUrl : null;
            onUrlClick(0, url);
        }
    };
    /**
     * Like the Facebook and Twitter listeners, it passes action 0, so no click history is recorded
     * for these links.
     */
    private final View.OnClickListener _websiteClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            String url = amenityOrEnterprise != null ? amenityOrEnterprise.websiteUrl : null;
            onUrlClick(0, url);
        }
    };
    private final View.OnClickListener _whatOthersAreSayingViewAllClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            onViewAllClick(0, amenityOrEnterprise);
        }
    };
    private Button _websiteButton;
    private Button _twitterButton;
    private ViewGroup _whatOthersAreSayingLayout;
    private Button _whatOthersAreSayingViewAllCommentsButton;
    private ViewGroup _whatOthersAreSayingRepeater;
    private Button _facebookButton;
    private ViewGroup _contactLayout;
    private Button _directionsButton;
    private ViewGroup _primaryLayout;
    private Button _hoursButton;
    private Button _feedbackButton;
    private ViewGroup _layout;
    private ViewGroup _commentLayout;
    private Button _conciergePhoneButton;
    /**
     * The executing flag and progress bar are cleared before the result is checked, so a null
     * response or a result of another type still lets startGetData run again; only a real
     * AmenityOrEnterprise refreshes the views and the favorite state.
     */
    private final AsyncTaskListener _getAsyncTaskListener = new AsyncTaskListener(){

        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {

            Object result = asyncTaskResponse != null ? asyncTaskResponse.getResult() : null;
            setExecuting(false);
            hideProgressBar();
            AmenityOrEnterprise amenityOrEnterprise = result instanceof AmenityOrEnterprise ? (AmenityOrEnterprise)result : null;
            if (amenityOrEnterprise != null) {
                onRefreshView(amenityOrEnterprise);
                refreshFavorite(amenityOrEnterprise);
            }
        }
    };

    /**
     * The host must be an AmenityOrEnterpriseActivity, otherwise this cast throws
     * ClassCastException; a null host gives null.
     */
    protected AmenityOrEnterpriseActivity getAmenityOrEnterpriseActivitySDK() {
        return (AmenityOrEnterpriseActivity)getActivitySDK();
    }

    protected AmenityOrEnterprisePlace getAmenityOrEnterprisePlace() {
        return (AmenityOrEnterprisePlace)getPlace();
    }

    /**
     * A nonzero action records the click before the browser opens; for example onUrlClick(0, url)
     * goes straight to startBrowser.
     */
    final void onUrlClick(int action, String url) {
        if (action != 0) {
            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            addClickHistory(action, amenityOrEnterprise);
        }
        startBrowser(url);
    }

    protected abstract void addClickHistory(int action, AmenityOrEnterprise amenityOrEnterprise);

    protected Button getConciergePhoneButton() {
        return _conciergePhoneButton;
    }

    protected ViewGroup getContactLayout() {
        return _contactLayout;
    }

    protected DialogFragmentListener getAmenityOrEnterpriseNullDialogFragmentListener() {
        return _amenityOrEnterpriseNullDialogFragmentListener;
    }

    protected Button getDirectionsButton() {
        return _directionsButton;
    }

    /**
     * Defaults to true when there is no host activity, so comments stay enabled unless the
     * activity turns them off.
     */
    protected boolean getEnabledComments() {
        boolean result = true;
        AmenityOrEnterpriseActivity amenityOrEnterpriseActivitySDK = this.getAmenityOrEnterpriseActivitySDK();
        if (amenityOrEnterpriseActivitySDK != null)
        {
            result = amenityOrEnterpriseActivitySDK.getEnabledComments();
        }
        return result;
    }

    /**
     * Called from onPrepareOptionsMenu to choose between the filled and outline bookmark icons.
     */
    protected abstract boolean hasFavorite(AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void navigateAmenityOrEnterpriseCommentFragment(String id, boolean positive);

    protected abstract void navigateGallery(String title, ArrayList<String> images, int position);

    protected abstract boolean onAddFavoriteToolbarButton(AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void onCommentDialogFragmentDismiss(int action, AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void onCommentDialogFragmentPost(int action, AmenityOrEnterprise amenityOrEnterprise);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework does not call onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (inflater != null) {
            inflater.inflate(R.menu.option_amenity_or_enterprise, menu);
        }
    }

    /**
     * An overload that takes view ids, not an override; subclasses call it from their own
     * onCreateView. When the parent returns no view, no field is set and onStart has nothing to
     * attach to; an id whose view has a different type makes its cast throw ClassCastException.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int resource, int conciergePhoneButtonId, int commentLayoutId, int contactLayoutId, int directionsButtonId, int facebookButtonId, int feedbackButtonId, int galleryViewPagerId, int hoursButtonId, int infoTextViewId, int layoutId, int nameTextViewId, int primaryLayoutId, int recommendButtonId, int twitterButtonId, int websiteButtonId, int whatOthersAreSayingLayoutId, int whatOthersAreSayingRepeaterId, int whatOthersAreSayingViewAllCommentsButtonId) {
        View result = super.onCreateView(inflater, container, resource);
        if (result != null) {
            this._conciergePhoneButton = (Button)result.findViewById(conciergePhoneButtonId);
            this._commentLayout = (ViewGroup)result.findViewById(commentLayoutId);
            this._contactLayout = (ViewGroup)result.findViewById(contactLayoutId);
            this._directionsButton = (Button)result.findViewById(directionsButtonId);
            this._facebookButton = (Button)result.findViewById(facebookButtonId);
            this._feedbackButton = (Button)result.findViewById(feedbackButtonId);
            this._galleryViewPager = (GalleryViewPager)result.findViewById(galleryViewPagerId);
            this._hoursButton = (Button)result.findViewById(hoursButtonId);
            this._infoTextView = (TextView)result.findViewById(infoTextViewId);
            this._layout = (ViewGroup)result.findViewById(layoutId);
            this._nameTextView = (TextView)result.findViewById(nameTextViewId);
            this._primaryLayout = (ViewGroup)result.findViewById(primaryLayoutId);
            this._recommendButton = (Button)result.findViewById(recommendButtonId);
            this._twitterButton = (Button)result.findViewById(twitterButtonId);
            this._websiteButton = (Button)result.findViewById(websiteButtonId);
            this._whatOthersAreSayingLayout = (ViewGroup)result.findViewById(whatOthersAreSayingLayoutId);
            this._whatOthersAreSayingRepeater = (ViewGroup)result.findViewById(whatOthersAreSayingRepeaterId);
            this._whatOthersAreSayingViewAllCommentsButton = (Button)result.findViewById(whatOthersAreSayingViewAllCommentsButtonId);
        }
        return result;
    }

    protected abstract void onFeedbackClick(int action, AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void onHoursClick(int action, AmenityOrEnterprise amenityOrEnterprise);

    /**
     * Each branch reads the current data, which may be null, and passes it to its handler; a null
     * item or an unknown id falls back to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        if (item != null) {

            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            int id = item.getItemId();
            if (id == R.id.favoriteMenuItem) {

                // Invalidating the menu makes onPrepareOptionsMenu run again, so the bookmark icon
                // switches right after the toggle.
                onToggleFavorite(84, amenityOrEnterprise);
                invalidateOptionsMenu();
                result = true;

            } else if (id == R.id.shareMenuItem) {

                onShareClick(88, amenityOrEnterprise);
                result = true;

            } else if (id == R.id.emailMenuItem) {

                // With a null message the email carries only the name and description.
                onShareEmailClick(119, amenityOrEnterprise, null);
                result = true;

            } else if (id == R.id.facebookMenuItem) {

                // The Facebook and Twitter shares both use the website URL; Twitter first opens a
                // dialog, and its listener later calls onShareTwitterClick with the chosen text.
                String url = amenityOrEnterprise != null ? amenityOrEnterprise.websiteUrl : null;
                onShareFacebookClick(116, amenityOrEnterprise, url);
                result = true;

            } else if (id == R.id.twitterMenuItem) {

                String url = amenityOrEnterprise != null ? amenityOrEnterprise.websiteUrl : null;
                showAmenityOrEnterpriseShareTwitterDialogFragment(url, _amenityOrEnterpriseShareTwitterDialogFragmentListener);
                result = true;

            } else {
                result = super.onOptionsItemSelected(item);
            }

        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The favorite icon only changes while the left drawer is closed and data is loaded; for
     * example, hasFavorite returning true checks the item and shows the filled bookmark, and false
     * shows the outline.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            MenuItem favoriteMenuItem = menu.findItem(R.id.favoriteMenuItem);
            boolean isLeftDrawerOpen = isLeftDrawerOpen();
            MenuItem shareMenuItem = menu.findItem(R.id.shareMenuItem);
            onPrepareOptionsMenu(favoriteMenuItem, true);
            onPrepareOptionsMenu(shareMenuItem, isLeftDrawerOpen);
            if (favoriteMenuItem != null && !isLeftDrawerOpen) {
                AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
                if (amenityOrEnterprise != null) {
                    boolean favorite = hasFavorite(amenityOrEnterprise);
                    int drawableId = favorite ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_outline_white_24dp;
                    favoriteMenuItem.setChecked(favorite);
                    favoriteMenuItem.setIcon(drawableId);
                }
            }
        }
    }

    protected abstract void onRecommendClick(int action, AmenityOrEnterprise amenityOrEnterprise);

    /**
     * Only ever makes the comment section visible and never hides it, so once shown it stays until
     * the view is recreated.
     */
    protected void onRefreshCommentView(AmenityOrEnterprise amenityOrEnterprise) {

        if (amenityOrEnterprise != null && getEnabledComments() && isAdded() && this._commentLayout != null)
        {
            _commentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The contact layout appears when at least one of the three URLs is not blank, and each button
     * is revealed on its own; for example, with only twitterUrl set the layout and the Twitter
     * button become visible and the other two stay as the layout left them.
     */
    protected void onRefreshContactView(AmenityOrEnterprise amenityOrEnterprise) {

        ViewGroup contactLayout = getContactLayout();
        boolean result = amenityOrEnterprise != null && (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.facebookUrl) || !ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.twitterUrl) || !ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.websiteUrl));

        if (result && contactLayout != null && isAdded()) {

            contactLayout.setVisibility(View.VISIBLE);
            if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.facebookUrl) && _facebookButton != null)
            {
                _facebookButton.setVisibility(View.VISIBLE);
            }
            if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.twitterUrl) && _twitterButton != null)
            {
                _twitterButton.setVisibility(View.VISIBLE);
            }
            if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.websiteUrl) && _websiteButton != null)
            {
                _websiteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    protected abstract void onRefreshDirectionsView(AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void onRefreshPhoneView(boolean enableConcierge, String conciergePhone);

    /**
     * Needs the fragment attached because it reads string resources; the gallery adapter is built
     * straight from the image URL list.
     */
    protected void onRefreshPrimaryView(AmenityOrEnterprise amenityOrEnterprise) {

        if (amenityOrEnterprise != null && isAdded() && this._primaryLayout != null) {

            this._primaryLayout.setVisibility(View.VISIBLE);
            FragmentActivity fragmentActivity = getActivity();
            if (!ResourceHelper.isNullOrEmpty(amenityOrEnterprise.imageUrls) && this._galleryViewPager != null) {

                ArrayList<Image> images = null;
                for (String imageUrl : amenityOrEnterprise.imageUrls) {

                    Image image = new Image(imageUrl, ImageModes.ZOOM, -1, -1);
                    images = (ArrayList<Image>)CollectionHelper.constructAndAdd(ArrayList.class, images, image);
                }
                GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(fragmentActivity, amenityOrEnterprise.imageUrls);
                this._galleryViewPager.setAdapter(galleryPagerAdapter);
                this._galleryViewPager.setVisibility(View.VISIBLE);
            }
            // Of all the sections, only the hours button is set back to GONE when there are
            // neither schedules nor hours text.
            if (this._hoursButton != null) {

                String text = null;
                String naText = amenityOrEnterprise.hours;
                int visibility = View.GONE;
                boolean schedulesCondition = !ResourceHelper.isNullOrEmpty(amenityOrEnterprise.schedules);
                boolean naTextCondition = !ResourceHelper.isNullOrWhiteSpace(naText);
                // Tracing the cases: when getOpen() is true the text is open now; when it is false
                // with schedules, the text is closed and the navigate arrow shows; when it is
                // false with only hours text, the text stays null and the arrow is hidden.
                if (schedulesCondition || naTextCondition) {

                    if (amenityOrEnterprise.getOpen()) {

                        text = ResourceHelper.getString(fragmentActivity, R.string.open_now);

                    } else if (schedulesCondition) {

                        text = ResourceHelper.getString(fragmentActivity, R.string.closed);
                    }
                    int navigateVisibility = schedulesCondition ? View.VISIBLE : View.GONE;
                    String naTextText = getString(R.string.unavailable);
                    String hoursText = amenityOrEnterprise.getFormattedSchedule();
                    this._hoursButton.setNavigateVisibility(navigateVisibility);
                    this._hoursButton.setText(text, hoursText, naText, naTextText);
                    visibility = View.VISIBLE;
                }
                this._hoursButton.setVisibility(visibility);
            }
            if (this._infoTextView != null && !ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.description)) {

                this._infoTextView.setText(amenityOrEnterprise.description);
                this._infoTextView.setVisibility(View.VISIBLE);
            }
            if (this._nameTextView != null && !ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.name)) {
                this._nameTextView.setText(amenityOrEnterprise.name);
                this._nameTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Data that is not an AmenityOrEnterprise makes this cast throw ClassCastException.
     */
    @Override
    public void onRefreshView(Object data) {
        onRefreshView((AmenityOrEnterprise)data);
    }

    /**
     * The menu is invalidated first so the favorite icon matches the new data, and the outer
     * layout is made visible last, after each section has been filled.
     */
    public void onRefreshView(AmenityOrEnterprise amenityOrEnterprise) {
        super.onRefreshView(amenityOrEnterprise);
        if (amenityOrEnterprise != null && isAdded()) {
            invalidateOptionsMenu();
            this.onRefreshContactView(amenityOrEnterprise);
            this.onRefreshCommentView(amenityOrEnterprise);
            this.onRefreshDirectionsView(amenityOrEnterprise);
            AmenityOrEnterprisePlace amenityOrEnterprisePlace = getAmenityOrEnterprisePlace();
            if (amenityOrEnterprisePlace != null) {

                boolean enableConcierge = amenityOrEnterprisePlace.getEnableConcierge();
                String conciergePhone = amenityOrEnterprisePlace.getConciergePhone();
                // The concierge button appears only when the place enables concierge and has a
                // non-blank phone, but onRefreshPhoneView still gets both values either way so the
                // subclass can decide for itself.
                if (enableConcierge && !ResourceHelper.isNullOrWhiteSpace(conciergePhone) && this._conciergePhoneButton != null) {
                    this._conciergePhoneButton.setVisibility(View.VISIBLE);
                }
                this.onRefreshPhoneView(enableConcierge, conciergePhone);
            }
            this.onRefreshPrimaryView(amenityOrEnterprise);
            this.onRefreshWhatOthersAreSayingView(amenityOrEnterprise);
            if (this._layout != null) {
                this._layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs loaded comments, a positive commentSize and comments enabled; when any of these is
     * missing nothing changes.
     */
    protected void onRefreshWhatOthersAreSayingView(AmenityOrEnterprise amenityOrEnterprise) {

        boolean result = amenityOrEnterprise != null && isAdded() && !ResourceHelper.isNullOrEmpty(amenityOrEnterprise.comments) && amenityOrEnterprise.commentSize > 0 && this.getEnabledComments();
        if (result && this.isAdded() && this._whatOthersAreSayingViewAllCommentsButton != null && this._whatOthersAreSayingLayout != null && this._whatOthersAreSayingRepeater != null) {

            // The view-all button shows only when more comments exist than were sent; for example,
            // commentSize 12 with 3 comments shows it labelled with 12, while 3 with 3 leaves it
            // hidden.
            if (amenityOrEnterprise.commentSize > amenityOrEnterprise.comments.size()) {

                String primaryText = this.getString(R.string.view_all_comments, amenityOrEnterprise.commentSize);
                this._whatOthersAreSayingViewAllCommentsButton.setPrimaryText(primaryText);
                this._whatOthersAreSayingViewAllCommentsButton.setVisibility(View.VISIBLE);
            }
            this._whatOthersAreSayingLayout.setVisibility(View.VISIBLE);
            // Clearing the repeater first keeps a repeated refresh from adding the same comments
            // twice.
            this._whatOthersAreSayingRepeater.removeAllViews();
            FragmentActivity fragmentActivity = this.getActivity();
            for (Comment comment : amenityOrEnterprise.comments) {
                CommentView commentView = new CommentView(fragmentActivity);
                commentView.setComment(comment);
                this._whatOthersAreSayingRepeater.addView(commentView);
            }
        }
    }

    protected abstract void onShareClick(int action, AmenityOrEnterprise amenityOrEnterprise);

    /**
     * Nothing is sent unless data is present. The message may be blank.
     */
    protected void onShareEmailClick(int action, AmenityOrEnterprise amenityOrEnterprise, String message) {

        if (amenityOrEnterprise != null) {
            emailShare(message);
        }
    }

    /**
     * The post title is the Facebook share subject string, with ": " and the name added when the
     * name is not blank; a non-blank URL is posted as a link, otherwise only the title is posted
     * as a message.
     */
    protected void onShareFacebookClick(int action, AmenityOrEnterprise amenityOrEnterprise, String url) {

        if (isAdded()) {

            String name = this.getString(R.string.share_subject_facebook);
            if (amenityOrEnterprise != null && !ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.name)) {
                name = name + ": " + amenityOrEnterprise.name;
            }
            if (!ResourceHelper.isNullOrWhiteSpace(url)) {
                postFacebookStatusLink(name, url);
            } else {
                postFacebookStatusMessage(name);
            }
        }
    }

    /**
     * Reads the data again through getData rather than taking it as a parameter, and needs both
     * data and a place. The parts are joined with a blank line only between non-empty pieces; for
     * example, name Pool, a null message and description Heated give Pool, a blank line, then
     * Heated.
     */
    protected void emailShare(String message) {

        if (this.isAdded()) {
            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)getData();
            ConnectSuperPlace place = (ConnectSuperPlace)getPlace();
            if (amenityOrEnterprise != null && place != null) {
                String subject = this.getString(R.string.share_subject_email) + " " + place.name;
                String text = "";
                if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.name)) {
                    text = text + amenityOrEnterprise.name;
                }
                if (!ResourceHelper.isNullOrWhiteSpace(message)) {
                    if (!ResourceHelper.isNullOrWhiteSpace(text)) {
                        text = text + "\n\n";
                    }
                    text = text + message;
                }
                if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.description)) {
                    if (!ResourceHelper.isNullOrWhiteSpace(text)) {
                        text = text + "\n\n";
                    }
                    text = text + amenityOrEnterprise.description;
                }
                this.startEmail(subject, text, null);
            }
        }
    }

    /**
     * The action and data are ignored; only the text from the dialog reaches startTwitter.
     */
    protected void onShareTwitterClick(int action, AmenityOrEnterprise amenityOrEnterprise, String message) {
        startTwitter(message);
    }

    /**
     * The listener fields are final, so the same instances are attached again on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (_conciergePhoneButton != null) {
            _conciergePhoneButton.setOnClickListener(_conciergePhoneClickListener);
        }
        if (_facebookButton != null) {
            _facebookButton.setOnClickListener(_facebookClickListener);
        }
        if (_feedbackButton != null) {
            _feedbackButton.setOnClickListener(_feedbackClickListener);
        }
        if (_galleryViewPager != null) {
            _galleryViewPager.setGalleryPagerAdapterListener(_galleryPagerAdapterListener);
        }
        if (_hoursButton != null) {
            _hoursButton.setOnClickListener(_hoursClickListener);
        }
        if (_recommendButton != null) {
            _recommendButton.setOnClickListener(_recommendClickListener);
        }
        if (_twitterButton != null) {
            _twitterButton.setOnClickListener(_twitterClickListener);
        }
        if (_whatOthersAreSayingViewAllCommentsButton != null) {
            _whatOthersAreSayingViewAllCommentsButton.setOnClickListener(_whatOthersAreSayingViewAllClickListener);
        }
        if (_websiteButton != null) {
            _websiteButton.setOnClickListener(_websiteClickListener);
        }
    }

    /**
     * Detaching every listener means no click reaches the fragment while it is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (_conciergePhoneButton != null) {
            _conciergePhoneButton.setOnClickListener(null);
        }
        if (_facebookButton != null) {
            _facebookButton.setOnClickListener(null);
        }
        if (_feedbackButton != null) {
            _feedbackButton.setOnClickListener(null);
        }
        if (_galleryViewPager != null) {
            _galleryViewPager.setGalleryPagerAdapterListener(null);
        }
        if (_hoursButton != null) {
            _hoursButton.setOnClickListener(null);
        }
        if (_recommendButton != null) {
            _recommendButton.setOnClickListener(null);
        }
        if (_twitterButton != null) {
            _twitterButton.setOnClickListener(null);
        }
        if (_whatOthersAreSayingViewAllCommentsButton != null) {
            _whatOthersAreSayingViewAllCommentsButton.setOnClickListener(null);
        }
        if (_websiteButton != null) {
            _websiteButton.setOnClickListener(null);
        }
    }

    protected abstract void onToggleFavorite(int action, AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void onViewAllClick(int action, AmenityOrEnterprise amenityOrEnterprise);

    protected abstract void refreshFavorite(AmenityOrEnterprise amenityOrEnterprise);

    /**
     * Fills one comment's views from the given position and does nothing when the list is empty,
     * the position is past its end or any view is null. Each element must be a Comment, or the
     * cast throws; positive comments get the recommended icon and the others get the feedback
     * icon.
     */
    protected void refreshWhatOthersAreSayingView(List comments, int position, ImageView whatOthersAreSayingCommentImageView, TextView whatOthersAreSayingCommentNameAndMillisecondsTextView, View whatOthersAreSayingCommentLayout, TextView whatOthersAreSayingCommentTextView) {
        if (!ResourceHelper.isNullOrEmpty(comments) && comments.size() > position && whatOthersAreSayingCommentImageView != null && whatOthersAreSayingCommentNameAndMillisecondsTextView != null && whatOthersAreSayingCommentLayout != null && whatOthersAreSayingCommentTextView != null) {
            Comment amenityOrEnterpriseComment = (Comment)comments.get(position);
            int imageId = amenityOrEnterpriseComment.positive ? R.drawable.ic_content_recommended_light : R.drawable.ic_content_feedback_light;
            whatOthersAreSayingCommentImageView.setImageResource(imageId);
            whatOthersAreSayingCommentNameAndMillisecondsTextView.setText((CharSequence)amenityOrEnterpriseComment.getFormattedGuestUserNameAndMilliseconds());
            whatOthersAreSayingCommentLayout.setVisibility(View.VISIBLE);
            whatOthersAreSayingCommentTextView.setText((CharSequence)amenityOrEnterpriseComment.comment);
        }
    }

    /**
     * Does nothing when there is no host activity; this is also true of the Twitter share dialog
     * below.
     */
    protected void showAmenityOrEnterpriseCommentSignInDialogFragment() {
        AmenityOrEnterpriseActivity amenityOrEnterpriseActivity = this.getAmenityOrEnterpriseActivitySDK();
        if (amenityOrEnterpriseActivity != null) {
            amenityOrEnterpriseActivity.showAmenityOrEnterpriseCommentSignIn();
        }
    }

    protected void showAmenityOrEnterpriseShareTwitterDialogFragment(String message, AmenityOrEnterpriseShareTwitterDialogFragmentListener shareTwitterDialogFragmentListener) {
        AmenityOrEnterpriseActivity amenityOrEnterpriseActivity = this.getAmenityOrEnterpriseActivitySDK();
        if (amenityOrEnterpriseActivity != null) {
            amenityOrEnterpriseActivity.showAmenityOrEnterpriseShareTwitter(message, shareTwitterDialogFragmentListener);
        }
    }

    protected abstract void startGetAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener);

    /**
     * The executing flag is set before the task starts and cleared in _getAsyncTaskListener, so a
     * second call made during a load starts no second task; with no place, nothing is loaded.
     */
    @Override
    public void startGetData() {
        super.startGetData();
        if (getAmenityOrEnterprisePlace() != null && !getExecuting()) {
            showProgressBar();
            setExecuting(true);
            startGetAsyncTask((ConnectSuperActivity)getActivitySDK(), _getAsyncTaskListener);
        }
    }

    /**
     * There are three outcomes: a signed-in user gives true, a user who is not signed in gives
     * false after the sign-in dialog is shown, and a null user gives false with no dialog.
     */
    protected boolean testComment() {
        ConnectSuperUser user = (ConnectSuperUser)getUser();
        boolean result = false;
        if (user != null) {
            boolean signedIn = user.getSignedIn();
            if (signedIn) {
                result = true;
            } else {
                this.showAmenityOrEnterpriseCommentSignInDialogFragment();
            }
        }
        return result;
    }
}
