/*
 * Maps this package's 61 layout resource IDs to their data binding classes, and answers the
 * lookups that the androidx data binding runtime makes through a DataBinderMapper. A static
 * SparseIntArray turns each R.layout ID into a private dense number from 1 to 61. getDataBinder
 * switches on that number, checks the root view's tag string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string to an R.layout ID, through a HashMap
 * held in a nested class. convertBrIdToString turns the numeric IDs 0 and 1 into names, and
 * collectDependencies returns one more mapper from the androidx base adapters library.
 */
package com.pelribex.operateplatform2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelribex.operateplatform2.databinding.ActivityAccountSecurityBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityCustomMainBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityFeedBackBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityForgetPasswordBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityLeadingBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityLoginBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityLxdPhoneBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityLxdPreviewBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityMainBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityMessageLoginBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityMoreApplicationBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityNLxdPhoneBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityPermissionSettingBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityPrintOrderBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityRegisterBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityRegisterInfoBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityResetPasswordBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityScanBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySearchApplyBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySearchBusinessBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySearchOrganBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySettingBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySplashBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySwitchCompanyBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivitySwitchMechanismBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityVerifyCodeBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityWebviewBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityWebviewDetailBindingImpl;
import com.pelribex.operateplatform2.databinding.ActivityWxBingdingBindingImpl;
import com.pelribex.operateplatform2.databinding.AdapterCompanyBindingImpl;
import com.pelribex.operateplatform2.databinding.AdapterNicePohtoBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogAuthBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogBusinessSelectBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogCircleProgressLoadingBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogConfirmBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogConfirmCancelBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogConfirmCancelNewBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogDownBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogLoadingBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogLoginOutBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogLxdConfirmBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogNewLoadingBindingImpl;
import com.pelribex.operateplatform2.databinding.DialogPhoneBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentEdiBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentGroupBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentMainBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentMessageBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentNewsBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentOrganBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentReportBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentUserBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentWebBindingImpl;
import com.pelribex.operateplatform2.databinding.FragmentWorkbenchBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemBusinessItemBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemSearchItemBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemShopLayoutBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemTreeOneLayoutBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemTreeThreeLayoutBindingImpl;
import com.pelribex.operateplatform2.databinding.ItemTreeTwoLayoutBindingImpl;
import com.pelribex.operateplatform2.databinding.LayoutActionBarBindingImpl;
import com.pelribex.operateplatform2.databinding.LayoutMainPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and is filled once in a static
 * initializer. Each instance therefore gives the same answers, and nothing in the shown code
 * writes to the tables after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private switch keys for the layouts, numbered densely from 1 in the same order as the imports.
   * They must stay above zero, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats a result of 0 as "not one of ours". Each constant must appear in three
   * places: in the static block that fills INTERNAL_LAYOUT_ID_LOOKUP, as a case in getDataBinder,
   * and as a tag entry in InnerLayoutIdLookup. A layout missing from any of these either returns
   * null or throws.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMMAIN = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLEADING = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLXDPHONE = 7;

  private static final int LAYOUT_ACTIVITYLXDPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELOGIN = 10;

  private static final int LAYOUT_ACTIVITYMOREAPPLICATION = 11;

  private static final int LAYOUT_ACTIVITYNLXDPHONE = 12;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 13;

  private static final int LAYOUT_ACTIVITYPRINTORDER = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREGISTERINFO = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSCAN = 18;

  private static final int LAYOUT_ACTIVITYSEARCHAPPLY = 19;

  private static final int LAYOUT_ACTIVITYSEARCHBUSINESS = 20;

  private static final int LAYOUT_ACTIVITYSEARCHORGAN = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSWITCHCOMPANY = 24;

  private static final int LAYOUT_ACTIVITYSWITCHMECHANISM = 25;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEWDETAIL = 28;

  private static final int LAYOUT_ACTIVITYWXBINGDING = 29;

  /**
   * The adapter layouts follow the activity layouts, and the numbering carries on from 29 without
   * a gap. Inserting a layout in the middle would mean renumbering every later constant. Appending
   * at 62 only needs the three matching entries and a larger capacity hint.
   */
  private static final int LAYOUT_ADAPTERCOMPANY = 30;

  private static final int LAYOUT_ADAPTERNICEPOHTO = 31;

  /**
   * The dialog layouts take numbers 32 to 43, continuing the alphabetical run of resource names.
   */
  private static final int LAYOUT_DIALOGAUTH = 32;

  private static final int LAYOUT_DIALOGBUSINESSSELECT = 33;

  private static final int LAYOUT_DIALOGCIRCLEPROGRESSLOADING = 34;

  private static final int LAYOUT_DIALOGCONFIRM = 35;

  private static final int LAYOUT_DIALOGCONFIRMCANCEL = 36;

  private static final int LAYOUT_DIALOGCONFIRMCANCELNEW = 37;

  private static final int LAYOUT_DIALOGDOWN = 38;

  private static final int LAYOUT_DIALOGLOADING = 39;

  private static final int LAYOUT_DIALOGLOGINOUT = 40;

  private static final int LAYOUT_DIALOGLXDCONFIRM = 41;

  private static final int LAYOUT_DIALOGNEWLOADING = 42;

  private static final int LAYOUT_DIALOGPHONE = 43;

  /**
   * The fragment layouts take numbers 44 to 53.
   */
  private static final int LAYOUT_FRAGMENTEDI = 44;

  private static final int LAYOUT_FRAGMENTGROUP = 45;

  private static final int LAYOUT_FRAGMENTMAIN = 46;

  private static final int LAYOUT_FRAGMENTMESSAGE = 47;

  private static final int LAYOUT_FRAGMENTNEWS = 48;

  private static final int LAYOUT_FRAGMENTORGAN = 49;

  private static final int LAYOUT_FRAGMENTREPORT = 50;

  private static final int LAYOUT_FRAGMENTUSER = 51;

  private static final int LAYOUT_FRAGMENTWEB = 52;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 53;

  /**
   * The item layouts take 54 to 59. They are sorted by name, so item_tree_three_layout (58) comes
   * before item_tree_two_layout (59).
   */
  private static final int LAYOUT_ITEMBUSINESSITEM = 54;

  private static final int LAYOUT_ITEMSEARCHITEM = 55;

  private static final int LAYOUT_ITEMSHOPLAYOUT = 56;

  private static final int LAYOUT_ITEMTREEONELAYOUT = 57;

  private static final int LAYOUT_ITEMTREETHREELAYOUT = 58;

  private static final int LAYOUT_ITEMTREETWOLAYOUT = 59;

  private static final int LAYOUT_LAYOUTACTIONBAR = 60;

  /**
   * The highest key, 61, equals the capacity hint given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTMAINPOPUP = 61;

  /**
   * Maps R.layout resource IDs, which are large app-assigned ints, to the small constants above,
   * so that getDataBinder can switch on compact case labels. SparseIntArray keeps its keys sorted
   * and finds them by binary search. Looking up an ID that was never put returns 0, and both
   * getDataBinder overloads rely on that 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Fills the table once, when the class is initialized. If two entries shared an R.layout key,
    // the later put would overwrite the earlier one. Here each resource name appears once, so each
    // of the 61 constants is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_main, LAYOUT_ACTIVITYCUSTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leading, LAYOUT_ACTIVITYLEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxd_phone, LAYOUT_ACTIVITYLXDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lxd_preview, LAYOUT_ACTIVITYLXDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_login, LAYOUT_ACTIVITYMESSAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_application, LAYOUT_ACTIVITYMOREAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_n_lxd_phone, LAYOUT_ACTIVITYNLXDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_order, LAYOUT_ACTIVITYPRINTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_info, LAYOUT_ACTIVITYREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_apply, LAYOUT_ACTIVITYSEARCHAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_business, LAYOUT_ACTIVITYSEARCHBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_organ, LAYOUT_ACTIVITYSEARCHORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_mechanism, LAYOUT_ACTIVITYSWITCHMECHANISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_detail, LAYOUT_ACTIVITYWEBVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bingding, LAYOUT_ACTIVITYWXBINGDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_company, LAYOUT_ADAPTERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nice_pohto, LAYOUT_ADAPTERNICEPOHTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_business_select, LAYOUT_DIALOGBUSINESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_progress_loading, LAYOUT_DIALOGCIRCLEPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_cancel, LAYOUT_DIALOGCONFIRMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_cancel_new, LAYOUT_DIALOGCONFIRMCANCELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down, LAYOUT_DIALOGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_out, LAYOUT_DIALOGLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lxd_confirm, LAYOUT_DIALOGLXDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_loading, LAYOUT_DIALOGNEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone, LAYOUT_DIALOGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edi, LAYOUT_FRAGMENTEDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organ, LAYOUT_FRAGMENTORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_item, LAYOUT_ITEMBUSINESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_item, LAYOUT_ITEMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_layout, LAYOUT_ITEMSHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tree_one_layout, LAYOUT_ITEMTREEONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tree_three_layout, LAYOUT_ITEMTREETHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tree_two_layout, LAYOUT_ITEMTREETWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
    // Last of the 61 puts. A new layout's put belongs here, with its constant declared above and a
    // case added in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_popup, LAYOUT_LAYOUTMAINPOPUP);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId into a private
   * constant and requires the view to carry a tag. It then selects a case and constructs the
   * binding only if the tag equals that layout's expected string exactly. An ID from another
   * module returns null, which leaves other mappers free to try it. A known ID with a missing or
   * wrong tag throws instead, so a mismatch between layout and view fails at once rather than
   * producing the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login was stored under LAYOUT_ACTIVITYLOGIN, so this yields 6. An
    // ID that was never put, such as a layout from a library, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the ID is unknown to this mapper. The code skips straight to return null without
    // touching the view, so a view with no tag is only an error for layouts listed here.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Comparing it with String.equals later means a
      // non-String tag never matches, and it reaches the IllegalArgumentException branch of its
      // case.
      final Object tag = view.getTag();
      // This check comes before the switch so that every known layout shares one null check.
      // Without it, the per-case messages would print "Received: null" instead of this clearer
      // error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: an exact tag match returns a new binding, and
      // anything else throws. Cases end in return or throw, so none falls through to the next one.
      switch(localizedLayoutId) {
        // Example: a view inflated from activity_account_security must be tagged
        // "layout/activity_account_security_0". Only then is ActivityAccountSecurityBindingImpl
        // built with the given component and view.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag that was found, which shows directly
          // whether the view came from a different layout file.
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMMAIN: {
          if ("layout/activity_custom_main_0".equals(tag)) {
            return new ActivityCustomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADING: {
          if ("layout/activity_leading_0".equals(tag)) {
            return new ActivityLeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leading is invalid. Received: " + tag);
        }
        // Traced: layoutId R.layout.activity_login maps to 6 and lands here. A tag of
        // "layout/activity_login_0" returns an ActivityLoginBindingImpl. A tag of
        // "layout/activity_main_0" throws, even though that string is a valid tag for another
        // layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_lxd_phone and activity_n_lxd_phone (case 12) are separate layouts with separate
        // binding classes. Their tag strings differ, so a view tagged for one throws here if it is
        // passed with the other's layout ID.
        case  LAYOUT_ACTIVITYLXDPHONE: {
          if ("layout/activity_lxd_phone_0".equals(tag)) {
            return new ActivityLxdPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lxd_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLXDPREVIEW: {
          if ("layout/activity_lxd_preview_0".equals(tag)) {
            return new ActivityLxdPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lxd_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELOGIN: {
          if ("layout/activity_message_login_0".equals(tag)) {
            return new ActivityMessageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPPLICATION: {
          if ("layout/activity_more_application_0".equals(tag)) {
            return new ActivityMoreApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_application is invalid. Received: " + tag);
        }
        // The tag string keeps the resource name exactly as written, including the single-letter
        // "n" segment. Any renaming of the layout file must be matched in this string and in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYNLXDPHONE: {
          if ("layout/activity_n_lxd_phone_0".equals(tag)) {
            return new ActivityNLxdPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_n_lxd_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTORDER: {
          if ("layout/activity_print_order_0".equals(tag)) {
            return new ActivityPrintOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINFO: {
          if ("layout/activity_register_info_0".equals(tag)) {
            return new ActivityRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHAPPLY: {
          if ("layout/activity_search_apply_0".equals(tag)) {
            return new ActivitySearchApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBUSINESS: {
          if ("layout/activity_search_business_0".equals(tag)) {
            return new ActivitySearchBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORGAN: {
          if ("layout/activity_search_organ_0".equals(tag)) {
            return new ActivitySearchOrganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_organ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
          if ("layout/activity_switch_company_0".equals(tag)) {
            return new ActivitySwitchCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHMECHANISM: {
          if ("layout/activity_switch_mechanism_0".equals(tag)) {
            return new ActivitySwitchMechanismBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_mechanism is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWDETAIL: {
          if ("layout/activity_webview_detail_0".equals(tag)) {
            return new ActivityWebviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_detail is invalid. Received: " + tag);
        }
        // The tag and class names keep the resource's spelling "wx_bingding" / WxBingding. Those
        // names must match the layout file, so correcting the spelling here alone would break the
        // match.
        case  LAYOUT_ACTIVITYWXBINGDING: {
          if ("layout/activity_wx_bingding_0".equals(tag)) {
            return new ActivityWxBingdingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_bingding is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPANY: {
          if ("layout/adapter_company_0".equals(tag)) {
            return new AdapterCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_company is invalid. Received: " + tag);
        }
        // As with 444, the spelling "nice_pohto" has to stay identical in the resource name, the
        // tag string and AdapterNicePohtoBindingImpl.
        case  LAYOUT_ADAPTERNICEPOHTO: {
          if ("layout/adapter_nice_pohto_0".equals(tag)) {
            return new AdapterNicePohtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nice_pohto is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new DialogAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUSINESSSELECT: {
          if ("layout/dialog_business_select_0".equals(tag)) {
            return new DialogBusinessSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_business_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCIRCLEPROGRESSLOADING: {
          if ("layout/dialog_circle_progress_loading_0".equals(tag)) {
            return new DialogCircleProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_circle_progress_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // dialog_confirm_cancel and dialog_confirm_cancel_new share a prefix. equals compares
        // whole strings, so a tag of "layout/dialog_confirm_cancel_new_0" does not satisfy this
        // case and throws here.
        case  LAYOUT_DIALOGCONFIRMCANCEL: {
          if ("layout/dialog_confirm_cancel_0".equals(tag)) {
            return new DialogConfirmCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_cancel is invalid. Received: " + tag);
        }
        // The longer name gets its own constant, 37, and its own binding class
        // DialogConfirmCancelNewBindingImpl, separate from case 36.
        case  LAYOUT_DIALOGCONFIRMCANCELNEW: {
          if ("layout/dialog_confirm_cancel_new_0".equals(tag)) {
            return new DialogConfirmCancelNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_cancel_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWN: {
          if ("layout/dialog_down_0".equals(tag)) {
            return new DialogDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down is invalid. Received: " + tag);
        }
        // dialog_loading, dialog_new_loading (42) and dialog_circle_progress_loading (34) are
        // three distinct layouts. Each needs its own tag and binding class.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINOUT: {
          if ("layout/dialog_login_out_0".equals(tag)) {
            return new DialogLoginOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLXDCONFIRM: {
          if ("layout/dialog_lxd_confirm_0".equals(tag)) {
            return new DialogLxdConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lxd_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWLOADING: {
          if ("layout/dialog_new_loading_0".equals(tag)) {
            return new DialogNewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONE: {
          if ("layout/dialog_phone_0".equals(tag)) {
            return new DialogPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDI: {
          if ("layout/fragment_edi_0".equals(tag)) {
            return new FragmentEdiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGAN: {
          if ("layout/fragment_organ_0".equals(tag)) {
            return new FragmentOrganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCH: {
          if ("layout/fragment_workbench_0".equals(tag)) {
            return new FragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSITEM: {
          if ("layout/item_business_item_0".equals(tag)) {
            return new ItemBusinessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHITEM: {
          if ("layout/item_search_item_0".equals(tag)) {
            return new ItemSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLAYOUT: {
          if ("layout/item_shop_layout_0".equals(tag)) {
            return new ItemShopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_layout is invalid. Received: " + tag);
        }
        // The three item_tree layouts are told apart only by their tag strings and IDs. Passing
        // R.layout.item_tree_one_layout with a view tagged for the two or three variant throws.
        case  LAYOUT_ITEMTREEONELAYOUT: {
          if ("layout/item_tree_one_layout_0".equals(tag)) {
            return new ItemTreeOneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_one_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREETHREELAYOUT: {
          if ("layout/item_tree_three_layout_0".equals(tag)) {
            return new ItemTreeThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREETWOLAYOUT: {
          if ("layout/item_tree_two_layout_0".equals(tag)) {
            return new ItemTreeTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONBAR: {
          if ("layout/layout_action_bar_0".equals(tag)) {
            return new LayoutActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
        }
        // Last case, for constant 61. A case for any layout appended after it belongs below this
        // block and above the closing brace of the switch.
        case  LAYOUT_LAYOUTMAINPOPUP: {
          if ("layout/layout_main_popup_0".equals(tag)) {
            return new LayoutMainPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the ID was unknown, because every known constant has a case that returns
    // or throws. A null here tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts whose root holds several views. It mirrors the single-view version:
   * unknown IDs give null, and a known ID needs a tag on the first view. The switch below has no
   * cases, so even a known layout with a tagged first view falls through to return null. Every
   * layout in this mapper can only be bound through the single-View overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. The views[0] access further down
    // therefore never meets an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for IDs never put in the table, 1 to 61
    // for this package's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on the other views in the array play no part in
      // the checks here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, exactly as in the single-view overload,
      // even though no case follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so every localizedLayoutId passes straight through. A tagged first
      // view for a known layout still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, unknown IDs, and every known ID that passes the tag check.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout ID. Example: "layout/dialog_phone_0"
   * returns R.layout.dialog_phone. "layout/dialog_phone_1", or any string not listed, returns 0,
   * and null returns 0 without touching the map. Zero is the "not found" value here, as in the
   * SparseIntArray above.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard sits before the map access, so a null tag never reaches the map, and it answers
    // with the same 0 as an unmatched string.
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys, so the JVM initializes that nested
    // class and fills its map on the first call. That one-time work never runs if getLayoutId is
    // never called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a missing key, and unboxing
    // that null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric ID into its name through InnerBrLookup. 0 gives "_all" and 1 gives "model".
   * Any other ID, including negative ones, gives null because SparseArray.get returns null for
   * missing keys. Callers must accept a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here initializes the nested InnerBrLookup class and its two
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to consult alongside this one. Exactly one
   * is returned: the base adapters mapper from the androidx data binding library. A new list and a
   * new mapper instance are built on each call, and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below. Adding more dependencies would only grow the
    // list, never fail.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is the
    // same as this class's, and an import could not tell the two apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so that the ID-to-name table is built on first use rather than when the outer
   * class loads. Java runs a nested class's static initializer only when one of its members is
   * first accessed.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below. Keys are the numeric IDs and values are
     * their string names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // ID 0 maps to "_all". An ID added later must take the next free number and be put here too,
      // or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      // ID 1 is "model", the only other entry. With just these two keys, any call with 2 or above
      // gets null.
      sKeys.put(1, "model");
    }
  }

  /**
   * Nested holder for the tag-to-layout table used only by getLayoutId, so the 61 string keys are
   * built only when that method first runs. Its keys must equal, character for character, the tag
   * strings checked in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity hint of 61, one slot per layout. The map is only read after its static
     * block finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same format getDataBinder
      // compares against. Example: this entry lets
      // getLayoutId("layout/activity_account_security_0") return
      // R.layout.activity_account_security, the same ID that leads to case 1 above.
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_custom_main_0", R.layout.activity_custom_main);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_leading_0", R.layout.activity_leading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lxd_phone_0", R.layout.activity_lxd_phone);
      sKeys.put("layout/activity_lxd_preview_0", R.layout.activity_lxd_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_login_0", R.layout.activity_message_login);
      sKeys.put("layout/activity_more_application_0", R.layout.activity_more_application);
      sKeys.put("layout/activity_n_lxd_phone_0", R.layout.activity_n_lxd_phone);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_print_order_0", R.layout.activity_print_order);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_info_0", R.layout.activity_register_info);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_apply_0", R.layout.activity_search_apply);
      sKeys.put("layout/activity_search_business_0", R.layout.activity_search_business);
      sKeys.put("layout/activity_search_organ_0", R.layout.activity_search_organ);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_company_0", R.layout.activity_switch_company);
      sKeys.put("layout/activity_switch_mechanism_0", R.layout.activity_switch_mechanism);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_webview_detail_0", R.layout.activity_webview_detail);
      sKeys.put("layout/activity_wx_bingding_0", R.layout.activity_wx_bingding);
      sKeys.put("layout/adapter_company_0", R.layout.adapter_company);
      sKeys.put("layout/adapter_nice_pohto_0", R.layout.adapter_nice_pohto);
      sKeys.put("layout/dialog_auth_0", R.layout.dialog_auth);
      sKeys.put("layout/dialog_business_select_0", R.layout.dialog_business_select);
      sKeys.put("layout/dialog_circle_progress_loading_0", R.layout.dialog_circle_progress_loading);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_cancel_0", R.layout.dialog_confirm_cancel);
      sKeys.put("layout/dialog_confirm_cancel_new_0", R.layout.dialog_confirm_cancel_new);
      sKeys.put("layout/dialog_down_0", R.layout.dialog_down);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_out_0", R.layout.dialog_login_out);
      sKeys.put("layout/dialog_lxd_confirm_0", R.layout.dialog_lxd_confirm);
      sKeys.put("layout/dialog_new_loading_0", R.layout.dialog_new_loading);
      sKeys.put("layout/dialog_phone_0", R.layout.dialog_phone);
      sKeys.put("layout/fragment_edi_0", R.layout.fragment_edi);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_organ_0", R.layout.fragment_organ);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_workbench_0", R.layout.fragment_workbench);
      sKeys.put("layout/item_business_item_0", R.layout.item_business_item);
      sKeys.put("layout/item_search_item_0", R.layout.item_search_item);
      sKeys.put("layout/item_shop_layout_0", R.layout.item_shop_layout);
      sKeys.put("layout/item_tree_one_layout_0", R.layout.item_tree_one_layout);
      sKeys.put("layout/item_tree_three_layout_0", R.layout.item_tree_three_layout);
      sKeys.put("layout/item_tree_two_layout_0", R.layout.item_tree_two_layout);
      sKeys.put("layout/layout_action_bar_0", R.layout.layout_action_bar);
      // Last of the 61 entries, matching constant 61 and the final case in getDataBinder. A new
      // layout's tag goes here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_main_popup_0", R.layout.layout_main_popup);
    }
  }
}
