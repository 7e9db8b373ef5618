package com.qualalix.welcomesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.adapters.PagerAdapter;
import com.qualalix.monsciergesdk.fragments.QualalixFragment;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.widgets.ViewPager;
import com.qualalix.welcomesdk.R;
import com.qualalix.welcomesdk.models.WelcomeUser;

import java.util.ArrayList;

/**
 * The welcome screen: a greeting, three pages to swipe through and a button that marks the
 * welcome as seen. The user is then handed back to the activity, whose setUser routes on to the
 * place, the place list or the brand now that the welcome is seen.
 */
public abstract class WelcomeFragment extends QualalixFragment
{
    /**
     * One entry per page, in page order.
     */
    private static final int[] PAGE_HEADERS = { R.string.welcome_page_1_header, R.string.welcome_page_2_header, R.string.welcome_page_3_header };
    private static final int[] PAGE_IMAGES = { R.drawable.ic_content_welcome_page_1_light, R.drawable.ic_content_welcome_page_2_light, R.drawable.ic_content_welcome_page_3_light };
    private static final int[] PAGE_TEXTS = { R.string.welcome_page_1, R.string.welcome_page_2, R.string.welcome_page_3 };

    private Button _doneButton;
    private ViewPager _welcomeViewPager;

    private final View.OnClickListener _doneClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            done();
        }
    };

    /**
     * The user is written with the welcome seen before the activity gets it. The back stack is
     * cleared first, so going back never shows the welcome again.
     */
    protected void done()
    {
        QualalixUser user = getUser();

        if (user != null)
        {
            ((WelcomeUser) user).setWelcome(true);
            user.write();

            navigateBackClear();

            QualalixActivity activitySDK = getActivitySDK();

            if (activitySDK != null)
            {
                activitySDK.setUser(user);
            }
        }
    }

    /**
     * A page of view_welcome_page with the header, text and picture of the given index.
     */
    protected View getPage(LayoutInflater inflater, ViewGroup container, int index)
    {
        View page = inflater.inflate(R.layout.view_welcome_page, container, false);

        if (page != null)
        {
            TextView headerTextView = (TextView) page.findViewById(R.id.welcomePageHeaderTextView);
            ImageView imageView = (ImageView) page.findViewById(R.id.welcomePageImageView);
            TextView textView = (TextView) page.findViewById(R.id.welcomePageTextView);

            if (headerTextView != null)
            {
                headerTextView.setText(PAGE_HEADERS[index]);
            }

            if (imageView != null)
            {
                imageView.setImageResource(PAGE_IMAGES[index]);
            }

            if (textView != null)
            {
                textView.setText(PAGE_TEXTS[index]);
            }
        }

        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, R.layout.fragment_welcome);

        if (view != null)
        {
            _doneButton = (Button) view.findViewById(R.id.doneButton);
            _welcomeViewPager = (ViewPager) view.findViewById(R.id.welcomeViewPager);

            if (_welcomeViewPager != null)
            {
                ArrayList pages = new ArrayList();

                for (int index = 0; index < PAGE_TEXTS.length; index++)
                {
                    pages.add(getPage(inflater, _welcomeViewPager, index));
                }

                // Each page object is its own view, added to the pager when it is shown.
                _welcomeViewPager.setAdapter(new PagerAdapter(getActivity(), pages)
                {
                    @Override
                    public Object instantiateItem(ViewGroup viewGroup, int position)
                    {
                        View page = (View) getObjects().get(position);
                        viewGroup.addView(page);
                        return page;
                    }
                });
            }
        }

        return view;
    }

    /**
     * The listener is attached while the fragment is started and removed in onStop.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        if (_doneButton != null)
        {
            _doneButton.setOnClickListener(_doneClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (_doneButton != null)
        {
            _doneButton.setOnClickListener(null);
        }
    }
}
