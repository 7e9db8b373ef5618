/*
 * Maps each name to a fixed int that the Android platform's id lookups accept, such as
 * findViewById or a comparison with MenuItem.getItemId. There are no methods and no instance
 * state, so callers only read fields. Most fields are compile-time constants set where they are
 * declared. Six are blank finals filled in by the static initializer at the end, so those six are
 * read at run time instead of being copied into the calling class.
 */
package com.qualalix.requestsdk;

/**
 * Final and made only of static fields, so it cannot be subclassed and an instance would carry no
 * data; callers name it R$id because the dollar sign is an ordinary identifier character here.
 */
public final class R$id {
    /**
     * A constant expression, so javac copies 2131558501 into every class that reads action_bar; if
     * a number here changes, those classes keep the old value until they are recompiled.
     */
    public static final int action_bar = 2131558501;
    /**
     * Fields are ordered by name, not by number: action_bar above holds 2131558501 while this
     * field holds 2131558400, the lowest value in the class, and requestsMenuItem holds the
     * highest, 2131558889.
     */
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558500;
    public static final int action_bar_root = 2131558496;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558474;
    public static final int action_bar_title = 2131558473;
    public static final int action_context_bar = 2131558502;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558498;
    public static final int action_mode_bar_stub = 2131558497;
    public static final int action_mode_close_button = 2131558475;
    public static final int activity_chooser_view_content = 2131558476;
    public static final int addressTextView = 2131558798;
    /**
     * adjust_height and adjust_width differ by one, 2131558429 against 2131558430, so an equality
     * check against either one keeps the two apart; nothing else ties a field's number to its
     * name.
     */
    public static final int adjust_height = 2131558429;
    public static final int adjust_width = 2131558430;
    public static final int alertTitle = 2131558486;
    public static final int always = 2131558434;
    public static final int answerEditText = 2131558843;
    public static final int beginning = 2131558426;
    public static final int book_now = 2131558455;
    public static final int bottom = 2131558465;
    public static final int box_count = 2131558462;
    public static final int button = 2131558463;
    public static final int buttonPanel = 2131558491;
    public static final int buyButton = 2131558452;
    public static final int buy_now = 2131558456;
    public static final int buy_with_google = 2131558457;
    public static final int callMenuItem = 2131558861;
    public static final int center = 2131558468;
    public static final int changePasswordMenuItem = 2131558867;
    public static final int checkbox = 2131558493;
    /**
     * checkoutLayout, checkoutTextView and this field hold 2131558850, 2131558851 and 2131558852,
     * and spinner and toastTextView follow at 2131558853 and 2131558854, so this run is spread
     * across the alphabet.
     */
    public static final int checkoutButton = 2131558852;
    public static final int checkoutLayout = 2131558850;
    public static final int checkoutTextView = 2131558851;
    public static final int classic = 2131558459;
    public static final int collapseActionView = 2131558435;
    /**
     * The com_facebook_ names fill the block 2131558523 to 2131558548 together with
     * picker_subtitle, which lacks the prefix and holds 2131558538, so grouping by name prefix
     * does not match grouping by number.
     */
    public static final int com_facebook_body_frame = 2131558541;
    public static final int com_facebook_button_xout = 2131558543;
    public static final int com_facebook_login_activity_progress_bar = 2131558525;
    public static final int com_facebook_picker_activity_circle = 2131558524;
    public static final int com_facebook_picker_checkbox = 2131558527;
    public static final int com_facebook_picker_checkbox_stub = 2131558531;
    public static final int com_facebook_picker_divider = 2131558535;
    public static final int com_facebook_picker_done_button = 2131558534;
    public static final int com_facebook_picker_image = 2131558528;
    public static final int com_facebook_picker_list_section_header = 2131558532;
    public static final int com_facebook_picker_list_view = 2131558523;
    public static final int com_facebook_picker_profile_pic_stub = 2131558529;
    public static final int com_facebook_picker_row_activity_circle = 2131558526;
    public static final int com_facebook_picker_search_text = 2131558540;
    public static final int com_facebook_picker_title = 2131558530;
    public static final int com_facebook_picker_title_bar = 2131558537;
    public static final int com_facebook_picker_title_bar_stub = 2131558536;
    public static final int com_facebook_picker_top_bar = 2131558533;
    public static final int com_facebook_search_bar_view = 2131558539;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131558545;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131558544;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131558542;
    public static final int com_facebook_usersettingsfragment_login_button = 2131558548;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131558546;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131558547;
    /**
     * The password and account form names cluster by number: currentPasswordEditText is
     * 2131558566, newPasswordEditText 2131558567, this field 2131558568, then showPasswordCheckBox
     * 2131558569, followed by the name, email and phone fields.
     */
    public static final int confirmNewPasswordEditText = 2131558568;
    public static final int contentLayout = 2131558518;
    public static final int contentPanel = 2131558487;
    public static final int createAccountButton = 2131558577;
    public static final int createAccountLayout = 2131558576;
    public static final int currentPasswordEditText = 2131558566;
    public static final int custom = 2131558490;
    public static final int customPanel = 2131558489;
    public static final int decor_content_parent = 2131558499;
    public static final int default_activity_button = 2131558479;
    public static final int dialog = 2131558439;
    public static final int directionsMenuItem = 2131558862;
    public static final int disableHome = 2131558415;
    public static final int distanceTextView = 2131558788;
    public static final int donate_with_google = 2131558458;
    public static final int drawerLayout = 2131558517;
    public static final int dropdown = 2131558440;
    public static final int edit_query = 2131558503;
    public static final int emailEditText = 2131558572;
    public static final int end = 2131558427;
    public static final int expand_activities_button = 2131558477;
    public static final int expanded_menu = 2131558492;
    public static final int firstNameEditText = 2131558570;
    public static final int fragmentLayout = 2131558519;
    public static final int galleryViewPager = 2131558580;
    /**
     * gone, invisible and visibile hold the run 2131558422, 2131558423 and 2131558424, though
     * alphabetical order scatters them; these ints are keys only and do not equal the platform's
     * View visibility values.
     */
    public static final int gone = 2131558422;
    public static final int grayscale = 2131558460;
    public static final int holo_dark = 2131558447;
    public static final int holo_light = 2131558448;
    /**
     * Holds 2131558404, a different number from the platform's own android.R.id.home, so an
     * options-item handler comparing against this field does not match the platform's home item.
     */
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558416;
    public static final int hybrid = 2131558431;
    public static final int icon = 2131558481;
    public static final int ifRoom = 2131558436;
    public static final int ignoreButton = 2131558551;
    public static final int image = 2131558478;
    public static final int imageView = 2131558833;
    public static final int indeterminateSpinner = 2131558834;
    public static final int inline = 2131558466;
    public static final int innerSpinnerImageView = 2131558836;
    public static final int invisible = 2131558423;
    public static final int large = 2131558471;
    public static final int lastNameEditText = 2131558571;
    public static final int layout = 2131558578;
    public static final int left = 2131558469;
    public static final int leftListView = 2131558521;
    public static final int list = 2131558564;
    public static final int listMode = 2131558412;
    public static final int list_item = 2131558480;
    /**
     * Only the key 2131558454 here, and wrap_content below is 2131558441. Both are int, like
     * ViewGroup.LayoutParams.MATCH_PARENT, so passing one where a size is expected compiles
     * without error.
     */
    public static final int match_parent = 2131558454;
    /**
     * Blank final: 2131558554 arrives in the static initializer, so this is not a constant
     * variable. Readers load it at run time, and it cannot be used as a switch case label.
     */
    public static final int messageEditText;
    public static final int messageTextView = 2131558802;
    public static final int middle = 2131558428;
    /**
     * Same blank-final form, set to 2131558800 below: one above requestStatusTypeNameTextView at
     * 2131558799 and one below sentTextView at 2131558801.
     */
    public static final int millisecondsTextView;
    public static final int monochrome = 2131558461;
    public static final int multiply = 2131558442;
    public static final int navigateImageView = 2131558809;
    public static final int nearbyMenuItem = 2131558870;
    public static final int never = 2131558437;
    public static final int newPasswordEditText = 2131558567;
    /**
     * Assigned 2131558565 in the static block, one above list at 2131558564; code that must branch
     * on it has to use if or else if rather than a switch case.
     */
    public static final int noDataTextView;
    public static final int none = 2131558417;
    public static final int normal = 2131558413;
    public static final int optionsLayout = 2131558811;
    public static final int outerSpinnerImageView = 2131558837;
    public static final int parentPanel = 2131558483;
    public static final int passwordEditText = 2131558574;
    public static final int phoneEditText = 2131558573;
    public static final int picker_subtitle = 2131558538;
    public static final int positionAndSizeLayout = 2131558835;
    public static final int positionTextView = 2131558646;
    public static final int primaryAndTertiaryLayout = 2131558808;
    public static final int primaryTextView = 2131558549;
    public static final int production = 2131558449;
    public static final int progressBar = 2131558520;
    public static final int progress_circular = 2131558405;
    public static final int progress_horizontal = 2131558406;
    /**
     * questionTextView at 2131558842 and answerEditText at 2131558843 start a run that continues
     * through specialInstructionsLayout, requestUserView, requestUserNameEditText and the three
     * roomNumber fields up to 2131558849.
     */
    public static final int questionTextView = 2131558842;
    public static final int radio = 2131558495;
    /**
     * Assigned 2131558799 below; unlike a read of a constant field, the first read of this field
     * from another class starts this class's initialisation if it has not run yet.
     */
    public static final int requestStatusTypeNameTextView;
    public static final int requestTemplateView = 2131558627;
    public static final int requestUserNameEditText = 2131558846;
    public static final int requestUserNameTextView = 2131558804;
    public static final int requestUserView = 2131558845;
    /**
     * Set to 2131558889, the largest value here. Among the fields named with MenuItem, it alone is
     * a blank final, so sendMenuItem at 2131558878 and the others are inlined by callers.
     */
    public static final int requestsMenuItem;
    public static final int right = 2131558470;
    public static final int rightLayout = 2131558522;
    public static final int roomNumberEditText = 2131558849;
    public static final int roomNumberLayout = 2131558847;
    public static final int roomNumberTextView = 2131558848;
    public static final int sandbox = 2131558450;
    public static final int satellite = 2131558432;
    public static final int saveButton = 2131558552;
    public static final int saveMenuItem = 2131558863;
    public static final int screen = 2131558443;
    public static final int scrollView = 2131558407;
    public static final int searchMenuItem = 2131558869;
    public static final int search_badge = 2131558505;
    public static final int search_bar = 2131558504;
    public static final int search_button = 2131558506;
    public static final int search_close_btn = 2131558511;
    public static final int search_edit_frame = 2131558507;
    public static final int search_go_btn = 2131558513;
    public static final int search_mag_icon = 2131558508;
    public static final int search_plate = 2131558509;
    public static final int search_src_text = 2131558510;
    public static final int search_voice_btn = 2131558514;
    public static final int secondaryTextView = 2131558794;
    public static final int select_dialog_listview = 2131558515;
    public static final int selectionDetails = 2131558453;
    /**
     * Blank final given 2131558780 below, while the neighbouring sendLayout and sendMenuItem stay
     * compile-time constants.
     */
    public static final int sendImageButton;
    public static final int sendLayout = 2131558727;
    public static final int sendMenuItem = 2131558878;
    public static final int sentTextView = 2131558801;
    public static final int setDateButton = 2131558754;
    public static final int setTimeButton = 2131558755;
    public static final int shortcut = 2131558494;
    public static final int showCustom = 2131558418;
    public static final int showHome = 2131558419;
    public static final int showPasswordCheckBox = 2131558569;
    public static final int showTitle = 2131558420;
    public static final int signInMenuItem = 2131558865;
    public static final int signOutMenuItem = 2131558868;
    public static final int sizeTextView = 2131558647;
    public static final int slide = 2131558425;
    public static final int small = 2131558472;
    public static final int specialInstructionsEditText = 2131558626;
    public static final int specialInstructionsLayout = 2131558844;
    public static final int spinner = 2131558853;
    public static final int split_action_bar = 2131558409;
    public static final int src_atop = 2131558444;
    public static final int src_in = 2131558445;
    public static final int src_over = 2131558446;
    public static final int standard = 2131558464;
    public static final int strict_sandbox = 2131558451;
    public static final int submit_area = 2131558512;
    public static final int swipeRefreshLayout = 2131558410;
    public static final int tabMode = 2131558414;
    public static final int terrain = 2131558433;
    public static final int tertiaryTextView = 2131558795;
    public static final int textSpacerNoButtons = 2131558488;
    public static final int thumbnailImageView = 2131558807;
    public static final int thumbnailIndeterminateImageView = 2131558782;
    public static final int title = 2131558482;
    public static final int title_template = 2131558485;
    public static final int toastTextView = 2131558854;
    public static final int toolbar = 2131558516;
    public static final int top = 2131558467;
    public static final int topLayout = 2131558803;
    public static final int topPanel = 2131558484;
    public static final int up = 2131558411;
    public static final int useLogo = 2131558421;
    public static final int viewStub = 2131558550;
    public static final int visibile = 2131558424;
    public static final int webView = 2131558773;
    public static final int withText = 2131558438;
    public static final int wrap_content = 2131558441;

    static {
        // Runs once, when the class is first initialised. Java requires each of the six blank
        // finals above to be assigned exactly once here or compilation fails, and the order of
        // these lines is free because none reads another.
        noDataTextView = 2131558565;
        messageEditText = 2131558554;
        sendImageButton = 2131558780;
        millisecondsTextView = 2131558800;
        requestStatusTypeNameTextView = 2131558799;
        requestsMenuItem = 2131558889;
    }
}
