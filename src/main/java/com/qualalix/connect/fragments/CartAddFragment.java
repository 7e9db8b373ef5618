/*
 * This screen confirms an item just added to the cart. When the view is created, it finds the cart
 * button and the item view, and fills the item view with the cart's last added menu item from the
 * current ConnectUser. The button's click listener is attached in onStart and removed in onStop,
 * so clicks navigate only while the fragment is started. Navigation goes through the hosting
 * ActivitySDK.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.amenitysdk.widgets.CartItemView;
import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.widgets.Button;

/**
 * Shown once a menu item is added to the cart: the item as the cart now holds it, and a way to the
 * cart. The amenity's name is the subtitle.
 */
public class CartAddFragment extends ConnectSuperFragment
{
    private Button _cartButton;
    private CartItemView _cartItemView;

    /**
     * One listener object serves the whole fragment, so onStart can attach it again after each
     * onStop.
     */
    private final View.OnClickListener _cartClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            navigateCart();
        }
    };

    public CartAddFragment()
    {
    }

    protected void navigateCart()
    {
        // When getActivitySDK gives null, nothing happens and the click is ignored.
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateCart();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, R.layout.fragment_cart_add);

        if (view != null)
        {
            _cartButton = (Button) view.findViewById(R.id.cartButton);
            _cartItemView = (CartItemView) view.findViewById(R.id.cartItemView);

            // The item last added is the one this screen confirms.
            ConnectUser user = (ConnectUser) getUser();
            // Without a user or a cart, the item view keeps whatever the layout inflated.
            QualalixCart cart = user != null ? user.getCart() : null;

            if (_cartItemView != null && cart != null)
            {
                _cartItemView.setMenuItem(cart.lastMenuItem);
            }
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (_cartButton != null)
        {
            _cartButton.setOnClickListener(_cartClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (_cartButton != null)
        {
            _cartButton.setOnClickListener(null);
        }
    }
}
