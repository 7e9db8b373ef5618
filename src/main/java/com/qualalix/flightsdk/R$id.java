/*
 * Maps names to fixed int identifiers and exposes them as public static final fields for other
 * classes to read. Most fields take their value from an inline hex literal and so are compile-time
 * constants. Fifteen are declared blank and get their values in the static block at the end. The
 * two kinds behave differently for callers: constants are copied into the code that uses them when
 * that code is compiled, while the blank ones are read from this class at run time, after it has
 * been initialized. There are no methods and no instance state, so the class serves only as a
 * lookup table of names.
 */
package com.qualalix.flightsdk;

/**
 * Final, so it cannot be subclassed, and it declares no constructor or instance member; every
 * field is static, so callers read values through the class name without creating an object.
 */
public final class R$id {
	/**
	 * A class that reads action_bar has 0x7f0d0065 copied into it at compile time, so changing the
	 * literal here without recompiling that class leaves it on the old number; such a read also
	 * does not trigger initialization of this class.
	 */
	public static final int action_bar = 0x7f0d0065;
	/**
	 * Every literal in this class begins with 0x7f, which keeps it below 0x80000000, so each value
	 * fits an int as a positive number.
	 */
	public static final int action_bar_activity_content = 0x7f0d0000;
	public static final int action_bar_container = 0x7f0d0064;
	public static final int action_bar_root = 0x7f0d0060;
	public static final int action_bar_spinner = 0x7f0d0001;
	public static final int action_bar_subtitle = 0x7f0d004a;
	public static final int action_bar_title = 0x7f0d0049;
	public static final int action_context_bar = 0x7f0d0066;
	public static final int action_menu_divider = 0x7f0d0002;
	public static final int action_menu_presenter = 0x7f0d0003;
	public static final int action_mode_bar = 0x7f0d0062;
	public static final int action_mode_bar_stub = 0x7f0d0061;
	public static final int action_mode_close_button = 0x7f0d004b;
	public static final int activity_chooser_view_content = 0x7f0d004c;
	public static final int addressTextView = 0x7f0d018e;
	public static final int adjust_height = 0x7f0d001d;
	public static final int adjust_width = 0x7f0d001e;
	/**
	 * Blank final with no initializer, so it is not a constant variable: code reading it fetches
	 * the value from this class at run time and gets 0x7f0d0185, which the static block assigns.
	 */
	public static final int airlineIdAndFlightNumberTextView;
	public static final int airlineNameTextView;
	public static final int alertTitle = 0x7f0d0056;
	public static final int always = 0x7f0d0022;
	public static final int answerEditText = 0x7f0d01bb;
	/**
	 * Because it is not a compile-time constant, arrivalMenuItem cannot appear as a case label in
	 * a switch statement; code matching against it has to compare with == in if/else branches
	 * instead.
	 */
	public static final int arrivalMenuItem;
	/**
	 * Also assigned at run time, so replacing only this class with a new static-block value for it
	 * reaches callers compiled earlier, which a change to an inline constant would not.
	 */
	public static final int arrivalOrDepartureMenuItem;
	public static final int arrivesOrDepartsTextView;
	public static final int beginning = 0x7f0d001a;
	public static final int book_now = 0x7f0d0037;
	public static final int bottom = 0x7f0d0041;
	public static final int box_count = 0x7f0d003e;
	public static final int button = 0x7f0d003f;
	public static final int buttonPanel = 0x7f0d005b;
	public static final int buyButton = 0x7f0d0034;
	public static final int buy_now = 0x7f0d0038;
	public static final int buy_with_google = 0x7f0d0039;
	public static final int callMenuItem = 0x7f0d01cd;
	public static final int center = 0x7f0d0044;
	public static final int changeAirportMenuItem;
	public static final int changePasswordMenuItem = 0x7f0d01d3;
	public static final int checkbox = 0x7f0d005d;
	public static final int checkoutButton = 0x7f0d01c4;
	public static final int checkoutLayout = 0x7f0d01c2;
	public static final int checkoutTextView = 0x7f0d01c3;
	public static final int classic = 0x7f0d003b;
	public static final int collapseActionView = 0x7f0d0023;
	public static final int com_facebook_body_frame = 0x7f0d008d;
	public static final int com_facebook_button_xout = 0x7f0d008f;
	public static final int com_facebook_login_activity_progress_bar = 0x7f0d007d;
	public static final int com_facebook_picker_activity_circle = 0x7f0d007c;
	public static final int com_facebook_picker_checkbox = 0x7f0d007f;
	public static final int com_facebook_picker_checkbox_stub = 0x7f0d0083;
	public static final int com_facebook_picker_divider = 0x7f0d0087;
	public static final int com_facebook_picker_done_button = 0x7f0d0086;
	public static final int com_facebook_picker_image = 0x7f0d0080;
	public static final int com_facebook_picker_list_section_header = 0x7f0d0084;
	public static final int com_facebook_picker_list_view = 0x7f0d007b;
	public static final int com_facebook_picker_profile_pic_stub = 0x7f0d0081;
	public static final int com_facebook_picker_row_activity_circle = 0x7f0d007e;
	public static final int com_facebook_picker_search_text = 0x7f0d008c;
	public static final int com_facebook_picker_title = 0x7f0d0082;
	public static final int com_facebook_picker_title_bar = 0x7f0d0089;
	public static final int com_facebook_picker_title_bar_stub = 0x7f0d0088;
	public static final int com_facebook_picker_top_bar = 0x7f0d0085;
	public static final int com_facebook_search_bar_view = 0x7f0d008b;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0d0091;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0d0090;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0d008e;
	public static final int com_facebook_usersettingsfragment_login_button = 0x7f0d0094;
	public static final int com_facebook_usersettingsfragment_logo_image = 0x7f0d0092;
	public static final int com_facebook_usersettingsfragment_profile_name = 0x7f0d0093;
	public static final int confirmNewPasswordEditText = 0x7f0d00a8;
	public static final int contentLayout = 0x7f0d0076;
	public static final int contentPanel = 0x7f0d0057;
	public static final int createAccountButton = 0x7f0d00b1;
	public static final int createAccountLayout = 0x7f0d00b0;
	public static final int currentPasswordEditText = 0x7f0d00a6;
	public static final int custom = 0x7f0d005a;
	public static final int customPanel = 0x7f0d0059;
	public static final int decor_content_parent = 0x7f0d0063;
	public static final int default_activity_button = 0x7f0d004f;
	/**
	 * The first read of a blank field such as departureMenuItem triggers initialization of this
	 * class, which runs the whole static block before the read returns 0x7f0d01e4; reads of the
	 * inline constants do not trigger it.
	 */
	public static final int departureMenuItem;
	public static final int destinationOrOriginationTextView;
	public static final int dialog = 0x7f0d0027;
	public static final int directionsMenuItem = 0x7f0d01ce;
	public static final int disableHome = 0x7f0d000f;
	public static final int distanceTextView = 0x7f0d0184;
	public static final int donate_with_google = 0x7f0d003a;
	public static final int drawerLayout = 0x7f0d0075;
	public static final int dropdown = 0x7f0d0028;
	public static final int edit_query = 0x7f0d0067;
	public static final int emailEditText = 0x7f0d00ac;
	public static final int end = 0x7f0d001b;
	public static final int expand_activities_button = 0x7f0d004d;
	public static final int expanded_menu = 0x7f0d005c;
	public static final int firstNameEditText = 0x7f0d00aa;
	public static final int fragmentLayout = 0x7f0d0077;
	public static final int galleryViewPager = 0x7f0d00b4;
	/**
	 * Not usable as an annotation element value or inside another constant expression, since both
	 * require compile-time constants.
	 */
	public static final int gateTextView;
	public static final int gone = 0x7f0d0016;
	public static final int grayscale = 0x7f0d003c;
	public static final int holo_dark = 0x7f0d002f;
	public static final int holo_light = 0x7f0d0030;
	public static final int home = 0x7f0d0004;
	public static final int homeAsUp = 0x7f0d0010;
	public static final int hybrid = 0x7f0d001f;
	public static final int icon = 0x7f0d0051;
	public static final int ifRoom = 0x7f0d0024;
	public static final int ignoreButton = 0x7f0d0097;
	public static final int image = 0x7f0d004e;
	public static final int imageView = 0x7f0d01b1;
	public static final int indeterminateSpinner = 0x7f0d01b2;
	public static final int inline = 0x7f0d0042;
	public static final int innerSpinnerImageView = 0x7f0d01b4;
	public static final int invisible = 0x7f0d0017;
	public static final int large = 0x7f0d0047;
	public static final int lastNameEditText = 0x7f0d00ab;
	public static final int layout = 0x7f0d00b2;
	public static final int left = 0x7f0d0045;
	public static final int leftListView = 0x7f0d0079;
	public static final int list = 0x7f0d00a4;
	public static final int listMode = 0x7f0d000c;
	public static final int list_item = 0x7f0d0050;
	/**
	 * Its static-block value 0x7f0d017d is written as a hex literal just like the constants; what
	 * keeps it from being a constant is only the missing initializer on this line.
	 */
	public static final int locationTextView;
	public static final int match_parent = 0x7f0d0036;
	public static final int messageTextView = 0x7f0d0192;
	public static final int middle = 0x7f0d001c;
	public static final int monochrome = 0x7f0d003d;
	public static final int multiply = 0x7f0d002a;
	public static final int navigateImageView = 0x7f0d0199;
	public static final int nearbyMenuItem;
	public static final int never = 0x7f0d0025;
	public static final int newPasswordEditText = 0x7f0d00a7;
	/**
	 * An expression built from this field, such as noDataTextView + 1, is itself not a constant,
	 * so it is evaluated when the code runs rather than folded in at compile time.
	 */
	public static final int noDataTextView;
	public static final int none = 0x7f0d0011;
	public static final int normal = 0x7f0d000d;
	public static final int optionsLayout = 0x7f0d019b;
	public static final int outerSpinnerImageView = 0x7f0d01b5;
	public static final int parentPanel = 0x7f0d0053;
	public static final int passwordEditText = 0x7f0d00ae;
	public static final int phoneEditText = 0x7f0d00ad;
	public static final int picker_subtitle = 0x7f0d008a;
	public static final int positionAndSizeLayout = 0x7f0d01b3;
	public static final int positionTextView = 0x7f0d00f6;
	public static final int primaryAndTertiaryLayout = 0x7f0d0198;
	public static final int primaryTextView = 0x7f0d0095;
	public static final int production = 0x7f0d0031;
	public static final int progressBar = 0x7f0d0078;
	public static final int progress_circular = 0x7f0d0005;
	public static final int progress_horizontal = 0x7f0d0006;
	public static final int questionTextView = 0x7f0d01ba;
	public static final int radio = 0x7f0d005f;
	public static final int requestTemplateView = 0x7f0d00e3;
	public static final int requestUserNameEditText = 0x7f0d01be;
	public static final int requestUserNameTextView = 0x7f0d0194;
	public static final int requestUserView = 0x7f0d01bd;
	public static final int right = 0x7f0d0046;
	public static final int rightLayout = 0x7f0d007a;
	public static final int roomNumberEditText = 0x7f0d01c1;
	public static final int roomNumberLayout = 0x7f0d01bf;
	public static final int roomNumberTextView = 0x7f0d01c0;
	public static final int sandbox = 0x7f0d0032;
	public static final int satellite = 0x7f0d0020;
	public static final int saveButton = 0x7f0d0098;
	public static final int saveMenuItem = 0x7f0d01cf;
	public static final int screen = 0x7f0d002b;
	public static final int scrollView = 0x7f0d0007;
	/**
	 * Being final, searchMenuItem cannot be reassigned by ordinary code elsewhere; after
	 * initialization every read returns 0x7f0d01d5.
	 */
	public static final int searchMenuItem;
	public static final int search_badge = 0x7f0d0069;
	public static final int search_bar = 0x7f0d0068;
	public static final int search_button = 0x7f0d006a;
	public static final int search_close_btn = 0x7f0d006f;
	public static final int search_edit_frame = 0x7f0d006b;
	public static final int search_go_btn = 0x7f0d0071;
	public static final int search_mag_icon = 0x7f0d006c;
	public static final int search_plate = 0x7f0d006d;
	public static final int search_src_text = 0x7f0d006e;
	public static final int search_voice_btn = 0x7f0d0072;
	public static final int secondaryTextView = 0x7f0d018a;
	public static final int select_dialog_listview = 0x7f0d0073;
	public static final int selectionDetails = 0x7f0d0035;
	public static final int sendMenuItem = 0x7f0d01de;
	public static final int sentTextView = 0x7f0d0191;
	public static final int setDateButton = 0x7f0d0162;
	public static final int setTimeButton = 0x7f0d0163;
	public static final int shortcut = 0x7f0d005e;
	public static final int showCustom = 0x7f0d0012;
	public static final int showHome = 0x7f0d0013;
	public static final int showPasswordCheckBox = 0x7f0d00a9;
	public static final int showTitle = 0x7f0d0014;
	public static final int signInMenuItem = 0x7f0d01d1;
	public static final int signOutMenuItem = 0x7f0d01d4;
	public static final int sizeTextView = 0x7f0d00f7;
	public static final int slide = 0x7f0d0019;
	public static final int small = 0x7f0d0048;
	public static final int specialInstructionsEditText = 0x7f0d00e2;
	public static final int specialInstructionsLayout = 0x7f0d01bc;
	public static final int spinner = 0x7f0d01c5;
	public static final int split_action_bar = 0x7f0d0009;
	public static final int src_atop = 0x7f0d002c;
	public static final int src_in = 0x7f0d002d;
	public static final int src_over = 0x7f0d002e;
	public static final int standard = 0x7f0d0040;
	/**
	 * A test such as id == statusTextView compares against 0x7f0d0188 fetched at run time, so it
	 * works in ordinary branches but not where a constant is required.
	 */
	public static final int statusTextView;
	public static final int strict_sandbox = 0x7f0d0033;
	public static final int submit_area = 0x7f0d0070;
	public static final int swipeRefreshLayout = 0x7f0d000a;
	public static final int switchToMenuItem;
	public static final int tabMode = 0x7f0d000e;
	public static final int terrain = 0x7f0d0021;
	public static final int tertiaryTextView = 0x7f0d018b;
	public static final int textSpacerNoButtons = 0x7f0d0058;
	public static final int thumbnailImageView = 0x7f0d0197;
	public static final int thumbnailIndeterminateImageView = 0x7f0d017e;
	public static final int title = 0x7f0d0052;
	public static final int title_template = 0x7f0d0055;
	public static final int toastTextView = 0x7f0d01c6;
	public static final int toolbar = 0x7f0d0074;
	public static final int top = 0x7f0d0043;
	public static final int topLayout = 0x7f0d0193;
	public static final int topPanel = 0x7f0d0054;
	public static final int up = 0x7f0d000b;
	public static final int useLogo = 0x7f0d0015;
	public static final int viewStub = 0x7f0d0096;
	public static final int visibile = 0x7f0d0018;
	public static final int webView = 0x7f0d0175;
	public static final int withText = 0x7f0d0026;
	/**
	 * Like every field here with an inline literal, wrap_content and its value 0x7f0d0029 can
	 * serve as a switch case label or an annotation value.
	 */
	public static final int wrap_content = 0x7f0d0029;

	static {
		// Runs once when the class is initialized and assigns each of the fifteen blank finals
		// declared above exactly once; leaving any of them unassigned or assigning one twice is a
		// compile error under the language's definite-assignment rules.
		airlineIdAndFlightNumberTextView = 0x7f0d0185;
		airlineNameTextView = 0x7f0d0187;
		arrivalMenuItem = 0x7f0d01e3;
		arrivalOrDepartureMenuItem = 0x7f0d01e2;
		arrivesOrDepartsTextView = 0x7f0d017b;
		changeAirportMenuItem = 0x7f0d01e5;
		departureMenuItem = 0x7f0d01e4;
		destinationOrOriginationTextView = 0x7f0d017a;
		gateTextView = 0x7f0d0186;
		locationTextView = 0x7f0d017d;
		nearbyMenuItem = 0x7f0d01d6;
		noDataTextView = 0x7f0d00a5;
		searchMenuItem = 0x7f0d01d5;
		statusTextView = 0x7f0d0188;
		// The statements are independent assignments of literal values, so their order changes no
		// result; switchToMenuItem coming last has no effect.
		switchToMenuItem = 0x7f0d01d7;
	}
}
