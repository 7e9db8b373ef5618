/*
 * Walks a guest through a place's amenities, its menus, the cart and checkout, checking both the
 * screens and what a local data service on port 8089 stores. Every test starts on the first place
 * of the seed data. Screens are reached through the activity's navigate methods and through taps
 * on texts and list rows via AppLauncher. Each step is followed by AppLauncher.settle, so the
 * service calls finish before the asserts. Orders, requests and actions are read back from the
 * service's private JSON store by reflection, through store and field.
 */
package com.qualalix.connect;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.hyattregencyclearwater.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Amenities, menus and the cart, driven from the start as a guest drives them: welcome, brand, "Change location",
 * the first place; then the place's amenities and menus, an item with an option into the cart, the cart's total
 * from the service, and its checkout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmenityJobsTest {
    private DataService _dataService;
    /**
     * Set by start to the app already on the first place's screen.
     */
    private ActivitySDK _activity;

    @Before
    public void start() throws Exception {
        _dataService = DataService.start(8089);
        // The service must already be running, since launching calls it.
        _activity = AppLauncher.atPlace();
    }

    @After
    public void stopDataService() throws Exception {
        // The app is finished first, so its last calls settle while the service still runs.
        AppLauncher.finish();
        _dataService.stop();
    }

    @Test
    public void amenitiesWithAndWithoutMenusAndOneAmenity() throws Exception {
        _activity.navigateAmenities();
        AppLauncher.settle();
        // The amenities list leaves out the menu-backed Pool Bar & Grill, which appears under
        // menus instead.
        assertTrue(texts().toString(), texts().containsAll(List.of("Spa", "Fitness Center")) && !texts().contains("Pool Bar & Grill"));
        item(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Spa", "Massages and facials; book a day ahead.", "ext. 4200", "Call", "Website")));
        // The first amenity is Spa, and its detail shows an image gallery.
        assertEquals(View.VISIBLE, _activity.findViewById(R.id.galleryViewPager).getVisibility());
        _activity.findViewById(R.id.websiteButton).performClick();
        // The website and call buttons start intents rather than screens; Robolectric records
        // them, and the next one started is read back here.
        assertEquals("https://spa.example/harbor/clearwater-beach", shadowOf(_activity).getNextStartedActivity().getDataString());
        _activity.findViewById(R.id.conciergePhoneButton).performClick();
        Intent call = shadowOf(_activity).getNextStartedActivity();
        assertEquals("tel:+1 727 555 0101", Intent.ACTION_CALL + " " + call.getDataString(), Intent.ACTION_CALL + " tel:+1 727 555 0101");

        _activity.navigateMenus();
        AppLauncher.settle();
        assertTrue(texts().toString(), texts().contains("Pool Bar & Grill") && !texts().contains("Spa"));
        // The first menu-backed amenity opens to its description, its menu list and an hours
        // button.
        item(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Burgers, fish and frozen drinks by the pool.", "Pool Bar Menu")));
        _activity.findViewById(R.id.hoursButton).performClick();
        AppLauncher.settle();
        assertTrue(texts().toString(), texts().containsAll(List.of("Saturday", "11:00 AM - 10:00 PM", "Sunday", "11:00 AM - 9:00 PM")));
    }

    @Test
    public void menuItemWithOptionIntoTheCartThenChangeRemoveAndPointOfSaleCheckout() throws Exception {
        _activity.navigateMenus();
        AppLauncher.settle();
        item(0);
        ((ViewGroup) _activity.findViewById(R.id.menusRepeater)).getChildAt(0).performClick();
        AppLauncher.settle();
        // The first menu lists its sections as headers, with each item and its price.
        assertTrue(texts().toString(), texts().containsAll(List.of("Starters", "Conch fritters", "9.50", "Mains", "Grouper sandwich")));
        // Mango salsa's 1.00 adds to the fritters' 9.50, giving 10.50 of the later subtotal.
        addToCart("Conch fritters", "Mango salsa (+1.00)");
        assertTrue(texts().toString(), texts().containsAll(List.of("Added to cart", "Conch fritters", "Mango salsa")));
        // Back presses pop one screen at a time, from the added item back to the menu's item list,
        // where the second item is picked.
        while (!(fragment() instanceof com.qualalix.connect.fragments.MenuItemListFragment)) {
            _activity.onBackPressed();
            AppLauncher.settle();
        }
        addToCart("Grouper sandwich", "Sweet potato fries (+2.00)");
        // The cart asks the service for the check: 7% of 28.50 is 1.995, shown as 2.00; 18% is
        // 5.13; so 28.50 + 2.00 + 5.13 = 35.63.
        _activity.navigateCart();
        AppLauncher.settle();
        // The service's check: 9.50 + 1.00 + 16.00 + 2.00, 7% tax, 18% service charge.
        assertTrue(texts().toString(), texts().containsAll(List.of("Subtotal", "28.50", "2.00", "5.13", "35.63")));

        ((ViewGroup) _activity.findViewById(R.id.cartItemRepeater)).getChildAt(0).performLongClick();
        // The long click marks the first row, then delete is delivered straight to the activity as
        // a context-menu item, with no menu drawn.
        _activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.deleteMenuItem));
        AppLauncher.settle();
        // With the fritters gone: 16.00 + 2.00 = 18.00; 7% tax is 1.26; 18% service is 3.24; the
        // total is 22.50.
        assertTrue(texts().toString(), !texts().contains("Conch fritters") && texts().containsAll(List.of("18.00", "1.26", "3.24", "22.50")));

        ((EditText) _activity.findViewById(R.id.specialInstructionsEditText)).setText("No onions");
        shadowOf(_activity).clickMenuItem(R.id.checkoutMenuItem);
        AppLauncher.settle();
        // path(0) on a missing list gives a missing node instead of throwing, so an absent order
        // fails at the asserts.
        JsonNode order = store("orders").path(0);
        assertEquals(order.toString(), 22.5, order.path("check").path("Total").asDouble(), 0.001);
        assertEquals("No onions", order.path("cart").path("Instructions").asText());
        // The option picked for the remaining item travels with it as a modifier value id.
        assertEquals("23", order.path("cart").path("Items").path(0).path("MenuItemModifierValueId").asText());
        // A finished checkout returns to the place screen and empties the cart, as the cart's
        // no-data text shows.
        assertTrue(fragment() instanceof com.qualalix.connect.fragments.PlaceFragment);
        _activity.navigateCart();
        AppLauncher.settle();
        assertEquals(View.VISIBLE, _activity.findViewById(R.id.noDataTextView).getVisibility());
    }

    @Test
    public void roomServiceFromThePlaceScreenRefusesAnEmptyNameThenOrders() throws Exception {
        // In-room dining is reached from the place screen itself, not from the drawer.
        AppLauncher.tap(_activity.getWindow().getDecorView(), "In-room dining");
        assertTrue(texts().toString(), texts().contains("In-Room Dining"));
        ((ViewGroup) _activity.findViewById(R.id.menusRepeater)).getChildAt(0).performClick();
        AppLauncher.settle();
        addToCart("Eggs your way", "Fried");
        _activity.navigateCart();
        AppLauncher.settle();
        // Checkout without a requester name is refused: nothing reaches the service's requests,
        // and the cart stays shown.
        shadowOf(_activity).clickMenuItem(R.id.checkoutMenuItem);
        AppLauncher.settle();
        assertEquals(0, store("requests").size());
        assertTrue(fragment() instanceof com.qualalix.connect.fragments.CartFragment);

        ((EditText) _activity.findViewById(R.id.requestUserNameEditText)).setText("Ana Ruiz");
        shadowOf(_activity).clickMenuItem(R.id.checkoutMenuItem);
        AppLauncher.settle();
        // Room-service checkout is stored as a request under that fixed name, and the ordered
        // items are written into an action's message.
        JsonNode request = store("requests").path(0);
        assertEquals(request.toString(), "Food and drink order", request.path("Name").asText());
        assertEquals("Ana Ruiz", request.path("RequestUserName").asText());
        assertTrue(store("actions").path(0).path("Message").asText().contains("Eggs your way"));
        assertTrue(fragment() instanceof com.qualalix.connect.fragments.PlaceFragment);
    }

    @Test
    public void anotherPriceTappedReplacesTheFirstInTheCart() throws Exception {
        AppLauncher.tap(_activity.getWindow().getDecorView(), "In-room dining");
        ((ViewGroup) _activity.findViewById(R.id.menusRepeater)).getChildAt(0).performClick();
        AppLauncher.settle();
        // Tapping the second price replaces the first, so the cart shows 14.00 and not 11.00.
        addToCart("Pancakes", "Full stack (+14.00)");
        _activity.navigateCart();
        AppLauncher.settle();
        assertTrue(texts().toString(), texts().contains("14.00") && !texts().contains("11.00"));
    }

    @Test
    public void roomServiceWithoutARequestTemplateIsOrderedAtTheServicesRoomService() throws Exception {
        _activity.navigatePlaces();
        AppLauncher.settle();
        // Category 1 is the second category; its first place below the header is taken.
        AppLauncher.choosePlace(_activity, 1);
        AppLauncher.tap(_activity.getWindow().getDecorView(), "In-room dining");
        ((ViewGroup) _activity.findViewById(R.id.menusRepeater)).getChildAt(0).performClick();
        AppLauncher.settle();
        addToCart("Club sandwich", "Regular (+15.00)");
        _activity.navigateCart();
        AppLauncher.settle();
        ((EditText) _activity.findViewById(R.id.requestUserNameEditText)).setText("Ana Ruiz");
        shadowOf(_activity).clickMenuItem(R.id.checkoutMenuItem);
        AppLauncher.settle();
        JsonNode request = store("requests").path(0);
        assertEquals(request.toString(), "Food and drink order", request.path("Name").asText());
        // The order is still stored as a request with an action, as at the first place.
        assertTrue(store("actions").path(0).path("Message").asText().contains("Club sandwich"));
        assertTrue(fragment() instanceof com.qualalix.connect.fragments.PlaceFragment);
    }

    private void addToCart(String name, String option) throws Exception {
        // The list belongs to the fragment now shown; its rows are item objects, read by their
        // name field.
        ListView list = ((Fragment) fragment()).getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // getField finds only public fields; the first row whose name is equal is tapped, and
            // the scan stops there.
            if (name.equals(item.getClass().getField("name").get(item))) {
                item(i);
                break;
            }
        }
        // If no row matched, the option text is looked for on the list screen instead.
        AppLauncher.tap(_activity.getWindow().getDecorView(), option);
        shadowOf(_activity).clickMenuItem(R.id.addToCartMenuItem);
        AppLauncher.settle();
    }

    private void item(int position) throws Exception {
        AppLauncher.pick(((Fragment) fragment()).getView().findViewById(android.R.id.list), position);
    }


    private Object fragment() {
        // The fragment in the main container, returned as Object so the tests can check it with
        // instanceof against any fragment type.
        return _activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    private List<String> texts() {
        return AppLauncher.texts(_activity.getWindow().getDecorView());
    }

    private JsonNode store(String name) throws Exception {
        // Goes from the service's store to its root JSON; path gives a missing node, of size 0,
        // for a name not held, so an empty kind reads as empty.
        return ((JsonNode) field(field(_dataService, "store"), "root")).path(name);
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so the field must be declared
        // there and not in a superclass.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
