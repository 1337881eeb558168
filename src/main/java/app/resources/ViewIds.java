/*
 * Defines a fixed table of 553 named int constants and nothing else: there are no methods, no
 * instances and no state that changes at runtime. The values form one unbroken run from 2131427328
 * to 2131427880, each exactly one more than the field before it. The run follows the
 * character-code order of the field names, so upper-case names come first and
 * accessibility_custom_action_10 sits before accessibility_custom_action_2. Every field is static
 * final with a literal initializer, so Java treats each one as a compile-time constant and copies
 * the number into any class that reads it. A changed value therefore reaches those classes only
 * when they are recompiled.
 */
package app.resources;

/**
 * The class is final and holds only static fields, so callers read a value as ViewIds.name without
 * creating an object. Throughout the table, the field at zero-based position n has the value
 * 2131427328 + n. No two positions are equal, so no two fields share a value, and a switch using
 * these constants as case labels cannot have a duplicate label.
 */
public final class ViewIds {
  /**
   * Base of the run, at position 0. As a check of the position rule, action0 is at position 48,
   * which gives 2131427328 + 48 = 2131427376, the value it is declared with further down.
   */
  public static final int ALT = 2131427328;

  /**
   * The fifteen names from ALT to Title take 2131427328 through 2131427342. They come ahead of
   * every lower-case name because 'A' to 'Z' have lower character codes than 'a' to 'z'.
   */
  public static final int BOTTOM_END = 2131427329;

  public static final int BOTTOM_START = 2131427330;

  /**
   * CTRL comes before Content because 'T' has a lower character code than 'o', so the two get
   * 2131427331 and 2131427332.
   */
  public static final int CTRL = 2131427331;

  /**
   * Content and the lower-case content field (2131427478) are separate constants because Java
   * names are case-sensitive. Reading the wrong one yields a number 146 away.
   */
  public static final int Content = 2131427332;

  public static final int FUNCTION = 2131427333;

  public static final int IconOnLeft = 2131427334;

  public static final int IconOnRight = 2131427335;

  public static final int ImageOnly = 2131427336;

  public static final int META = 2131427337;

  public static final int SHIFT = 2131427338;

  public static final int SYM = 2131427339;

  public static final int TOP_END = 2131427340;

  public static final int TOP_START = 2131427341;

  /**
   * Title and the lower-case title field (2131427844) are likewise separate, 502 apart. Title is
   * the last field whose name starts with a capital, so the next value, 2131427343, goes to the
   * first lower-case name.
   */
  public static final int Title = 2131427342;

  public static final int accessibility_action_clickable_span = 2131427343;

  /**
   * The custom action names are ordered as text, not by their numeric suffix. _1 is 2131427345 and
   * _10 is 2131427346, while _2 only comes at 2131427356. A value here cannot be computed as a
   * base plus the suffix.
   */
  public static final int accessibility_custom_action_0 = 2131427344;

  public static final int accessibility_custom_action_1 = 2131427345;

  public static final int accessibility_custom_action_10 = 2131427346;

  public static final int accessibility_custom_action_11 = 2131427347;

  public static final int accessibility_custom_action_12 = 2131427348;

  public static final int accessibility_custom_action_13 = 2131427349;

  public static final int accessibility_custom_action_14 = 2131427350;

  public static final int accessibility_custom_action_15 = 2131427351;

  public static final int accessibility_custom_action_16 = 2131427352;

  public static final int accessibility_custom_action_17 = 2131427353;

  public static final int accessibility_custom_action_18 = 2131427354;

  public static final int accessibility_custom_action_19 = 2131427355;

  /**
   * This value is eleven past _1 because _10 through _19 take the ten values between them.
   */
  public static final int accessibility_custom_action_2 = 2131427356;

  public static final int accessibility_custom_action_20 = 2131427357;

  public static final int accessibility_custom_action_21 = 2131427358;

  public static final int accessibility_custom_action_22 = 2131427359;

  public static final int accessibility_custom_action_23 = 2131427360;

  public static final int accessibility_custom_action_24 = 2131427361;

  public static final int accessibility_custom_action_25 = 2131427362;

  public static final int accessibility_custom_action_26 = 2131427363;

  public static final int accessibility_custom_action_27 = 2131427364;

  public static final int accessibility_custom_action_28 = 2131427365;

  public static final int accessibility_custom_action_29 = 2131427366;

  public static final int accessibility_custom_action_3 = 2131427367;

  public static final int accessibility_custom_action_30 = 2131427368;

  public static final int accessibility_custom_action_31 = 2131427369;

  public static final int accessibility_custom_action_4 = 2131427370;

  public static final int accessibility_custom_action_5 = 2131427371;

  public static final int accessibility_custom_action_6 = 2131427372;

  public static final int accessibility_custom_action_7 = 2131427373;

  public static final int accessibility_custom_action_8 = 2131427374;

  /**
   * Closes the block of 32 custom action fields, suffixes 0 to 31, which spans 2131427344 to
   * 2131427375 with no other field inside it. A range check on those two ends covers exactly this
   * group, although positions inside the block do not match the suffixes.
   */
  public static final int accessibility_custom_action_9 = 2131427375;

  /**
   * action0 comes before actionIcon, then the action_ names, and finally actions (2131427403). The
   * order follows the rising character codes of '0', 'I', '_' and 's'.
   */
  public static final int action0 = 2131427376;

  public static final int actionIcon = 2131427377;

  public static final int action_bar = 2131427378;

  public static final int action_bar_activity_content = 2131427379;

  public static final int action_bar_container = 2131427380;

  public static final int action_bar_root = 2131427381;

  public static final int action_bar_spinner = 2131427382;

  public static final int action_bar_subtitle = 2131427383;

  public static final int action_bar_title = 2131427384;

  public static final int action_connection = 2131427385;

  public static final int action_container = 2131427386;

  public static final int action_context_bar = 2131427387;

  public static final int action_divider = 2131427388;

  public static final int action_fragment = 2131427389;

  public static final int action_fragment_background = 2131427390;

  public static final int action_fragment_root = 2131427391;

  public static final int action_image = 2131427392;

  public static final int action_menu_divider = 2131427393;

  public static final int action_menu_presenter = 2131427394;

  public static final int action_mode_bar = 2131427395;

  public static final int action_mode_bar_stub = 2131427396;

  public static final int action_mode_close_button = 2131427397;

  public static final int action_servers = 2131427398;

  public static final int action_settings = 2131427399;

  public static final int action_sort_by_city = 2131427400;

  public static final int action_sort_by_country = 2131427401;

  public static final int action_text = 2131427402;

  /**
   * actions comes after every action_ field because 's' has a higher character code than '_'. That
   * is why the action_ group ends directly above, at action_text (2131427402).
   */
  public static final int actions = 2131427403;

  public static final int activated = 2131427404;

  public static final int activity_chooser_view_content = 2131427405;

  public static final int add = 2131427406;

  public static final int alertTitle = 2131427407;

  public static final int alignBounds = 2131427408;

  public static final int alignMargins = 2131427409;

  public static final int all = 2131427410;

  public static final int always = 2131427411;

  public static final int async = 2131427412;

  public static final int auto = 2131427413;

  public static final int background = 2131427414;

  public static final int background_container = 2131427415;

  public static final int background_imagein = 2131427416;

  public static final int background_imageout = 2131427417;

  /**
   * bar1, bar2 and bar3 take three consecutive values, 2131427418 to 2131427420. Here the digit
   * suffixes do line up with position, because no name sorts between them.
   */
  public static final int bar1 = 2131427418;

  public static final int bar2 = 2131427419;

  public static final int bar3 = 2131427420;

  public static final int barrier = 2131427421;

  public static final int beginning = 2131427422;

  public static final int blocking = 2131427423;

  public static final int bold = 2131427424;

  public static final int bottom = 2131427425;

  public static final int bottomNavigationView = 2131427426;

  public static final int bottom_guideline = 2131427427;

  public static final int bottom_spacer = 2131427428;

  public static final int browse_container_dock = 2131427429;

  public static final int browse_dummy = 2131427430;

  public static final int browse_frame = 2131427431;

  public static final int browse_grid = 2131427432;

  public static final int browse_grid_dock = 2131427433;

  public static final int browse_headers = 2131427434;

  public static final int browse_headers_dock = 2131427435;

  public static final int browse_headers_root = 2131427436;

  public static final int browse_title_group = 2131427437;

  public static final int browser_actions_header_text = 2131427438;

  public static final int browser_actions_menu_item_icon = 2131427439;

  public static final int browser_actions_menu_item_text = 2131427440;

  public static final int browser_actions_menu_items = 2131427441;

  public static final int browser_actions_menu_view = 2131427442;

  public static final int button = 2131427443;

  /**
   * The camel-case button names sort after plain button (2131427443) and before button_connect
   * (2131427448), because capital letters have lower codes than '_'. buttonPanel lands between
   * buttonLogin and buttonSignUp for the same reason.
   */
  public static final int buttonForgotPassword = 2131427444;

  public static final int buttonLogin = 2131427445;

  public static final int buttonPanel = 2131427446;

  public static final int buttonSignUp = 2131427447;

  /**
   * button_connect, button_disconnect and button_start run consecutively from 2131427448 to
   * 2131427450.
   */
  public static final int button_connect = 2131427448;

  public static final int button_disconnect = 2131427449;

  public static final int button_start = 2131427450;

  public static final int cancel_action = 2131427451;

  public static final int cancel_button = 2131427452;

  public static final int center = 2131427453;

  public static final int centerCrop = 2131427454;

  public static final int centerInside = 2131427455;

  public static final int center_horizontal = 2131427456;

  public static final int center_vertical = 2131427457;

  public static final int chains = 2131427458;

  public static final int checkbox = 2131427459;

  public static final int checked = 2131427460;

  public static final int chip = 2131427461;

  public static final int chip_group = 2131427462;

  public static final int chronometer = 2131427463;

  /**
   * citiesButton (2131427464) precedes cityName and cityTextView (2131427465, 2131427466) because
   * 'e' sorts before 'y' at the fourth character.
   */
  public static final int citiesButton = 2131427464;

  public static final int cityName = 2131427465;

  public static final int cityTextView = 2131427466;

  public static final int clear_text = 2131427467;

  public static final int clip_horizontal = 2131427468;

  public static final int clip_vertical = 2131427469;

  public static final int collapseActionView = 2131427470;

  public static final int column = 2131427471;

  public static final int confirm_button = 2131427472;

  public static final int connection_state_layout = 2131427473;

  public static final int connection_state_text = 2131427474;

  public static final int container = 2131427475;

  public static final int container_list = 2131427476;

  public static final int container_progress_bar = 2131427477;

  /**
   * content (2131427478) is followed by contentPanel and then content_container, content_fragment,
   * content_frame and content_text, taking 2131427479 to 2131427483. contentPanel comes first
   * because 'P' sorts ahead of '_'.
   */
  public static final int content = 2131427478;

  public static final int contentPanel = 2131427479;

  public static final int content_container = 2131427480;

  public static final int content_fragment = 2131427481;

  public static final int content_frame = 2131427482;

  public static final int content_text = 2131427483;

  public static final int control_bar = 2131427484;

  public static final int controls_card = 2131427485;

  public static final int controls_card_right_panel = 2131427486;

  public static final int controls_container = 2131427487;

  public static final int controls_dock = 2131427488;

  public static final int coordinator = 2131427489;

  public static final int countryFlagImageView = 2131427490;

  public static final int countryRow = 2131427491;

  public static final int countryTextView = 2131427492;

  public static final int current_time = 2131427493;

  public static final int custom = 2131427494;

  public static final int customPanel = 2131427495;

  public static final int cut = 2131427496;

  public static final int date_picker_actions = 2131427497;

  public static final int decor_content_parent = 2131427498;

  public static final int decor_title = 2131427499;

  public static final int decor_title_container = 2131427500;

  public static final int default_activity_button = 2131427501;

  public static final int description = 2131427502;

  public static final int description_dock = 2131427503;

  public static final int design_bottom_sheet = 2131427504;

  public static final int design_menu_item_action_area = 2131427505;

  public static final int design_menu_item_action_area_stub = 2131427506;

  public static final int design_menu_item_text = 2131427507;

  public static final int design_navigation_view = 2131427508;

  public static final int details_background_view = 2131427509;

  public static final int details_fragment_root = 2131427510;

  public static final int details_frame = 2131427511;

  public static final int details_overview = 2131427512;

  public static final int details_overview_actions = 2131427513;

  public static final int details_overview_actions_background = 2131427514;

  public static final int details_overview_description = 2131427515;

  public static final int details_overview_image = 2131427516;

  public static final int details_overview_right_panel = 2131427517;

  public static final int details_root = 2131427518;

  public static final int details_rows_dock = 2131427519;

  public static final int dialog_button = 2131427520;

  public static final int dimensions = 2131427521;

  public static final int direct = 2131427522;

  public static final int disableHome = 2131427523;

  public static final int disconnected_state_layout = 2131427524;

  public static final int dropdown_menu = 2131427525;

  public static final int dummy = 2131427526;

  /**
   * editTextPassword (2131427527) and edit_login_password (2131427529) are separate fields two
   * apart. editTextUsername (2131427528) and edit_login_user (2131427530) are paired the same way.
   * A value read through one name never equals the value of the other.
   */
  public static final int editTextPassword = 2131427527;

  public static final int editTextUsername = 2131427528;

  public static final int edit_login_password = 2131427529;

  public static final int edit_login_user = 2131427530;

  public static final int edit_query = 2131427531;

  /**
   * end (2131427532) has its own value, apart from TOP_END (2131427340) and BOTTOM_END
   * (2131427329). end_padder follows it directly at 2131427533.
   */
  public static final int end = 2131427532;

  public static final int end_padder = 2131427533;

  public static final int enterAlways = 2131427534;

  public static final int enterAlwaysCollapsed = 2131427535;

  public static final int error_frame = 2131427536;

  public static final int exitUntilCollapsed = 2131427537;

  public static final int expand_activities_button = 2131427538;

  public static final int expanded_menu = 2131427539;

  public static final int extra = 2131427540;

  public static final int extra_badge = 2131427541;

  public static final int fade = 2131427542;

  public static final int fade_out_edge = 2131427543;

  public static final int fastestAvailableRow = 2131427544;

  public static final int fastestTextView = 2131427545;

  /**
   * fill, fill_horizontal and fill_vertical come before filled because '_' has a lower character
   * code than 'e'. They take 2131427546, 2131427547 and 2131427548, and filled gets 2131427549.
   */
  public static final int fill = 2131427546;

  public static final int fill_horizontal = 2131427547;

  public static final int fill_vertical = 2131427548;

  public static final int filled = 2131427549;

  public static final int filter_chip = 2131427550;

  public static final int fitBottomStart = 2131427551;

  public static final int fitCenter = 2131427552;

  public static final int fitEnd = 2131427553;

  public static final int fitStart = 2131427554;

  public static final int fitToContents = 2131427555;

  public static final int fitXY = 2131427556;

  public static final int fixed = 2131427557;

  public static final int focusCrop = 2131427558;

  public static final int foreground_container = 2131427559;

  public static final int forever = 2131427560;

  public static final int fragmentContainer = 2131427561;

  public static final int fragment_servers_list_recycler = 2131427562;

  public static final int ghost_view = 2131427563;

  public static final int gone = 2131427564;

  public static final int grid_frame = 2131427565;

  public static final int group_connected = 2131427566;

  public static final int group_divider = 2131427567;

  public static final int groups = 2131427568;

  public static final int guidance_breadcrumb = 2131427569;

  public static final int guidance_container = 2131427570;

  public static final int guidance_description = 2131427571;

  public static final int guidance_icon = 2131427572;

  public static final int guidance_title = 2131427573;

  public static final int guidedactions_activator_item = 2131427574;

  public static final int guidedactions_content = 2131427575;

  /**
   * guidedactions_content2 follows guidedactions_content directly, 2131427575 then 2131427576,
   * because a name that only extends another sorts right after it. The same holds later for
   * guidedactions_list and guidedactions_list2, and for guidedactions_root and
   * guidedactions_root2.
   */
  public static final int guidedactions_content2 = 2131427576;

  public static final int guidedactions_item_checkmark = 2131427577;

  public static final int guidedactions_item_chevron = 2131427578;

  public static final int guidedactions_item_content = 2131427579;

  public static final int guidedactions_item_description = 2131427580;

  public static final int guidedactions_item_icon = 2131427581;

  public static final int guidedactions_item_title = 2131427582;

  public static final int guidedactions_list = 2131427583;

  public static final int guidedactions_list2 = 2131427584;

  public static final int guidedactions_list_background = 2131427585;

  public static final int guidedactions_list_background2 = 2131427586;

  public static final int guidedactions_root = 2131427587;

  public static final int guidedactions_root2 = 2131427588;

  public static final int guidedactions_sub_list = 2131427589;

  public static final int guidedactions_sub_list_background = 2131427590;

  public static final int guidedstep_background = 2131427591;

  public static final int guidedstep_background_view_root = 2131427592;

  public static final int guidedstep_root = 2131427593;

  public static final int hideable = 2131427594;

  public static final int home = 2131427595;

  public static final int homeAsUp = 2131427596;

  public static final int horizontal = 2131427597;

  public static final int hovercard_panel = 2131427598;

  public static final int icon = 2131427599;

  public static final int icon_frame = 2131427600;

  public static final int icon_group = 2131427601;

  public static final int ifRoom = 2131427602;

  /**
   * A mid-table check of the position rule: image is at position 275, so its value is 2131427328 +
   * 275 = 2131427603. imageView, imageViewFastest and image_view_ic_location follow at 2131427604
   * through 2131427606.
   */
  public static final int image = 2131427603;

  public static final int imageView = 2131427604;

  public static final int imageViewFastest = 2131427605;

  public static final int image_view_ic_location = 2131427606;

  public static final int image_view_ic_public = 2131427607;

  public static final int image_view_map = 2131427608;

  public static final int img_consumer_logo_top = 2131427609;

  public static final int info = 2131427610;

  public static final int infoOver = 2131427611;

  public static final int infoUnder = 2131427612;

  public static final int infoUnderWithExtra = 2131427613;

  public static final int info_field = 2131427614;

  public static final int initial = 2131427615;

  public static final int invisible = 2131427616;

  public static final int italic = 2131427617;

  public static final int item_log_out = 2131427618;

  public static final int item_search = 2131427619;

  public static final int item_sort = 2131427620;

  public static final int item_touch_helper_previous_elevation = 2131427621;

  public static final int label = 2131427622;

  public static final int labeled = 2131427623;

  public static final int largeLabel = 2131427624;

  /**
   * The fields beginning with lb_ run unbroken from 2131427625 here to 2131427656 at
   * lb_slide_transition_value, 32 values with no other name between them.
   */
  public static final int lb_action_button = 2131427625;

  public static final int lb_control_closed_captioning = 2131427626;

  public static final int lb_control_fast_forward = 2131427627;

  public static final int lb_control_fast_rewind = 2131427628;

  public static final int lb_control_high_quality = 2131427629;

  public static final int lb_control_more_actions = 2131427630;

  public static final int lb_control_picture_in_picture = 2131427631;

  public static final int lb_control_play_pause = 2131427632;

  public static final int lb_control_repeat = 2131427633;

  public static final int lb_control_shuffle = 2131427634;

  public static final int lb_control_skip_next = 2131427635;

  public static final int lb_control_skip_previous = 2131427636;

  public static final int lb_control_thumbs_down = 2131427637;

  public static final int lb_control_thumbs_up = 2131427638;

  public static final int lb_details_description_body = 2131427639;

  public static final int lb_details_description_subtitle = 2131427640;

  public static final int lb_details_description_title = 2131427641;

  public static final int lb_focus_animator = 2131427642;

  public static final int lb_guidedstep_background = 2131427643;

  public static final int lb_parallax_source = 2131427644;

  public static final int lb_results_frame = 2131427645;

  public static final int lb_row_container_header_dock = 2131427646;

  /**
   * lb_search_bar (2131427647) and search_bar (2131427773) are unrelated constants 126 apart,
   * despite the shared ending.
   */
  public static final int lb_search_bar = 2131427647;

  public static final int lb_search_bar_badge = 2131427648;

  public static final int lb_search_bar_items = 2131427649;

  public static final int lb_search_bar_speech_orb = 2131427650;

  public static final int lb_search_frame = 2131427651;

  public static final int lb_search_text_editor = 2131427652;

  public static final int lb_shadow_focused = 2131427653;

  public static final int lb_shadow_impl = 2131427654;

  public static final int lb_shadow_normal = 2131427655;

  public static final int lb_slide_transition_value = 2131427656;

  public static final int left = 2131427657;

  public static final int line1 = 2131427658;

  public static final int line3 = 2131427659;

  public static final int linear_location_ip_container = 2131427660;

  public static final int list = 2131427661;

  public static final int listMode = 2131427662;

  public static final int list_item = 2131427663;

  public static final int logo = 2131427664;

  public static final int main = 2131427665;

  public static final int mainOnly = 2131427666;

  public static final int main_content = 2131427667;

  public static final int main_frame = 2131427668;

  public static final int main_icon = 2131427669;

  public static final int main_image = 2131427670;

  public static final int masked = 2131427671;

  public static final int maxLines = 2131427672;

  public static final int mediaItemActionsContainer = 2131427673;

  public static final int mediaItemDetails = 2131427674;

  public static final int mediaItemDuration = 2131427675;

  public static final int mediaItemName = 2131427676;

  public static final int mediaItemNumberViewFlipper = 2131427677;

  public static final int mediaItemRow = 2131427678;

  public static final int mediaListHeader = 2131427679;

  public static final int mediaRowSelector = 2131427680;

  public static final int mediaRowSeparator = 2131427681;

  public static final int media_actions = 2131427682;

  public static final int message = 2131427683;

  public static final int middle = 2131427684;

  public static final int middle_guideline = 2131427685;

  public static final int mini = 2131427686;

  public static final int month_grid = 2131427687;

  public static final int month_navigation_bar = 2131427688;

  public static final int month_navigation_fragment_toggle = 2131427689;

  public static final int month_navigation_next = 2131427690;

  public static final int month_navigation_previous = 2131427691;

  public static final int month_title = 2131427692;

  public static final int more_actions_dock = 2131427693;

  /**
   * The mtrl_ fields form another unbroken block of 19 values, from 2131427694 to 2131427712.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131427694;

  public static final int mtrl_calendar_days_of_week = 2131427695;

  public static final int mtrl_calendar_frame = 2131427696;

  public static final int mtrl_calendar_selection_frame = 2131427697;

  public static final int mtrl_calendar_text_input_frame = 2131427698;

  public static final int mtrl_calendar_viewpager = 2131427699;

  public static final int mtrl_calendar_year_selector_frame = 2131427700;

  public static final int mtrl_card_checked_layer_id = 2131427701;

  public static final int mtrl_child_content_container = 2131427702;

  public static final int mtrl_internal_children_alpha_tag = 2131427703;

  public static final int mtrl_picker_fullscreen = 2131427704;

  public static final int mtrl_picker_header = 2131427705;

  public static final int mtrl_picker_header_selection_text = 2131427706;

  public static final int mtrl_picker_header_title_and_selection = 2131427707;

  public static final int mtrl_picker_header_toggle = 2131427708;

  public static final int mtrl_picker_text_input_date = 2131427709;

  public static final int mtrl_picker_text_input_range_end = 2131427710;

  public static final int mtrl_picker_text_input_range_start = 2131427711;

  public static final int mtrl_picker_title_text = 2131427712;

  public static final int multiply = 2131427713;

  public static final int nameTextView = 2131427714;

  public static final int navigation_header_container = 2131427715;

  public static final int navigator_container = 2131427716;

  public static final int never = 2131427717;

  public static final int noScroll = 2131427718;

  public static final int none = 2131427719;

  public static final int normal = 2131427720;

  public static final int notification_background = 2131427721;

  public static final int notification_main_column = 2131427722;

  public static final int notification_main_column_container = 2131427723;

  /**
   * The order follows character codes, not meaning. off gets 2131427724 and on gets 2131427725
   * because 'f' sorts before 'n'.
   */
  public static final int off = 2131427724;

  public static final int on = 2131427725;

  public static final int onboarding_fragment_root = 2131427726;

  public static final int outline = 2131427727;

  public static final int packed = 2131427728;

  public static final int page_container = 2131427729;

  public static final int page_indicator = 2131427730;

  public static final int parallax = 2131427731;

  public static final int parent = 2131427732;

  public static final int parentPanel = 2131427733;

  public static final int parent_matrix = 2131427734;

  public static final int password_toggle = 2131427735;

  public static final int paused = 2131427736;

  public static final int peekHeight = 2131427737;

  public static final int percent = 2131427738;

  public static final int picker = 2131427739;

  public static final int pin = 2131427740;

  public static final int playback_controls_dock = 2131427741;

  public static final int playback_fragment_background = 2131427742;

  public static final int playback_fragment_root = 2131427743;

  public static final int playback_progress = 2131427744;

  public static final int playing = 2131427745;

  /**
   * progressBar (2131427746) and progressContainerHome (2131427747) come before progress_circular
   * and progress_horizontal (2131427748, 2131427749), since capitals sort ahead of '_'.
   */
  public static final int progressBar = 2131427746;

  public static final int progressContainerHome = 2131427747;

  public static final int progress_circular = 2131427748;

  public static final int progress_horizontal = 2131427749;

  public static final int radio = 2131427750;

  /**
   * recyclerView (2131427751) and recycler_view (2131427752) are adjacent and differ by one.
   * Swapping the two names still compiles but selects the other value.
   */
  public static final int recyclerView = 2131427751;

  public static final int recycler_view = 2131427752;

  public static final int right = 2131427753;

  public static final int right_icon = 2131427754;

  public static final int right_side = 2131427755;

  public static final int rotating_circle_slice = 2131427756;

  public static final int rounded = 2131427757;

  public static final int row_content = 2131427758;

  public static final int row_header = 2131427759;

  public static final int row_header_description = 2131427760;

  public static final int save_image_matrix = 2131427761;

  public static final int save_non_transition_alpha = 2131427762;

  public static final int save_scale_type = 2131427763;

  public static final int scale = 2131427764;

  public static final int scale_frame = 2131427765;

  public static final int screen = 2131427766;

  public static final int scroll = 2131427767;

  public static final int scrollIndicatorDown = 2131427768;

  public static final int scrollIndicatorUp = 2131427769;

  public static final int scrollView = 2131427770;

  public static final int scrollable = 2131427771;

  /**
   * The search_ fields run from 2131427772 to 2131427782, eleven in a row with no other name
   * inside.
   */
  public static final int search_badge = 2131427772;

  public static final int search_bar = 2131427773;

  public static final int search_button = 2131427774;

  public static final int search_close_btn = 2131427775;

  public static final int search_edit_frame = 2131427776;

  public static final int search_go_btn = 2131427777;

  public static final int search_mag_icon = 2131427778;

  public static final int search_orb = 2131427779;

  public static final int search_plate = 2131427780;

  public static final int search_src_text = 2131427781;

  public static final int search_voice_btn = 2131427782;

  public static final int secondary_controls_dock = 2131427783;

  public static final int seekbar = 2131427784;

  public static final int seekbar_value = 2131427785;

  public static final int select_dialog_listview = 2131427786;

  public static final int selected = 2131427787;

  public static final int separate_time = 2131427788;

  public static final int separator = 2131427789;

  public static final int settings_dialog_container = 2131427790;

  public static final int settings_preference_fragment_container = 2131427791;

  public static final int shortcut = 2131427792;

  public static final int showCustom = 2131427793;

  public static final int showHome = 2131427794;

  public static final int showTitle = 2131427795;

  public static final int skipCollapsed = 2131427796;

  public static final int slide = 2131427797;

  public static final int smallLabel = 2131427798;

  public static final int snackbar_action = 2131427799;

  public static final int snackbar_text = 2131427800;

  public static final int snap = 2131427801;

  public static final int snapMargins = 2131427802;

  public static final int spacer = 2131427803;

  public static final int spinner = 2131427804;

  public static final int split_action_bar = 2131427805;

  public static final int spread = 2131427806;

  public static final int spread_inside = 2131427807;

  public static final int src_atop = 2131427808;

  public static final int src_in = 2131427809;

  public static final int src_over = 2131427810;

  public static final int standard = 2131427811;

  /**
   * start (2131427812) is distinct from TOP_START (2131427341) and BOTTOM_START (2131427330),
   * because both case and prefix decide which constant a name refers to.
   */
  public static final int start = 2131427812;

  public static final int status_bar_latest_event_content = 2131427813;

  public static final int stretch = 2131427814;

  public static final int submenuarrow = 2131427815;

  public static final int submit_area = 2131427816;

  public static final int switchWidget = 2131427817;

  public static final int tabMode = 2131427818;

  /**
   * The eight tag_ fields occupy 2131427819 to 2131427826 consecutively.
   */
  public static final int tag_accessibility_actions = 2131427819;

  public static final int tag_accessibility_clickable_spans = 2131427820;

  public static final int tag_accessibility_heading = 2131427821;

  public static final int tag_accessibility_pane_title = 2131427822;

  public static final int tag_screen_reader_focusable = 2131427823;

  public static final int tag_transition_group = 2131427824;

  public static final int tag_unhandled_key_event_manager = 2131427825;

  public static final int tag_unhandled_key_listeners = 2131427826;

  /**
   * text and text2 take 2131427827 and 2131427828. textEnd follows them at 2131427829 because '2'
   * sorts ahead of 'E'.
   */
  public static final int text = 2131427827;

  public static final int text2 = 2131427828;

  public static final int textEnd = 2131427829;

  public static final int textSpacerNoButtons = 2131427830;

  public static final int textSpacerNoTitle = 2131427831;

  public static final int textStart = 2131427832;

  public static final int text_input_end_icon = 2131427833;

  public static final int text_input_start_icon = 2131427834;

  public static final int text_view_connected_location = 2131427835;

  public static final int text_view_ip = 2131427836;

  public static final int text_view_location = 2131427837;

  public static final int text_view_location_selected = 2131427838;

  public static final int textinput_counter = 2131427839;

  public static final int textinput_error = 2131427840;

  public static final int textinput_helper_text = 2131427841;

  public static final int thumbs_row = 2131427842;

  public static final int time = 2131427843;

  /**
   * titleDividerNoCustom (2131427845) comes next, and then title_badge, title_orb, title_template
   * and title_text at 2131427846 to 2131427849. 'D' sorts before '_', which sets that order.
   */
  public static final int title = 2131427844;

  public static final int titleDividerNoCustom = 2131427845;

  public static final int title_badge = 2131427846;

  public static final int title_orb = 2131427847;

  public static final int title_template = 2131427848;

  public static final int title_text = 2131427849;

  public static final int toolbar = 2131427850;

  public static final int top = 2131427851;

  public static final int topPanel = 2131427852;

  public static final int top_guideline = 2131427853;

  public static final int total_time = 2131427854;

  public static final int touch_outside = 2131427855;

  /**
   * transitionPosition (2131427856) and transition_position (2131427859) are separate fields three
   * apart. transition_current_scene and transition_layout_save sit between them.
   */
  public static final int transitionPosition = 2131427856;

  public static final int transition_current_scene = 2131427857;

  public static final int transition_layout_save = 2131427858;

  public static final int transition_position = 2131427859;

  public static final int transition_scene_layoutid_cache = 2131427860;

  public static final int transition_transform = 2131427861;

  public static final int transport_row = 2131427862;

  public static final int txt_bottom_title = 2131427863;

  public static final int txt_main_url = 2131427864;

  public static final int txt_msg_contact = 2131427865;

  public static final int txt_version_name = 2131427866;

  /**
   * unchecked (2131427867) lies far from checked (2131427460) because ordering starts with the
   * first letter; the two values are 407 apart.
   */
  public static final int unchecked = 2131427867;

  public static final int uniform = 2131427868;

  public static final int unlabeled = 2131427869;

  public static final int up = 2131427870;

  public static final int useLogo = 2131427871;

  public static final int vertical = 2131427872;

  public static final int video_surface = 2131427873;

  public static final int video_surface_container = 2131427874;

  public static final int view_connection_state = 2131427875;

  public static final int view_offset_helper = 2131427876;

  public static final int visible = 2131427877;

  public static final int withText = 2131427878;

  public static final int wrap = 2131427879;

  /**
   * This is the last field, at position 552, so its value is 2131427328 + 552 = 2131427880, the
   * highest in the table. It is 16,055,767 below Integer.MAX_VALUE, so every value here is
   * positive and fits in an int.
   */
  public static final int wrap_content = 2131427880;
}
