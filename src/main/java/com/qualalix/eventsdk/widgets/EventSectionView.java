/*
 * A vertical LinearLayout inflated from view_event_section; its child references are looked up
 * once in the constructor and then filled by setEventAndEventSectionAndFragmentWidth. That method
 * reads the Event for the detail fields and the gallery title, and the EventSection for everything
 * else. It clears and rebuilds the attachment and sponsorship rows on each call, so the same view
 * can be bound again. Click handlers cast the view's context to EventActivity or QualalixActivity,
 * so the view must sit in an activity of those types. Each child reference is null-checked before
 * use.
 */
package com.qualalix.eventsdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connectsupersdk.helpers.DownloadHelper;
import com.qualalix.eventsdk.EventActivity;
import com.qualalix.eventsdk.R;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.eventsdk.models.EventAttachment;
import com.qualalix.eventsdk.models.EventSection;
import com.qualalix.eventsdk.models.EventSponsorship;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

/**
 * Shows one section of an event: its name, the event's group, hours and location when the section
 * has detail, its first image (which opens the event gallery), description, website, attachments
 * (each downloads its file) and sponsors (each opens its website). Parts without data are hidden.
 */
public class EventSectionView extends LinearLayout
{
    private LinearLayout _attachmentsLayout;
    private TextView _dateAndTimeTextView;
    private TextView _descriptionTextView;
    private ViewGroup _detailLayout;
    private TextView _groupNameTextView;
    private IndeterminateImageView _imageIndeterminateImageView;
    private TextView _locationTextView;
    private TextView _primaryTextView;
    private LinearLayout _sponsorshipsLayout;
    private Button _websiteButton;

    public EventSectionView(Context context)
    {
        this(context, null);
    }

    public EventSectionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setOrientation(VERTICAL);

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // children just attached to it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_event_section, this, true);
        if (view != null)
        {
            _attachmentsLayout = (LinearLayout)view.findViewById(R.id.attachmentsLayout);
            _dateAndTimeTextView = (TextView)view.findViewById(R.id.dateAndTimeTextView);
            _descriptionTextView = (TextView)view.findViewById(R.id.descriptionTextView);
            _detailLayout = (ViewGroup)view.findViewById(R.id.detailLayout);
            _groupNameTextView = (TextView)view.findViewById(R.id.groupNameTextView);
            _imageIndeterminateImageView = (IndeterminateImageView)view.findViewById(R.id.thumbnailIndeterminateImageView);
            _locationTextView = (TextView)view.findViewById(R.id.locationTextView);
            _primaryTextView = (TextView)view.findViewById(R.id.primaryTextView);
            _sponsorshipsLayout = (LinearLayout)view.findViewById(R.id.sponsorshipsLayout);
            _websiteButton = (Button)view.findViewById(R.id.websiteButton);
        }
    }

    /**
     * Shows the text, or hides the view when the text is blank.
     */
    protected static void setTextView(TextView textView, String text)
    {
        if (textView != null)
        {
            textView.setText(text);
            // Visibility follows whitespace, not emptiness: a text of only spaces is still set but
            // the view is hidden.
            textView.setVisibility(!ResourceHelper.isNullOrWhiteSpace(text) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null-safe switch between VISIBLE and GONE; GONE also gives up the view's space in the
     * layout.
     */
    protected static void setVisibility(View view, boolean visible)
    {
        if (view != null)
        {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * eventSection must be non-null because it is read at once; event must be non-null when
     * hasDetail is true or when the image is clicked.
     */
    public void setEventAndEventSectionAndFragmentWidth(final Event event, final EventSection eventSection)
    {
        // Final so the click listeners can cast it to the activity types when they fire.
        final Context context = getContext();

        setTextView(_primaryTextView, eventSection.name);

        // When hasDetail is false the layout is only hidden, and its texts keep whatever an
        // earlier binding set.
        setVisibility(_detailLayout, eventSection.hasDetail);
        if (eventSection.hasDetail)
        {
            setTextView(_groupNameTextView, event.groupName);
            setTextView(_dateAndTimeTextView, event.getHours());
            setTextView(_locationTextView, event.location);
        }

        // Shown only when imageUrls has at least one entry; only entry 0 is loaded here.
        setVisibility(_imageIndeterminateImageView, !ResourceHelper.isNullOrEmpty(eventSection.imageUrls));
        if (_imageIndeterminateImageView != null && !ResourceHelper.isNullOrEmpty(eventSection.imageUrls))
        {
            // The raw list is cast entry by entry, so each image URL must be a String.
            _imageIndeterminateImageView.setImage(new Image((String)eventSection.imageUrls.get(0), ImageModes.ZOOM, 0, 0));
            _imageIndeterminateImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Gallery positions are 1-based: the gallery opens at the image shown here.
                    ((EventActivity)context).navigateEventGallery(event.name, eventSection.imageUrls, 1);
                }
            });
        }

        setTextView(_descriptionTextView, eventSection.description);

        // A blank websiteUrl hides the button, but the listener below is still attached.
        setVisibility(_websiteButton, !ResourceHelper.isNullOrWhiteSpace(eventSection.websiteUrl));
        if (_websiteButton != null)
        {
            _websiteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ((QualalixActivity)context).startBrowser(eventSection.websiteUrl);
                }
            });
        }

        if (_attachmentsLayout != null)
        {
            // Cleared first so binding the same view again does not append a second set of
            // buttons.
            _attachmentsLayout.removeAllViews();

            if (!ResourceHelper.isNullOrEmpty(eventSection.attachments))
            {
                for (Object attachment : eventSection.attachments)
                {
                    // Entries of the raw list are cast, so each must be an EventAttachment or the
                    // cast throws.
                    final EventAttachment eventAttachment = (EventAttachment)attachment;
                    Button button = new Button(context);

                    // Attachment buttons carry text only, with the image part hidden.
                    button.setImageVisibility(View.GONE);
                    button.setPrimaryText(eventAttachment.name);
                    button.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The file is fetched from the download service as <path>/<name>.
                            DownloadHelper.startDownload(context, eventAttachment.path, eventAttachment.name);
                        }
                    });

                    // Each button takes the full width and its own content height.
                    _attachmentsLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            // A null or empty attachments list leaves no children, so the layout is hidden.
            setVisibility(_attachmentsLayout, _attachmentsLayout.getChildCount() > 0);
        }

        if (_sponsorshipsLayout != null)
        {
            _sponsorshipsLayout.removeAllViews();

            if (!ResourceHelper.isNullOrEmpty(eventSection.sponsorships))
            {
                // Read once before the loop; every sponsor image gets this fixed height and the
                // full width.
                int height = ResourceHelper.getDimensionPixelSize(context, R.dimen.height_event_sponsorship);

                for (Object sponsorship : eventSection.sponsorships)
                {
                    final EventSponsorship eventSponsorship = (EventSponsorship)sponsorship;
                    IndeterminateImageView indeterminateImageView = new IndeterminateImageView(context);

                    indeterminateImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    indeterminateImageView.setImage(new Image(eventSponsorship.imageUrl, ImageModes.UNIFORM, 0, 0));
                    indeterminateImageView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ((QualalixActivity)context).startBrowser(eventSponsorship.websiteUrl);
                        }
                    });

                    // addView is called without params, so the layout params set above are kept.
                    _sponsorshipsLayout.addView(indeterminateImageView);
                }
            }

            // Hidden when no sponsor image was added, under the same rule as the attachments.
            setVisibility(_sponsorshipsLayout, _sponsorshipsLayout.getChildCount() > 0);
        }
    }
}
