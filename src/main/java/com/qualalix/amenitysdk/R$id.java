/*
 * Maps names to int identifiers through public static final int fields set from literals, with no
 * methods and no changing state. Code elsewhere reads a field to get the matching number. Because
 * each initializer is a constant expression, the Java compiler copies the number into any class
 * that references the field instead of reading it at run time. A value edited here therefore
 * reaches other classes only after they are recompiled too.
 */
package com.qualalix.amenitysdk;

/**
 * Being final, the class cannot be subclassed, and nothing here needs an instance because every
 * field is static. Each field is a compile-time constant, so it can serve as a switch case label.
 * Two fields holding the same number could not both label cases in one switch without a
 * duplicate-label compile error.
 */
public final class R$id {
   /**
    * Fields are sorted by name in character-code order, so addToCartMenuItem comes before
    * additionalInstructionsEditText because 'T' sorts before 'i'. Values do not follow that order:
    * action_bar is 2131558501 while the next field is 2131558400. Moving or inserting a field
    * changes no value, since each number is written out rather than taken from its position.
    */
   public static final int action_bar = 2131558501;
   /**
    * 2131558400 is followed numerically by action_bar_spinner, action_menu_divider and
    * action_menu_presenter at 2131558401, 2131558402 and 2131558403. Names that are close in value
    * can therefore sit far apart in the file.
    */
   public static final int action_bar_activity_content = 2131558400;
   public static final int action_bar_container = 2131558500;
   /**
    * action_bar_root (2131558496), action_mode_bar_stub (…497), action_mode_bar (…498),
    * decor_content_parent (…499), action_bar_container (…500), action_bar (…501) and
    * action_context_bar (…502) form one run of seven consecutive numbers, even though name order
    * scatters them.
    */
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
   /**
    * Every name ending in MenuItem takes a value between deleteMenuItem at 2131558859 and
    * requestsMenuItem at 2131558889; this one is 2131558887. A new constant must not reuse one of
    * these numbers if both could be tested in the same switch.
    */
   public static final int addToCartMenuItem = 2131558887;
   public static final int additionalInstructionsEditText = 2131558630;
   public static final int additionalInstructionsHeaderTextView = 2131558629;
   public static final int additionalInstructionsTextView = 2131558812;
   public static final int addressTextView = 2131558798;
   public static final int adjust_height = 2131558429;
   public static final int adjust_width = 2131558430;
   public static final int alertTitle = 2131558486;
   public static final int allergyWarningsTextView = 2131558706;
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
   /**
    * Each nutrient uses four consecutive values in the order Layout, HeaderTextView, TextView,
    * PercentDailyValueTextView. Calories takes 2131558654, 655, 656 and 657, and totalFatLayout
    * continues at 2131558658, so the nutrient blocks follow one another with no gaps.
    */
   public static final int caloriesHeaderTextView = 2131558655;
   public static final int caloriesLayout = 2131558654;
   public static final int caloriesPercentDailyValueTextView = 2131558657;
   public static final int caloriesTextView = 2131558656;
   public static final int cartButton = 2131558631;
   public static final int cartItemRepeater = 2131558614;
   public static final int cartItemView = 2131558628;
   public static final int cartMenuItem = 2131558872;
   public static final int center = 2131558468;
   public static final int changePasswordMenuItem = 2131558867;
   public static final int characteristicsTextView = 2131558648;
   public static final int checkbox = 2131558493;
   public static final int checkoutButton = 2131558852;
   public static final int checkoutLayout = 2131558850;
   public static final int checkoutMenuItem = 2131558879;
   public static final int checkoutTextView = 2131558851;
   /**
    * Cholesterol's block, 2131558678 to 2131558681, sits between monounsaturatedFat (…674 to 677)
    * and sodium (…682 to 685). The full sequence runs calories, totalFat, saturatedFat, transFat,
    * polyunsaturatedFat, monounsaturatedFat, cholesterol, sodium, potassium, totalCarbohydrates,
    * dietaryFiber, sugars and protein, ending at proteinPercentDailyValueTextView 2131558705.
    */
   public static final int cholesterolHeaderTextView = 2131558679;
   public static final int cholesterolLayout = 2131558678;
   public static final int cholesterolPercentDailyValueTextView = 2131558681;
   public static final int cholesterolTextView = 2131558680;
   public static final int classic = 2131558459;
   public static final int collapseActionView = 2131558435;
   /**
    * The com_facebook_ names share one consecutive run, from com_facebook_picker_list_view at
    * 2131558523 to com_facebook_usersettingsfragment_login_button at 2131558548. picker_subtitle
    * (2131558538) falls inside that run although its name sorts elsewhere.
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
   public static final int commentEditText = 2131558599;
   public static final int commentHeaderTextView = 2131558593;
   public static final int commentLayout = 2131558592;
   /**
    * contactLayout (2131558584) precedes conciergePhoneButton, websiteButton, facebookPhoneButton
    * and twitterButton at 2131558585 to 2131558588. menusLayout, menusHeaderTextView and
    * menusRepeater follow at 2131558589 to 2131558591.
    */
   public static final int conciergePhoneButton = 2131558585;
   public static final int confirmNewPasswordEditText = 2131558568;
   public static final int contactLayout = 2131558584;
   public static final int contentLayout = 2131558518;
   public static final int contentPanel = 2131558487;
   public static final int countTextView = 2131558555;
   public static final int createAccountButton = 2131558577;
   public static final int createAccountLayout = 2131558576;
   /**
    * currentPasswordEditText, newPasswordEditText and confirmNewPasswordEditText hold 2131558566,
    * 2131558567 and 2131558568, with showPasswordCheckBox next at 2131558569. The firstName,
    * lastName, email, phone and password edit texts then continue from 2131558570 to 2131558574.
    */
   public static final int currentPasswordEditText = 2131558566;
   public static final int custom = 2131558490;
   public static final int customPanel = 2131558489;
   public static final int decor_content_parent = 2131558499;
   public static final int default_activity_button = 2131558479;
   public static final int deleteMenuItem = 2131558859;
   public static final int dialog = 2131558439;
   public static final int dietaryFiberHeaderTextView = 2131558695;
   public static final int dietaryFiberLayout = 2131558694;
   public static final int dietaryFiberPercentDailyValueTextView = 2131558697;
   public static final int dietaryFiberTextView = 2131558696;
   public static final int directionsButton = 2131558582;
   public static final int directionsMenuItem = 2131558862;
   public static final int disableHome = 2131558415;
   public static final int disclaimerTextView = 2131558625;
   public static final int distanceTextView = 2131558788;
   public static final int donate_with_google = 2131558458;
   /**
    * toolbar (2131558516), drawerLayout (…517), contentLayout (…518), fragmentLayout (…519),
    * progressBar (…520), leftListView (…521) and rightLayout (…522) are consecutive. The run ends
    * right before the com_facebook_ run begins at 2131558523.
    */
   public static final int drawerLayout = 2131558517;
   public static final int dropdown = 2131558440;
   public static final int edit_query = 2131558503;
   public static final int emailEditText = 2131558572;
   public static final int emailMenuItem = 2131558876;
   public static final int end = 2131558427;
   public static final int expand_activities_button = 2131558477;
   public static final int expanded_menu = 2131558492;
   public static final int facebookMenuItem = 2131558874;
   public static final int facebookPhoneButton = 2131558587;
   public static final int favoriteCheckBox = 2131558600;
   public static final int favoriteMenuItem = 2131558877;
   public static final int feedbackButton = 2131558595;
   public static final int feedbackTextView = 2131558601;
   public static final int filterMenuItem = 2131558881;
   public static final int firstNameEditText = 2131558570;
   public static final int fragmentLayout = 2131558519;
   public static final int fridayLayout = 2131558743;
   public static final int fridayTextView = 2131558742;
   public static final int galleryViewPager = 2131558580;
   public static final int gone = 2131558422;
   public static final int grayscale = 2131558460;
   public static final int guestUserNameAndMillisecondsTextView = 2131558796;
   public static final int holo_dark = 2131558447;
   public static final int holo_light = 2131558448;
   public static final int home = 2131558404;
   public static final int homeAsUp = 2131558416;
   public static final int hoursButton = 2131558583;
   public static final int hoursLayout = 2131558748;
   public static final int hoursTextView = 2131558749;
   public static final int hybrid = 2131558431;
   public static final int icon = 2131558481;
   public static final int ifRoom = 2131558436;
   public static final int ignoreButton = 2131558551;
   public static final int image = 2131558478;
   public static final int imageView = 2131558833;
   public static final int indeterminateSpinner = 2131558834;
   public static final int infoTextView = 2131558563;
   /**
    * innerSpinnerImageView (2131558836) and outerSpinnerImageView (…837) directly follow
    * indeterminateSpinner (…834) and positionAndSizeLayout (…835), with imageView just before them
    * at 2131558833.
    */
   public static final int innerSpinnerImageView = 2131558836;
   public static final int inline = 2131558466;
   public static final int invisible = 2131558423;
   public static final int large = 2131558471;
   public static final int lastNameEditText = 2131558571;
   public static final int layout = 2131558578;
   public static final int left = 2131558469;
   public static final int leftListView = 2131558521;
   public static final int list = 2131558564;
   public static final int listMode = 2131558412;
   public static final int list_item = 2131558480;
   public static final int match_parent = 2131558454;
   public static final int menuImageView = 2131558783;
   public static final int menusHeaderTextView = 2131558590;
   public static final int menusLayout = 2131558589;
   public static final int menusRepeater = 2131558591;
   public static final int messageEditText = 2131558554;
   public static final int messageTextView = 2131558802;
   public static final int middle = 2131558428;
   public static final int millisecondsTextView = 2131558800;
   /**
    * Days take pairs in Monday-to-Sunday order, TextView first and then Layout: from
    * mondayTextView 2131558734 and mondayLayout 2131558735 through to sundayTextView 2131558746
    * and sundayLayout 2131558747. hoursLayout (…748) and hoursTextView (…749) follow directly.
    */
   public static final int mondayLayout = 2131558735;
   public static final int mondayTextView = 2131558734;
   public static final int monochrome = 2131558461;
   public static final int monounsaturatedFatHeaderTextView = 2131558675;
   public static final int monounsaturatedFatLayout = 2131558674;
   public static final int monounsaturatedFatPercentDailyValueTextView = 2131558677;
   public static final int monounsaturatedFatTextView = 2131558676;
   public static final int multiply = 2131558442;
   public static final int nameTextView = 2131558581;
   public static final int navigateImageView = 2131558809;
   public static final int nearbyMenuItem = 2131558870;
   public static final int never = 2131558437;
   public static final int newPasswordEditText = 2131558567;
   public static final int noButton = 2131558562;
   public static final int noDataTextView = 2131558565;
   public static final int none = 2131558417;
   public static final int normal = 2131558413;
   /**
    * nutritionalFactsLayout (2131558652) and percentDailyValueHeaderTextView (…653) come just
    * before caloriesLayout (…654). allergyWarningsTextView (…706) comes just after the last
    * protein value.
    */
   public static final int nutritionalFactsLayout = 2131558652;
   public static final int optionsAndPricesRepeater = 2131558649;
   public static final int optionsLayout = 2131558811;
   public static final int optionsRepeater = 2131558841;
   public static final int otherServiceChargesHeaderTextView = 2131558622;
   public static final int otherServiceChargesLayout = 2131558621;
   public static final int otherServiceChargesTextView = 2131558623;
   public static final int outerSpinnerImageView = 2131558837;
   public static final int pairingsLayout = 2131558650;
   public static final int pairingsRepeater = 2131558651;
   public static final int parentPanel = 2131558483;
   public static final int passwordEditText = 2131558574;
   public static final int percentDailyValueHeaderTextView = 2131558653;
   public static final int phoneEditText = 2131558573;
   public static final int picker_subtitle = 2131558538;
   public static final int polyunsaturatedFatHeaderTextView = 2131558671;
   public static final int polyunsaturatedFatLayout = 2131558670;
   public static final int polyunsaturatedFatPercentDailyValueTextView = 2131558673;
   public static final int polyunsaturatedFatTextView = 2131558672;
   public static final int positionAndSizeLayout = 2131558835;
   public static final int positionTextView = 2131558646;
   public static final int potassiumHeaderTextView = 2131558687;
   public static final int potassiumLayout = 2131558686;
   public static final int potassiumPercentDailyValueTextView = 2131558689;
   public static final int potassiumTextView = 2131558688;
   public static final int priceMenuItemOptionsView = 2131558840;
   public static final int priceNameTextView = 2131558810;
   public static final int priceTextView = 2131558797;
   public static final int primaryAndTertiaryLayout = 2131558808;
   public static final int primaryLayout = 2131558579;
   public static final int primaryTextView = 2131558549;
   public static final int production = 2131558449;
   public static final int progressBar = 2131558520;
   public static final int progress_circular = 2131558405;
   public static final int progress_horizontal = 2131558406;
   public static final int proteinHeaderTextView = 2131558703;
   public static final int proteinLayout = 2131558702;
   public static final int proteinPercentDailyValueTextView = 2131558705;
   public static final int proteinTextView = 2131558704;
   public static final int questionTextView = 2131558842;
   public static final int radio = 2131558495;
   public static final int radioGroup = 2131558839;
   public static final int recommendButton = 2131558594;
   /**
    * Values 2131558796 through 2131558804 run, in order, through
    * guestUserNameAndMillisecondsTextView, priceTextView, addressTextView, this field,
    * millisecondsTextView, sentTextView, messageTextView, topLayout and requestUserNameTextView.
    */
   public static final int requestStatusTypeNameTextView = 2131558799;
   public static final int requestTemplateView = 2131558627;
   public static final int requestUserNameEditText = 2131558846;
   public static final int requestUserNameTextView = 2131558804;
   public static final int requestUserView = 2131558845;
   public static final int requestsMenuItem = 2131558889;
   public static final int right = 2131558470;
   public static final int rightLayout = 2131558522;
   public static final int roomNumberEditText = 2131558849;
   /**
    * roomNumberLayout, roomNumberTextView and roomNumberEditText hold 2131558847, 2131558848 and
    * 2131558849. checkoutLayout, checkoutTextView and checkoutButton continue at 2131558850 to
    * 2131558852, and spinner follows at 2131558853.
    */
   public static final int roomNumberLayout = 2131558847;
   public static final int roomNumberTextView = 2131558848;
   public static final int sandbox = 2131558450;
   public static final int satellite = 2131558432;
   public static final int saturatedFatHeaderTextView = 2131558663;
   public static final int saturatedFatLayout = 2131558662;
   public static final int saturatedFatPercentDailyValueTextView = 2131558665;
   public static final int saturatedFatTextView = 2131558664;
   public static final int saturdayLayout = 2131558745;
   public static final int saturdayTextView = 2131558744;
   public static final int saveButton = 2131558552;
   public static final int saveMenuItem = 2131558863;
   public static final int screen = 2131558443;
   public static final int scrollView = 2131558407;
   public static final int searchMenuItem = 2131558869;
   /**
    * edit_query (2131558503) and search_bar through search_voice_btn (2131558504 to 2131558514)
    * form one consecutive run. submit_area (…512) sits inside it, between search_close_btn and
    * search_go_btn.
    */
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
   public static final int sectionRepeater = 2131558838;
   public static final int select_dialog_listview = 2131558515;
   public static final int selectionDetails = 2131558453;
   public static final int sendImageButton = 2131558780;
   public static final int sendLayout = 2131558727;
   public static final int sendMenuItem = 2131558878;
   public static final int sentTextView = 2131558801;
   public static final int setDateButton = 2131558754;
   public static final int setTimeButton = 2131558755;
   public static final int shareMenuItem = 2131558873;
   public static final int shortcut = 2131558494;
   public static final int showCustom = 2131558418;
   public static final int showHome = 2131558419;
   public static final int showPasswordCheckBox = 2131558569;
   public static final int showTitle = 2131558420;
   public static final int signInButton = 2131558553;
   public static final int signInMenuItem = 2131558865;
   public static final int signOutMenuItem = 2131558868;
   public static final int sizeTextView = 2131558647;
   public static final int slide = 2131558425;
   public static final int small = 2131558472;
   public static final int sodiumHeaderTextView = 2131558683;
   public static final int sodiumLayout = 2131558682;
   public static final int sodiumPercentDailyValueTextView = 2131558685;
   public static final int sodiumTextView = 2131558684;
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
   /**
    * Charge rows use three consecutive values, in the order Layout, HeaderTextView, TextView:
    * subtotal at 2131558615 to 617, tax at 618 to 620 and otherServiceCharges at 621 to 623.
    * totalView follows at 2131558624 and disclaimerTextView at 2131558625.
    */
   public static final int subtotalHeaderTextView = 2131558616;
   public static final int subtotalLayout = 2131558615;
   public static final int subtotalTextView = 2131558617;
   public static final int sugarsHeaderTextView = 2131558699;
   public static final int sugarsLayout = 2131558698;
   public static final int sugarsPercentDailyValueTextView = 2131558701;
   public static final int sugarsTextView = 2131558700;
   public static final int sundayLayout = 2131558747;
   public static final int sundayTextView = 2131558746;
   public static final int swipeRefreshLayout = 2131558410;
   public static final int tabMode = 2131558414;
   public static final int taxHeaderTextView = 2131558619;
   public static final int taxLayout = 2131558618;
   public static final int taxTextView = 2131558620;
   public static final int terrain = 2131558433;
   public static final int tertiaryTextView = 2131558795;
   public static final int textSpacerNoButtons = 2131558488;
   public static final int thumbnailImageView = 2131558807;
   public static final int thumbnailIndeterminateImageView = 2131558782;
   public static final int thursdayLayout = 2131558741;
   public static final int thursdayTextView = 2131558740;
   public static final int title = 2131558482;
   public static final int title_template = 2131558485;
   public static final int toastTextView = 2131558854;
   public static final int toolbar = 2131558516;
   public static final int top = 2131558467;
   public static final int topLayout = 2131558803;
   public static final int topPanel = 2131558484;
   public static final int totalCarbohydratesHeaderTextView = 2131558691;
   public static final int totalCarbohydratesLayout = 2131558690;
   public static final int totalCarbohydratesPercentDailyValueTextView = 2131558693;
   public static final int totalCarbohydratesTextView = 2131558692;
   public static final int totalFatHeaderTextView = 2131558659;
   public static final int totalFatLayout = 2131558658;
   public static final int totalFatPercentDailyValueTextView = 2131558661;
   public static final int totalFatTextView = 2131558660;
   public static final int totalTextView = 2131558855;
   public static final int totalView = 2131558624;
   public static final int transFatHeaderTextView = 2131558667;
   public static final int transFatLayout = 2131558666;
   public static final int transFatPercentDailyValueTextView = 2131558669;
   public static final int transFatTextView = 2131558668;
   public static final int tuesdayLayout = 2131558737;
   public static final int tuesdayTextView = 2131558736;
   public static final int tweetButton = 2131558556;
   public static final int twitterButton = 2131558588;
   public static final int twitterMenuItem = 2131558875;
   public static final int up = 2131558411;
   public static final int useLogo = 2131558421;
   public static final int viewStub = 2131558550;
   public static final int visibile = 2131558424;
   public static final int webView = 2131558773;
   public static final int websiteButton = 2131558586;
   public static final int wednesdayLayout = 2131558739;
   public static final int wednesdayTextView = 2131558738;
   public static final int whatOthersAreSayingLayout = 2131558596;
   public static final int whatOthersAreSayingRepeater = 2131558597;
   public static final int whatOthersAreSayingViewAllCommentsButton = 2131558598;
   public static final int withText = 2131558438;
   public static final int wrap_content = 2131558441;
   /**
    * yesButton (2131558561) and noButton (…562) are adjacent, and infoTextView (…563), list (…564)
    * and noDataTextView (…565) continue the same run.
    */
   public static final int yesButton = 2131558561;
}
