/*
 * Holds int constants as static fields and nothing else: no methods and no mutable state. The
 * first group is a table of literal values under letter-coded names. The second group copies its
 * values from the generated R.id class, so those take whatever the build assigns.
 */
package ebt.framework;

public final class ResourceIds {
    /**
     * Each upper-case letter has a pair of names, X and X0, and within each of the two series the
     * values rise from A to Z. These values are written as literals here, whereas the group
     * further down reads its values from R.id.
     */
    public static final int resIdA = 2131296559;
    public static final int resIdA0 = 2131297747;
    public static final int resIdB = 2131296769;
    public static final int resIdB0 = 2131297748;
    public static final int resIdC = 2131296771;
    public static final int resIdC0 = 2131297749;
    public static final int resIdD = 2131296772;
    public static final int resIdD0 = 2131297750;
    public static final int resIdE = 2131296778;
    public static final int resIdE0 = 2131297751;
    public static final int resIdF = 2131296780;
    public static final int resIdF0 = 2131297752;
    public static final int resIdG = 2131296855;
    public static final int resIdG0 = 2131297755;
    public static final int resIdH = 2131296929;
    public static final int resIdH0 = 2131297756;
    public static final int resIdI = 2131296930;
    public static final int resIdI0 = 2131297757;
    public static final int resIdJ = 2131296931;
    public static final int resIdJ0 = 2131297758;
    public static final int resIdK = 2131296932;
    public static final int resIdK0 = 2131297759;
    public static final int resIdL = 2131296933;
    public static final int resIdL0 = 2131297760;
    public static final int resIdM = 2131296934;
    public static final int resIdM0 = 2131297761;
    public static final int resIdN = 2131296935;
    public static final int resIdN0 = 2131297762;
    public static final int resIdO = 2131296936;
    public static final int resIdO0 = 2131297763;
    public static final int resIdP = 2131296980;
    public static final int resIdP0 = 2131297764;
    public static final int resIdQ = 2131297020;
    public static final int resIdQ0 = 2131297765;
    public static final int resIdR = 2131297021;
    public static final int resIdR0 = 2131297766;
    public static final int resIdS = 2131297022;
    public static final int resIdS0 = 2131297767;
    public static final int resIdT = 2131297023;
    public static final int resIdT0 = 2131297768;
    public static final int resIdU = 2131297024;
    public static final int resIdU0 = 2131297769;
    public static final int resIdV = 2131297025;
    public static final int resIdV0 = 2131297770;
    public static final int resIdW = 2131297026;
    public static final int resIdW0 = 2131297771;
    public static final int resIdX = 2131297027;
    public static final int resIdX0 = 2131297772;
    public static final int resIdY = 2131297034;
    public static final int resIdY0 = 2131297773;
    public static final int resIdZ = 2131297035;
    public static final int resIdZ0 = 2131297774;
    /**
     * Each lower-case letter has a LowX and a LowX0 entry, and the letters a through g also have a
     * LowX1 entry; the values in the LowX series rise from a to z.
     */
    public static final int resIdLowA = 2131296318;
    public static final int resIdLowA0 = 2131297037;
    public static final int resIdLowA1 = 2131297775;
    public static final int resIdLowB = 2131296319;
    public static final int resIdLowB0 = 2131297038;
    public static final int resIdLowB1 = 2131297776;
    public static final int resIdLowC = 2131296323;
    public static final int resIdLowC0 = 2131297039;
    public static final int resIdLowC1 = 2131297777;
    public static final int resIdLowD = 2131296324;
    public static final int resIdLowD0 = 2131297040;
    public static final int resIdLowD1 = 2131297778;
    public static final int resIdLowE = 2131296325;
    public static final int resIdLowE0 = 2131297041;
    public static final int resIdLowE1 = 2131297792;
    public static final int resIdLowF = 2131296326;
    public static final int resIdLowF0 = 2131297056;
    public static final int resIdLowF1 = 2131297835;
    public static final int resIdLowG = 2131296327;
    public static final int resIdLowG0 = 2131297061;
    public static final int resIdLowG1 = 2131297836;
    public static final int resIdLowH = 2131296331;
    public static final int resIdLowH0 = 2131297063;
    public static final int resIdLowI = 2131296342;
    public static final int resIdLowI0 = 2131297064;
    public static final int resIdLowJ = 2131296343;
    public static final int resIdLowJ0 = 2131297065;
    public static final int resIdLowK = 2131296346;
    public static final int resIdLowK0 = 2131297066;
    public static final int resIdLowL = 2131296389;
    public static final int resIdLowL0 = 2131297068;
    public static final int resIdLowM = 2131296501;
    public static final int resIdLowM0 = 2131297070;
    public static final int resIdLowN = 2131296502;
    public static final int resIdLowN0 = 2131297072;
    public static final int resIdLowO = 2131296503;
    public static final int resIdLowO0 = 2131297074;
    public static final int resIdLowP = 2131296504;
    public static final int resIdLowP0 = 2131297075;
    public static final int resIdLowQ = 2131296505;
    public static final int resIdLowQ0 = 2131297241;
    public static final int resIdLowR = 2131296506;
    public static final int resIdLowR0 = 2131297363;
    public static final int resIdLowS = 2131296507;
    public static final int resIdLowS0 = 2131297364;
    public static final int resIdLowT = 2131296508;
    public static final int resIdLowT0 = 2131297365;
    public static final int resIdLowU = 2131296509;
    public static final int resIdLowU0 = 2131297367;
    public static final int resIdLowV = 2131296510;
    public static final int resIdLowV0 = 2131297480;
    public static final int resIdLowW = 2131296511;
    public static final int resIdLowW0 = 2131297743;
    public static final int resIdLowX = 2131296512;
    public static final int resIdLowX0 = 2131297744;
    public static final int resIdLowY = 2131296513;
    public static final int resIdLowY0 = 2131297745;
    public static final int resIdLowZ = 2131296547;
    public static final int resIdLowZ0 = 2131297746;

    // The views the bag-tag bindings look up, under their resource names.
    public static final int actionButton = com.app.aircaraibes.R.id.actionButton;
    public static final int actionCheckInBag = com.app.aircaraibes.R.id.actionCheckInBag;
    public static final int actionCheckInSuccess = com.app.aircaraibes.R.id.actionCheckInSuccess;
    public static final int action_btn = com.app.aircaraibes.R.id.action_btn;
    public static final int back_btn = com.app.aircaraibes.R.id.back_btn;
    public static final int bluetoothDisabledDestination = com.app.aircaraibes.R.id.bluetoothDisabledDestination;
    public static final int bluetoothPermissionDeniedDestination = com.app.aircaraibes.R.id.bluetoothPermissionDeniedDestination;
    public static final int boardingPassesDestination = com.app.aircaraibes.R.id.boardingPassesDestination;
    public static final int buttonsLayout = com.app.aircaraibes.R.id.buttonsLayout;
    public static final int cancel_button = com.app.aircaraibes.R.id.cancel_button;
    public static final int checkInDestination = com.app.aircaraibes.R.id.checkInDestination;
    public static final int confirm_button = com.app.aircaraibes.R.id.confirm_button;
    public static final int content_group = com.app.aircaraibes.R.id.content_group;
    public static final int deregisterDestination = com.app.aircaraibes.R.id.deregisterDestination;
    public static final int detail_button_container = com.app.aircaraibes.R.id.detail_button_container;
    public static final int detail_divider = com.app.aircaraibes.R.id.detail_divider;
    public static final int detail_first_button = com.app.aircaraibes.R.id.detail_first_button;
    public static final int detail_group = com.app.aircaraibes.R.id.detail_group;
    public static final int detail_icon = com.app.aircaraibes.R.id.detail_icon;
    public static final int detail_progress_bar = com.app.aircaraibes.R.id.detail_progress_bar;
    public static final int detail_second_button = com.app.aircaraibes.R.id.detail_second_button;
    public static final int detail_third_button = com.app.aircaraibes.R.id.detail_third_button;
    public static final int detail_title_text = com.app.aircaraibes.R.id.detail_title_text;
    public static final int detailsFooter = com.app.aircaraibes.R.id.detailsFooter;
    public static final int detailsGroup = com.app.aircaraibes.R.id.detailsGroup;
    public static final int detailsTitle = com.app.aircaraibes.R.id.detailsTitle;
    public static final int divider = com.app.aircaraibes.R.id.divider;
    public static final int ebtCancelButton = com.app.aircaraibes.R.id.ebtCancelButton;
    public static final int ebtIconView = com.app.aircaraibes.R.id.ebtIconView;
    public static final int ebtInfoContainer = com.app.aircaraibes.R.id.ebtInfoContainer;
    public static final int ebtTitleView = com.app.aircaraibes.R.id.ebtTitleView;
    public static final int ebt_title_text = com.app.aircaraibes.R.id.ebt_title_text;
    public static final int extra_button = com.app.aircaraibes.R.id.extra_button;
    public static final int firmwareDestination = com.app.aircaraibes.R.id.firmwareDestination;
    public static final int firstSectionLabel = com.app.aircaraibes.R.id.firstSectionLabel;
    public static final int firstSectionLayout = com.app.aircaraibes.R.id.firstSectionLayout;
    public static final int firstSectionTextOne = com.app.aircaraibes.R.id.firstSectionTextOne;
    public static final int firstSectionTextThree = com.app.aircaraibes.R.id.firstSectionTextThree;
    public static final int firstSectionTextTwo = com.app.aircaraibes.R.id.firstSectionTextTwo;
    public static final int footerButton = com.app.aircaraibes.R.id.footerButton;
    public static final int footerCancelButton = com.app.aircaraibes.R.id.footerCancelButton;
    public static final int footerIconView = com.app.aircaraibes.R.id.footerIconView;
    public static final int footerImage = com.app.aircaraibes.R.id.footerImage;
    public static final int footerText = com.app.aircaraibes.R.id.footerText;
    public static final int footerTitle = com.app.aircaraibes.R.id.footerTitle;
    public static final int footerTitleView = com.app.aircaraibes.R.id.footerTitleView;
    public static final int footer_layout = com.app.aircaraibes.R.id.footer_layout;
    /**
     * fragmentContainer and navHostFragment further down both read R.id.nav_host_fragment, so they
     * always hold the same value and either name can be used.
     */
    public static final int fragmentContainer = com.app.aircaraibes.R.id.nav_host_fragment;
    public static final int header_image = com.app.aircaraibes.R.id.header_image;
    public static final int home_checkbox = com.app.aircaraibes.R.id.home_checkbox;
    public static final int home_checkbox_container = com.app.aircaraibes.R.id.home_checkbox_container;
    public static final int home_footer_text = com.app.aircaraibes.R.id.home_footer_text;
    public static final int home_header_text = com.app.aircaraibes.R.id.home_header_text;
    public static final int home_image = com.app.aircaraibes.R.id.home_image;
    public static final int home_info_text = com.app.aircaraibes.R.id.home_info_text;
    public static final int home_input = com.app.aircaraibes.R.id.home_input;
    public static final int home_input_container = com.app.aircaraibes.R.id.home_input_container;
    public static final int home_input_label = com.app.aircaraibes.R.id.home_input_label;
    public static final int home_message_text = com.app.aircaraibes.R.id.home_message_text;
    public static final int home_primary_button = com.app.aircaraibes.R.id.home_primary_button;
    public static final int home_scroll_view = com.app.aircaraibes.R.id.home_scroll_view;
    public static final int home_secondary_button = com.app.aircaraibes.R.id.home_secondary_button;
    public static final int imageDestination = com.app.aircaraibes.R.id.imageDestination;
    public static final int imageFrame = com.app.aircaraibes.R.id.imageFrame;
    public static final int image_action_button = com.app.aircaraibes.R.id.image_action_button;
    public static final int image_subtitle_text = com.app.aircaraibes.R.id.image_subtitle_text;
    public static final int image_title_text = com.app.aircaraibes.R.id.image_title_text;
    public static final int infoIconView = com.app.aircaraibes.R.id.infoIconView;
    public static final int info_action_button = com.app.aircaraibes.R.id.info_action_button;
    public static final int info_progress_bar = com.app.aircaraibes.R.id.info_progress_bar;
    public static final int info_subtitle_text = com.app.aircaraibes.R.id.info_subtitle_text;
    public static final int info_title_text = com.app.aircaraibes.R.id.info_title_text;
    public static final int input_layout = com.app.aircaraibes.R.id.input_layout;
    public static final int itemIcon = com.app.aircaraibes.R.id.itemIcon;
    public static final int left_button = com.app.aircaraibes.R.id.left_button;
    public static final int left_icon = com.app.aircaraibes.R.id.left_icon;
    public static final int linear_text = com.app.aircaraibes.R.id.linear_text;
    public static final int loadingButton = com.app.aircaraibes.R.id.loadingButton;
    public static final int loadingProgress = com.app.aircaraibes.R.id.loadingProgress;
    public static final int loadingText = com.app.aircaraibes.R.id.loadingText;
    public static final int loadingTitle = com.app.aircaraibes.R.id.loadingTitle;
    public static final int locationDisabledDestination = com.app.aircaraibes.R.id.locationDisabledDestination;
    public static final int locationPermissionDeniedDestination = com.app.aircaraibes.R.id.locationPermissionDeniedDestination;
    public static final int logo = com.app.aircaraibes.R.id.logo;
    public static final int lottie_animation = com.app.aircaraibes.R.id.lottie_animation;
    public static final int lottie_button = com.app.aircaraibes.R.id.lottie_button;
    public static final int lottie_message_text = com.app.aircaraibes.R.id.lottie_message_text;
    public static final int lottie_title_text = com.app.aircaraibes.R.id.lottie_title_text;
    public static final int mainButton = com.app.aircaraibes.R.id.mainButton;
    public static final int mainImage = com.app.aircaraibes.R.id.mainImage;
    public static final int mainText = com.app.aircaraibes.R.id.mainText;
    public static final int mainTitle = com.app.aircaraibes.R.id.mainTitle;
    /**
     * Same value as fragmentContainer, since both read the same R.id field.
     */
    public static final int navHostFragment = com.app.aircaraibes.R.id.nav_host_fragment;
    public static final int nav_btn = com.app.aircaraibes.R.id.nav_btn;
    public static final int permissionsDestination = com.app.aircaraibes.R.id.permissionsDestination;
    public static final int permissionsGrantedDestination = com.app.aircaraibes.R.id.permissionsGrantedDestination;
    public static final int primary_button = com.app.aircaraibes.R.id.primary_button;
    /**
     * progress, progressBar and progress_bar each read their own R.id field, so unlike
     * fragmentContainer and navHostFragment they are not aliases of one another.
     */
    public static final int progress = com.app.aircaraibes.R.id.progress;
    public static final int progressBar = com.app.aircaraibes.R.id.progressBar;
    public static final int progress_bar = com.app.aircaraibes.R.id.progress_bar;
    public static final int progress_text = com.app.aircaraibes.R.id.progress_text;
    public static final int registerDestination = com.app.aircaraibes.R.id.registerDestination;
    public static final int registerEbtDestination = com.app.aircaraibes.R.id.registerEbtDestination;
    public static final int right_button = com.app.aircaraibes.R.id.right_button;
    public static final int right_icon = com.app.aircaraibes.R.id.right_icon;
    public static final int secondSectionLabel = com.app.aircaraibes.R.id.secondSectionLabel;
    public static final int secondSectionLayout = com.app.aircaraibes.R.id.secondSectionLayout;
    public static final int secondSectionTextOne = com.app.aircaraibes.R.id.secondSectionTextOne;
    public static final int secondSectionTextThree = com.app.aircaraibes.R.id.secondSectionTextThree;
    public static final int secondSectionTextTwo = com.app.aircaraibes.R.id.secondSectionTextTwo;
    public static final int secondary_button = com.app.aircaraibes.R.id.secondary_button;
    public static final int submitButton = com.app.aircaraibes.R.id.submitButton;
    public static final int thirdSectionLabel = com.app.aircaraibes.R.id.thirdSectionLabel;
    public static final int thirdSectionLayout = com.app.aircaraibes.R.id.thirdSectionLayout;
    public static final int thirdSectionTextOne = com.app.aircaraibes.R.id.thirdSectionTextOne;
    public static final int thirdSectionTextThree = com.app.aircaraibes.R.id.thirdSectionTextThree;
    public static final int thirdSectionTextTwo = com.app.aircaraibes.R.id.thirdSectionTextTwo;
    public static final int title = com.app.aircaraibes.R.id.title;
    public static final int title_text = com.app.aircaraibes.R.id.title_text;
    public static final int toolbar_title = com.app.aircaraibes.R.id.toolbar_title;
    public static final int two_panel_button = com.app.aircaraibes.R.id.two_panel_button;
    public static final int two_panel_header = com.app.aircaraibes.R.id.two_panel_header;
    public static final int web_button = com.app.aircaraibes.R.id.web_button;
    public static final int web_button_layout = com.app.aircaraibes.R.id.web_button_layout;
    public static final int web_checkbox = com.app.aircaraibes.R.id.web_checkbox;
    public static final int web_text_view = com.app.aircaraibes.R.id.web_text_view;
    public static final int web_title_text = com.app.aircaraibes.R.id.web_title_text;
    public static final int web_view = com.app.aircaraibes.R.id.web_view;
}
