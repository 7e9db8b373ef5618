/*
 * Shows the current user's cart as a list of item rows, lets the user delete rows from a context
 * menu, and sends the order from the checkout option. A cart with pointOfSale set is priced by
 * PostPointOfSaleTotalAsyncTask and sent by PostPointOfSaleAsyncTask. Any other cart is sent
 * through the embedded RequestTemplateView, whose callbacks come back through
 * RequestTemplateListener into the startGet and startPost methods here. The superclass executing
 * flag is shared by loading and sending, so onSend and the extra work in startGetData are skipped
 * while it is set.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.asynctasks.PostPointOfSaleAsyncTask;
import com.qualalix.amenitysdk.asynctasks.PostPointOfSaleTotalAsyncTask;
import com.qualalix.amenitysdk.asynctasks.PostRoomServiceAsyncTask;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.amenitysdk.widgets.CartItemView;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.widgets.RequestTemplateView;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;
import com.qualalix.requestsdk.fragments.RequestTemplateFragment;

import java.util.ArrayList;

/**
 * Implements RequestTemplateViewListener itself, but gives the template view a separate
 * RequestTemplateListener that forwards back to this fragment.
 */
public abstract class CartFragment extends ConnectSuperFragment implements
	ExecutingInputFragment, RequestTemplateViewListener {
	private ViewGroup _cartItemRepeater;
	/**
	 * Cart item captured when a context menu opens on a CartItemView; the delete action acts on
	 * it, so it stays null until the first long press on a row.
	 */
	private MenuItem _contextMenuItem;
	private ViewGroup _layout;
	private TextView _noDataTextView;
	/**
	 * Listeners are built once in the constructor, bound to this fragment, and reused by every
	 * task this fragment starts.
	 */
	private final AsyncTaskListener _postPointOfSaleAsyncTaskListener;
	private final AsyncTaskListener _postPointOfSaleTotalAsyncTaskListener;
	private final AsyncTaskListener _postRoomServiceAsyncTaskListener;
	private RequestTemplateViewListener _requestTemplateViewListener;
	private EditText _specialInstructionsEditText;
	/**
	 * Package-private so classes in this package, such as RequestTemplateListener, can reach these
	 * views; all are filled in onCreateView.
	 */
	TextView _otherServiceChargesTextView;
	RequestTemplateView _requestTemplateView;
	TextView _subtotalTextView;
	TextView _taxTextView;
	TextView _totalTextView;

	public CartFragment() {
		_postPointOfSaleAsyncTaskListener = new PostPointOfSaleListener(this);
		_postRoomServiceAsyncTaskListener = new PostRoomServiceListener(this);
		_requestTemplateViewListener = new RequestTemplateListener(this);
		_postPointOfSaleTotalAsyncTaskListener = new PostPointOfSaleTotalListener(this);
	}

	/**
	 * Does nothing when getUser returns null; both success paths, stopPostRequest and
	 * PostPointOfSaleListener, call it.
	 */
	protected void clearCartMenuItems() {
		AmenityUser amenityUser = getAmenityUser();

		if (amenityUser != null) {
			amenityUser.clearCartMenuItems();
		}
	}

	@Override
	public void disableInput() {
		if (_requestTemplateView != null) {
			_requestTemplateView.disableInput();
		}

		WidgetHelper.disableEditText(_specialInstructionsEditText);
	}

	@Override
	public void enableInput() {
		if (_requestTemplateView != null) {
			_requestTemplateView.enableInput();
		}

		WidgetHelper.enableEditText(_specialInstructionsEditText);
	}

	@Override
	public void enableInputAndStopGetData() {
		enableInput();
		stopGetData();
	}

	protected AmenityActivity getAmenityActivity() {
		AmenityActivity amenityActivity = (AmenityActivity)getActivitySDK();

		return amenityActivity;
	}

	/**
	 * A null user passes through the cast, but a user of another type throws ClassCastException.
	 */
	protected AmenityUser getAmenityUser() {
		AmenityUser amenityUser = (AmenityUser)getUser();

		return amenityUser;
	}

	/**
	 * Null when there is no user, and getCartMenuItems, getMessage and the refresh all inherit
	 * that null.
	 */
	protected QualalixCart getCart() {
		AmenityUser amenityUser = getAmenityUser();

		QualalixCart cart = amenityUser != null ? amenityUser.getCart() : null;
		return cart;
	}

	protected ArrayList getCartMenuItems() {
		QualalixCart cart = getCart();

		ArrayList menuItems = cart != null ? cart.menuItems : null;
		return menuItems;
	}

	/**
	 * Builds the text sent through the template view: the cart's order text, a blank line, then
	 * the template's own message. For example, order "2 Tea" and message "Room 5" give "2
	 * Tea\n\nRoom 5"; with no cart the result starts with the blank line.
	 */
	protected String getMessage() {
		String message = "";

		QualalixCart cart = getCart();

		if (cart != null) {
			String order = cart.getOrder(getAmenityUser());

			message = message + order;
		}

		String message2 = null;

		if (_requestTemplateView != null) {
			message2 = _requestTemplateView.getMessage();
		}

		// The separator needs real text, but the append below only needs non-null, so a
		// whitespace-only message is added with no blank line before it.
		if (!ResourceHelper.isNullOrWhiteSpace(message2)) {
			message = message + "\n\n";
		}

		if (message2 != null) {
			message = message + message2;
		}

		return message;
	}

	protected String getSpecialInstructions() {
		String specialInstructions = WidgetHelper.getEditableText(_specialInstructionsEditText);
		return specialInstructions;
	}

	/**
	 * Needs both the activity and a current place; if either is missing the fragment stays where
	 * it is.
	 */
	protected void navigatePlace() {
		AmenityActivity amenityActivity = getAmenityActivity();
		ConnectSuperPlace place = (ConnectSuperPlace)getPlace();

		if (amenityActivity != null && place != null) {
			amenityActivity.navigatePlace(place.id);
		}
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		boolean handled = false;

		if (item != null) {
			int itemId = item.getItemId();

			// Checking the id is not enough, because _contextMenuItem is set only once a context
			// menu has opened on a CartItemView.
			if (itemId == R.id.deleteMenuItem && _contextMenuItem != null) {
				handled = true;

				addClickHistory(130, _contextMenuItem.id, false, null);

				AmenityUser amenityUser = getAmenityUser();

				if (amenityUser != null) {
					amenityUser.removeCartMenuItem(_contextMenuItem);
					// Saves the typed instructions before the refresh, because onRefreshView
					// rewrites the field from cart.specialInstructions and would otherwise drop
					// unsaved text.
					setSpecialInstructions();
					startGetData();
				}
			}
		}

		if (!handled) {
			handled = super.onContextItemSelected(item);
		}

		return handled;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the checkout option never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		if (menu != null && v != null) {
			// Only cart rows get the delete menu; any other view gets just what the superclass
			// adds.
			if (v instanceof CartItemView) {
				menu.setHeaderTitle(R.string.actions);

				MenuInflater menuInflater = getMenuInflater();

				if (menuInflater != null) {
					menuInflater.inflate(R.menu.context_cart, menu);
				}

				CartItemView cartItemView = (CartItemView)v;
				_contextMenuItem = cartItemView.getMenuItem();
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		if (inflater != null) {
			inflater.inflate(R.menu.option_cart, menu);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.fragment_cart);

		if (view != null) {
			// An id missing from the layout leaves its field null, and the null checks in the
			// other methods allow for that.
			_cartItemRepeater = (LinearLayout)view.findViewById(R.id.cartItemRepeater);
			_layout = (ViewGroup)view.findViewById(R.id.layout);
			_noDataTextView = (TextView)view.findViewById(R.id.noDataTextView);
			ViewGroup otherServiceChargesLayout = (ViewGroup)view.findViewById(R.id.otherServiceChargesLayout);
			_otherServiceChargesTextView = (TextView)view.findViewById(R.id.otherServiceChargesTextView);
			_requestTemplateView = (RequestTemplateView)view.findViewById(R.id.requestTemplateView);
			_specialInstructionsEditText = (EditText)view.findViewById(R.id.specialInstructionsEditText);
			ViewGroup subtotalLayout = (ViewGroup)view.findViewById(R.id.subtotalLayout);
			_subtotalTextView = (TextView)view.findViewById(R.id.subtotalTextView);
			ViewGroup taxLayout = (ViewGroup)view.findViewById(R.id.taxLayout);
			_taxTextView = (TextView)view.findViewById(R.id.taxTextView);
			_totalTextView = (TextView)view.findViewById(R.id.totalTextView);

			QualalixCart cart = getCart();

			if (cart != null) {
				// The cart type picks the layout: other carts set up the request form, and
				// point-of-sale carts show the charge, subtotal and tax rows instead.
				if (!cart.pointOfSale) {
					if (_requestTemplateView != null) {
						ConnectSuperActivity activitySDK = (ConnectSuperActivity)getActivitySDK();
						ConnectSuperUser user = (ConnectSuperUser)getUser();

						// With no template id on the cart, the view is set up through the overload
						// that takes no id.
						if (cart.requestTemplateId != null) {
							_requestTemplateView.setup(activitySDK, user, cart.requestTemplateId, _requestTemplateViewListener);
						}
						else {
							_requestTemplateView.setup(activitySDK, user, _requestTemplateViewListener);
						}
					}
				}
				else {
					if (otherServiceChargesLayout != null) {
						otherServiceChargesLayout.setVisibility(ViewGroup.VISIBLE);
					}

					if (subtotalLayout != null) {
						subtotalLayout.setVisibility(ViewGroup.VISIBLE);
					}

					if (taxLayout != null) {
						taxLayout.setVisibility(ViewGroup.VISIBLE);
					}
				}
			}

			// Loads once the views exist; for a point-of-sale cart with items this also starts the
			// total task.
			startGetData();
		}

		return view;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		boolean handled = false;

		if (item != null) {
			int itemId = item.getItemId();

			if (itemId == R.id.checkoutMenuItem) {
				handled = true;

				onSend();
			}
		}

		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (menu != null) {
			android.view.MenuItem menuItem = menu.findItem(R.id.checkoutMenuItem);
			boolean leftDrawerOpen = isLeftDrawerOpen();
			// The two-argument overload runs first, so the empty-cart check below can only hide
			// the checkout item, never show it again.
			onPrepareOptionsMenu(menuItem, leftDrawerOpen);

			if (menuItem != null) {
				if (!leftDrawerOpen) {
					ArrayList cartMenuItems = getCartMenuItems();

					if (ResourceHelper.isNullOrEmpty(cartMenuItems)) {
						menuItem.setVisible(false);
					}
				}
			}
		}
	}

	/**
	 * Rebuilds every row from the cart on each call. Any missing cart, item list or view shows the
	 * no-data text in place of the layout.
	 */
	protected void onRefreshView(Data data) {
		super.onRefreshView(data);

		// The isAdded check keeps the refresh from touching views while the fragment is not
		// attached.
		if (isAdded() && _noDataTextView != null && _layout != null) {
			QualalixCart cart = getCart();
			ArrayList cartMenuItems = getCartMenuItems();

			int layoutVisibility = ViewGroup.GONE;
			int noDataTextViewVisibility = ViewGroup.VISIBLE;

			if (cart != null && !ResourceHelper.isNullOrEmpty(cartMenuItems) && _cartItemRepeater != null &&
				_specialInstructionsEditText != null && _totalTextView != null) {
				FragmentActivity activity = getActivity();

				// Old rows are removed first so repeated refreshes do not stack duplicate rows.
				_cartItemRepeater.removeAllViews();

				// Sums each item's getTotal; for example, rows totalling 4.5 and 2.25 give 6.75
				// before formatting.
				float total = 0;

				for (MenuItem menuItem : (ArrayList<MenuItem>)cartMenuItems) {
					total = total + menuItem.getTotal();
					CartItemView cartItemView = new CartItemView(activity);
					cartItemView.setClickable(true);
					cartItemView.setMenuItem(menuItem);
					_cartItemRepeater.addView(cartItemView);
					// Registering each new row is what routes a long press to onCreateContextMenu
					// with that row.
					registerForContextMenu(cartItemView);
				}

				_specialInstructionsEditText.setText(cart.specialInstructions);

				// Point-of-sale carts leave the total text alone here; only other carts show this
				// client-side sum.
				if (!cart.pointOfSale) {
					String retvalTotal = FormatHelper.formatTwoDecimals(total);
					_totalTextView.setText(retvalTotal);
				}

				layoutVisibility = ViewGroup.VISIBLE;
				noDataTextViewVisibility = ViewGroup.GONE;
			}
			else {
				// An empty cart makes the menu rebuild, so onPrepareOptionsMenu hides checkout.
				invalidateOptionsMenu();
			}

			_layout.setVisibility(layoutVisibility);
			_noDataTextView.setVisibility(noDataTextViewVisibility);
		}
	}

	@Override
	protected void onRefreshView(Object data) {
		// startGetData passes null, which reaches the Data overload unchanged.
		Data data2 = (Data)data;
		onRefreshView(data2);
	}

	/**
	 * Reached from the checkout option and, through RequestTemplateListener, from the template
	 * view. It is ignored while executing or when validate fails; otherwise it locks input and
	 * saves the instructions before picking a route.
	 */
	@Override
	public void onSend() {
		if (!getExecuting()) {
			if (validate()) {
				setExecuting(true);
				showProgressBar();
				disableInput();
				setSpecialInstructions();

				ConnectSuperActivity activitySDK = (ConnectSuperActivity)getActivitySDK();
				QualalixCart cart = getCart();
				// A null cart counts as not point-of-sale, so it goes through the template view.
				boolean pointOfSale = cart != null ? cart.pointOfSale : false;

				if (pointOfSale) {
					new PostPointOfSaleAsyncTask(activitySDK, _postPointOfSaleAsyncTaskListener).
						executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else {
					if (_requestTemplateView != null) {
						String message = getMessage();
						// The template view was given RequestTemplateListener in onCreateView,
						// whose startPostRequest forwards back to this fragment.
						_requestTemplateView.send(message);
					}
				}
			}
		}
	}

	/**
	 * Copies the edit text into the user's cart; with no user nothing is stored.
	 */
	protected void setSpecialInstructions() {
		String specialInstructions = getSpecialInstructions();
		AmenityUser amenityUser = getAmenityUser();

		if (amenityUser != null) {
			amenityUser.setCartSpecialInstructions(specialInstructions);
		}
	}

	@Override
	public void startGetData() {
		super.startGetData();

		QualalixCart cart = getCart();

		if (!getExecuting()) {
			if (cart != null && !ResourceHelper.isNullOrEmpty(cart.menuItems) && cart.pointOfSale) {
				showProgressBar();
				setExecuting(true);

				ConnectSuperActivity activitySDK = (ConnectSuperActivity)getActivitySDK();
				new PostPointOfSaleTotalAsyncTask(activitySDK, _postPointOfSaleTotalAsyncTaskListener).
					executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}

			// Refreshes from the current cart on every idle call, whether or not a total task was
			// started.
			onRefreshView(null);
		}
	}

	public void startGetRequestTemplate(ConnectSuperActivity activitySDK,
		AsyncTaskListener asyncTaskListener, int requestTemplateId) {
		RequestTemplateFragment.startGetData2(activitySDK, asyncTaskListener, requestTemplateId);
	}

	/**
	 * The interface overloads take a QualalixActivity and narrow it to ConnectSuperActivity, which
	 * throws ClassCastException for any other activity type. The ConnectSuperActivity overloads
	 * then call the RequestTemplateFragment helpers.
	 */
	@Override
	public void startGetRequestTemplate(QualalixActivity activitySDK,
	 AsyncTaskListener asyncTaskListener, int requestTemplateId) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startGetRequestTemplate(activitySDK2, asyncTaskListener, requestTemplateId);
	}

	public void startGetRequestUserValid(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		RequestTemplateFragment.startGetRequestUserValid2(activitySDK, asyncTaskListener);
	}

	@Override
	public void startGetRequestUserValid(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startGetRequestUserValid(activitySDK2, asyncTaskListener);
	}

	public void startPostRequest(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener,
			int requestTemplateId, Integer messageDropdownMenuIndex, Integer messageListRadioButtonIndex,
			String message, Integer requestDestinationIndex) {
		// An id of zero selects the room-service path; any other id is posted as a template
		// request, with every index argument passed on.
		if (requestTemplateId != 0) {
			RequestTemplateFragment.startPostRequest2(activitySDK, asyncTaskListener, requestTemplateId,
				messageDropdownMenuIndex, messageListRadioButtonIndex, message, requestDestinationIndex);
		}
		else {
			// Without a request template the cart is posted as a room service order
			QualalixCart cart = getCart();
			new PostRoomServiceAsyncTask(activitySDK, _postRoomServiceAsyncTaskListener, cart).
				executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void startPostRequest(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener,
	 int requestTemplateId, Integer messageDropdownMenuIndex, Integer messageListRadioButtonIndex,
	 String message, Integer requestDestinationIndex) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startPostRequest(activitySDK2, asyncTaskListener, requestTemplateId, messageDropdownMenuIndex,
			messageListRadioButtonIndex, message, requestDestinationIndex);
	}

	public void startPostRequestUser(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		RequestTemplateFragment.startPostRequestUser2(activitySDK, asyncTaskListener);
	}

	@Override
	public void startPostRequestUser(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startPostRequestUser(activitySDK2, asyncTaskListener);
	}

	@Override
	public void stopGetRequestTemplate(boolean success) {
		RequestTemplateFragment.stopGetRequestTemplate2(success);
	}

	/**
	 * Success empties the cart and moves to the current place; on failure the cart is kept.
	 */
	@Override
	public void stopPostRequest(boolean success) {
		if (success) {
			clearCartMenuItems();
			navigatePlace();
		}
	}

	protected boolean validate() {
		// Starts true, so a point-of-sale cart passes with no check at all.
		boolean validate = true;
		QualalixCart cart = getCart();

		// A point-of-sale cart never sets its request form up, so only the other carts answer it.
		if (_requestTemplateView != null && (cart == null || !cart.pointOfSale)) {
			validate = _requestTemplateView.validate();
		}

		return validate;
	}
}
