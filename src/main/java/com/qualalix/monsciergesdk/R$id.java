/*
 * Maps each view or menu name to a fixed int identifier in the form Android resource lookups use,
 * so other code refers to IDs by name instead of by number. Nothing here runs except the static
 * block, which fills in the fields that have no initializer, and every value is set once and never
 * changes. Fields with an initializer are compile-time constants. The rest can be read only after
 * the class is initialized, which the first read of any of them triggers.
 */
package com.qualalix.monsciergesdk;

/**
 * Final, with only static members, so it holds values and no behavior; callers read its fields
 * directly, and no code here creates an instance.
 */
public final class R$id {
    /**
     * A field declared with a literal, like this one, is a constant expression, so each class that
     * reads it keeps its own copy of the number. Changing the value here does not reach those
     * callers until they are built again. Such a field can also serve as a case label in a switch.
     */
    public static final int action_bar = 2131558501;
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
    public static final int adjust_height = 2131558429;
    public static final int adjust_width = 2131558430;
    public static final int alertTitle = 2131558486;
    public static final int always = 2131558434;
    public static final int beginning = 2131558426;
    public static final int book_now = 2131558455;
    public static final int buttonPanel = 2131558491;
    public static final int buyButton = 2131558452;
    public static final int buy_now = 2131558456;
    public static final int buy_with_google = 2131558457;
    public static final int checkbox = 2131558493;
    /**
     * checkoutTextView is an inlined constant, yet its value 2131558851 lies between
     * checkoutLayout (2131558850) and checkoutButton (2131558852), which the static block sets.
     * Callers see the difference only in whether the number is copied into them.
     */
    public static final int checkoutTextView = 2131558851;
    public static final int classic = 2131558459;
    public static final int collapseActionView = 2131558435;
    public static final int contentLayout = 2131558518;
    public static final int contentPanel = 2131558487;
    public static final int custom = 2131558490;
    public static final int customPanel = 2131558489;
    public static final int decor_content_parent = 2131558499;
    public static final int default_activity_button = 2131558479;
    public static final int dialog = 2131558439;
    public static final int disableHome = 2131558415;
    public static final int donate_with_google = 2131558458;
    public static final int dropdown = 2131558440;
    public static final int edit_query = 2131558503;
    public static final int end = 2131558427;
    public static final int expand_activities_button = 2131558477;
    public static final int expanded_menu = 2131558492;
    public static final int gone = 2131558422;
    public static final int grayscale = 2131558460;
    public static final int holo_dark = 2131558447;
    public static final int holo_light = 2131558448;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558416;
    public static final int hybrid = 2131558431;
    public static final int icon = 2131558481;
    public static final int ifRoom = 2131558436;
    public static final int image = 2131558478;
    public static final int invisible = 2131558423;
    public static final int listMode = 2131558412;
    public static final int list_item = 2131558480;
    public static final int match_parent = 2131558454;
    public static final int middle = 2131558428;
    public static final int monochrome = 2131558461;
    public static final int multiply = 2131558442;
    public static final int never = 2131558437;
    public static final int none = 2131558417;
    public static final int normal = 2131558413;
    public static final int parentPanel = 2131558483;
    public static final int production = 2131558449;
    public static final int progress_circular = 2131558405;
    public static final int progress_horizontal = 2131558406;
    public static final int radio = 2131558495;
    public static final int sandbox = 2131558450;
    public static final int satellite = 2131558432;
    public static final int screen = 2131558443;
    public static final int scrollView = 2131558407;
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
    public static final int select_dialog_listview = 2131558515;
    public static final int selectionDetails = 2131558453;
    public static final int shortcut = 2131558494;
    public static final int showCustom = 2131558418;
    public static final int showHome = 2131558419;
    public static final int showTitle = 2131558420;
    public static final int slide = 2131558425;
    public static final int split_action_bar = 2131558409;
    public static final int src_atop = 2131558444;
    public static final int src_in = 2131558445;
    public static final int src_over = 2131558446;
    public static final int strict_sandbox = 2131558451;
    public static final int submit_area = 2131558512;
    public static final int tabMode = 2131558414;
    public static final int terrain = 2131558433;
    public static final int textSpacerNoButtons = 2131558488;
    public static final int title = 2131558482;
    public static final int title_template = 2131558485;
    public static final int topPanel = 2131558484;
    public static final int up = 2131558411;
    public static final int useLogo = 2131558421;
    /**
     * Code that reads this ID must name it visibile, exactly as declared.
     */
    public static final int visibile = 2131558424;
    public static final int withText = 2131558438;
    public static final int wrap_content = 2131558441;
    /**
     * This field and the blank finals after it, up to viewStub, carry no initializer, so they are
     * not constant expressions. Readers fetch the field at run time, which forces the static block
     * below to run first, and a switch cannot use them as case labels. Java requires that block to
     * assign each of them exactly once before the class finishes initializing.
     */
    public static final int addressTextView;
    public static final int answerEditText;
    public static final int callMenuItem;
    public static final int changePasswordMenuItem;
    public static final int checkoutButton;
    public static final int checkoutLayout;
    public static final int confirmNewPasswordEditText;
    public static final int createAccountButton;
    public static final int createAccountLayout;
    public static final int currentPasswordEditText;
    public static final int directionsMenuItem;
    public static final int distanceTextView;
    public static final int drawerLayout;
    public static final int emailEditText;
    public static final int firstNameEditText;
    public static final int fragmentLayout;
    public static final int ignoreButton;
    public static final int imageView;
    public static final int indeterminateSpinner;
    public static final int innerSpinnerImageView;
    public static final int lastNameEditText;
    public static final int layout;
    public static final int leftListView;
    public static final int list;
    public static final int messageTextView;
    public static final int navigateImageView;
    public static final int nearbyMenuItem;
    public static final int newPasswordEditText;
    public static final int noDataTextView;
    public static final int optionsLayout;
    public static final int outerSpinnerImageView;
    public static final int passwordEditText;
    public static final int phoneEditText;
    public static final int positionAndSizeLayout;
    public static final int positionTextView;
    public static final int primaryTextView;
    public static final int progressBar;
    public static final int questionTextView;
    public static final int requestTemplateView;
    public static final int requestUserNameEditText;
    public static final int requestUserNameTextView;
    public static final int requestUserView;
    public static final int rightLayout;
    public static final int roomNumberEditText;
    public static final int roomNumberLayout;
    public static final int saveButton;
    public static final int saveMenuItem;
    public static final int searchMenuItem;
    public static final int secondaryTextView;
    public static final int sendMenuItem;
    public static final int sentTextView;
    public static final int setDateButton;
    public static final int setTimeButton;
    public static final int showPasswordCheckBox;
    public static final int signInMenuItem;
    public static final int signOutMenuItem;
    public static final int sizeTextView;
    public static final int specialInstructionsEditText;
    public static final int specialInstructionsLayout;
    public static final int spinner;
    public static final int swipeRefreshLayout;
    public static final int tertiaryTextView;
    public static final int thumbnailImageView;
    public static final int thumbnailIndeterminateImageView;
    public static final int toastTextView;
    public static final int toolbar;
    public static final int viewStub;
    /**
     * topLayout, primaryAndTertiaryLayout and roomNumberTextView are set here rather than in the
     * static block, so unlike the blank finals above they are inlined constants. Their values,
     * 2131558803, 2131558808 and 2131558848, fall among block-assigned IDs such as messageTextView
     * (2131558802) and roomNumberLayout (2131558847).
     */
    public static final int topLayout = 2131558803;
    public static final int primaryAndTertiaryLayout = 2131558808;
    public static final int roomNumberTextView = 2131558848;

    static {
        // Runs once, on the first read of a non-constant field or on any other first active use of
        // the class, and assigns every blank final declared above. The order of assignments has no
        // effect, because no assignment reads another field.
        addressTextView = 2131558798;
        answerEditText = 2131558843;
        callMenuItem = 2131558861;
        changePasswordMenuItem = 2131558867;
        checkoutButton = 2131558852;
        checkoutLayout = 2131558850;
        confirmNewPasswordEditText = 2131558568;
        createAccountButton = 2131558577;
        createAccountLayout = 2131558576;
        currentPasswordEditText = 2131558566;
        directionsMenuItem = 2131558862;
        distanceTextView = 2131558788;
        // drawerLayout (2131558517) through rightLayout (2131558522) sit just above toolbar
        // (2131558516), while names in between alphabetically get far larger values. IDs therefore
        // do not rise in name order, and no code should rely on them doing so.
        drawerLayout = 2131558517;
        emailEditText = 2131558572;
        firstNameEditText = 2131558570;
        fragmentLayout = 2131558519;
        ignoreButton = 2131558551;
        imageView = 2131558833;
        indeterminateSpinner = 2131558834;
        innerSpinnerImageView = 2131558836;
        lastNameEditText = 2131558571;
        layout = 2131558578;
        leftListView = 2131558521;
        list = 2131558564;
        messageTextView = 2131558802;
        navigateImageView = 2131558809;
        nearbyMenuItem = 2131558870;
        newPasswordEditText = 2131558567;
        noDataTextView = 2131558565;
        optionsLayout = 2131558811;
        outerSpinnerImageView = 2131558837;
        passwordEditText = 2131558574;
        phoneEditText = 2131558573;
        positionAndSizeLayout = 2131558835;
        positionTextView = 2131558646;
        primaryTextView = 2131558549;
        progressBar = 2131558520;
        questionTextView = 2131558842;
        requestTemplateView = 2131558627;
        requestUserNameEditText = 2131558846;
        requestUserNameTextView = 2131558804;
        requestUserView = 2131558845;
        rightLayout = 2131558522;
        roomNumberEditText = 2131558849;
        roomNumberLayout = 2131558847;
        saveButton = 2131558552;
        saveMenuItem = 2131558863;
        searchMenuItem = 2131558869;
        secondaryTextView = 2131558794;
        sendMenuItem = 2131558878;
        sentTextView = 2131558801;
        setDateButton = 2131558754;
        setTimeButton = 2131558755;
        showPasswordCheckBox = 2131558569;
        signInMenuItem = 2131558865;
        signOutMenuItem = 2131558868;
        sizeTextView = 2131558647;
        specialInstructionsEditText = 2131558626;
        specialInstructionsLayout = 2131558844;
        spinner = 2131558853;
        // swipeRefreshLayout gets 2131558410, the lowest value in this block, which falls between
        // split_action_bar (2131558409) and up (2131558411) among the constants. Lookups compare
        // IDs only for equality, so their order carries no meaning.
        swipeRefreshLayout = 2131558410;
        tertiaryTextView = 2131558795;
        thumbnailImageView = 2131558807;
        thumbnailIndeterminateImageView = 2131558782;
        toastTextView = 2131558854;
        toolbar = 2131558516;
        // viewStub is the last blank final assigned. A field added above without an initializer
        // needs its own assignment here, or the class will not compile.
        viewStub = 2131558550;
    }
}
