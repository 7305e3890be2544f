/*
 * Maps this module's data-binding layouts to their binding classes, so the data binding runtime
 * can build a binding for an inflated view. It also maps back from a view tag, or a numeric
 * binding variable id, to a layout id or a name. Each R.layout id is first turned into a small
 * local key from 1 to 43 through INTERNAL_LAYOUT_ID_LOOKUP. A switch then uses that key, after
 * checking the root view's tag string, to pick the binding class. getLayoutId runs the reverse
 * way, from a tag to an R.layout id, and convertBrIdToString turns a variable id into its name.
 * All tables are static, filled once in static initializers and only read afterward, and
 * collectDependencies lists the other mappers the runtime can also consult.
 */
package com.lanlalin.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.databinding.AccountNavBinding;
import com.lanlalin.login.databinding.RecordItemBinding2;
import com.lanlalin.login.databinding.HeadDialogBindingImpl;
import com.lanlalin.login.databinding.RetrievePasswordBindingImpl;
import com.lanlalin.login.databinding.AuthConfirmBinding2;
import com.lanlalin.login.databinding.ThirdProxyBinding2;
import com.lanlalin.login.databinding.AccountSafetyBinding2;
import com.lanlalin.login.databinding.RegionSelectDialogBindingImpl;
import com.lanlalin.login.databinding.DataListFrameBinding;
import com.lanlalin.login.databinding.ParseWindowBinding2;
import com.lanlalin.login.databinding.AccountSafetySwitchBindingImpl;
import com.lanlalin.login.databinding.DialogBindingImpl;
import com.lanlalin.login.databinding.RegisterItemBinding;
import com.lanlalin.login.databinding.CaptchaDialogBinding;
import com.lanlalin.login.databinding.DialogBinding;
import com.lanlalin.login.databinding.ModifyPasswordItemBinding;
import com.lanlalin.login.databinding.DeviceRecordBindingImpl;
import com.lanlalin.login.databinding.AccountSafetyBinding3;
import com.lanlalin.login.databinding.FragmentAccountSafetyBinding;
import com.lanlalin.login.databinding.RecordBindingImpl;
import com.lanlalin.login.databinding.EnterEmailBinding;
import com.lanlalin.login.databinding.ActivityLoginBindingImpl;
import com.lanlalin.login.databinding.ChangePasswordBindingImpl;
import com.lanlalin.login.databinding.EnterNewPasswordBinding2;
import com.lanlalin.login.databinding.SimpleLayoutBindingImpl;
import com.lanlalin.login.databinding.FragmentConfirmPasswordBindingImpl;
import com.lanlalin.login.databinding.SetPasswordBindingImpl;
import com.lanlalin.login.databinding.RootLayoutBindingImpl;
import com.lanlalin.login.databinding.FragmentMakeRoleBindingImpl;
import com.lanlalin.login.databinding.AuthConfirmBindingImpl;
import com.lanlalin.login.databinding.EnterUsernameBinding2;
import com.lanlalin.login.databinding.RegSelectionFragmentBinding;
import com.lanlalin.login.databinding.UserRecordItemBindingImpl;
import com.lanlalin.login.databinding.RetrievePasswordBinding;
import com.lanlalin.login.databinding.VerifyCodeBinding2;
import com.lanlalin.login.databinding.AccountInputBindingImpl;
import com.lanlalin.login.databinding.AccountItemBinding;
import com.lanlalin.login.databinding.StepAccountBindingImpl;
import com.lanlalin.login.databinding.AccountListBindingImpl;
import com.lanlalin.login.databinding.CommonDialogBindingImpl;
import com.lanlalin.login.databinding.ReLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 43 layouts registered in its own tables. For any other layout id, both
 * getDataBinder overloads return null and getLayoutId returns 0, never throwing. It keeps no
 * instance state, so every instance behaves the same and reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 upward with no gaps and no zero, because SparseIntArray.get returns 0
   * for an absent key. So 0 always means the layout is not registered here, and getDataBinder
   * tests for a value above 0. A new layout needs an unused constant, a put in the static block
   * below, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTNAV = 1;

  /**
   * Shared by the default and landscape variants of activity_auth_confirm; the switch tells them
   * apart by the view tag, not by this key.
   */
  private static final int LAYOUT_ACTIVITYAUTHCONFIRM = 2;

  private static final int LAYOUT_ACTIVITYTHIRDPROXYACTIVITY = 3;

  private static final int LAYOUT_DIALOGPARSEWINDOW = 4;

  private static final int LAYOUT_DIALOGPROTOCOL = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTSAFETY = 6;

  private static final int LAYOUT_FRAGMENTENTEREMAIL = 7;

  private static final int LAYOUT_FRAGMENTENTERNEWPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTENTEROLDPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTENTERUSERNAME = 10;

  private static final int LAYOUT_FRAGMENTREGSELECTION = 11;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 12;

  private static final int LAYOUT_LOGINACCOUNTLISTITEM = 13;

  private static final int LAYOUT_LOGINACCOUNTLISTLAYOUT = 14;

  private static final int LAYOUT_LOGINACCOUNTRECORDITEM = 15;

  /**
   * Keys 16 to 19 are the only layouts whose binding constructors take a View array, and the only
   * keys the View[] overload of getDataBinder handles.
   */
  private static final int LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT1 = 16;

  private static final int LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT2 = 17;

  private static final int LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT3 = 18;

  private static final int LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT4 = 19;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 20;

  private static final int LAYOUT_LOGINACTIVITYMIDDLE = 21;

  private static final int LAYOUT_LOGINACTIVITYROLEMAKE = 22;

  private static final int LAYOUT_LOGINDATALISTVIEW = 23;

  /**
   * The keys follow the sorted order of the layout names. login_device_record_item sorts before
   * login_devicerecord_footer_item because the underscore comes before the letter r in character
   * order, so this key is 24 and the footer and header get 25 and 26.
   */
  private static final int LAYOUT_LOGINDEVICERECORDITEM = 24;

  private static final int LAYOUT_LOGINDEVICERECORDFOOTERITEM = 25;

  private static final int LAYOUT_LOGINDEVICERECORDHEADERITEM = 26;

  private static final int LAYOUT_LOGINDIALOGAPPREGISTERFINISH = 27;

  private static final int LAYOUT_LOGINDIALOGHAVINGACCOUNT = 28;

  private static final int LAYOUT_LOGINDIALOGLOCKAREALAYOUT = 29;

  private static final int LAYOUT_LOGINDIALOGPREREGISTER = 30;

  private static final int LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT = 31;

  private static final int LAYOUT_LOGINFRAGMENTACCOUNTRECORD = 32;

  private static final int LAYOUT_LOGINFRAGMENTCHANGEPASSWORD = 33;

  private static final int LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD = 34;

  private static final int LAYOUT_LOGINFRAGMENTMAKEROLE = 35;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 36;

  private static final int LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW = 37;

  private static final int LAYOUT_LOGINFRAGMENTSETACCOUNT = 38;

  private static final int LAYOUT_LOGINREGISTERSTEP1 = 39;

  private static final int LAYOUT_LOGINRELOGINTIPDIALOG = 40;

  private static final int LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT = 41;

  private static final int LAYOUT_REGSELECTIONLAYOUT = 42;

  private static final int LAYOUT_REGSELECTIONLISTITEMVIEW = 43;

  /**
   * The captcha dialog's layout (CaptchaDialog inflates it through DataBindingUtil).
   */
  private static final int LAYOUT_LOGINDIALOGSAFETYVERIFYLAYOUT = 44;

  /**
   * Turns an R.layout resource id into the local key above. Resource ids are large, scattered
   * ints, so a SparseIntArray keeps the table compact and lets getDataBinder switch over small
   * constants instead. The initial capacity of 43 matches the number of puts, so filling it needs
   * no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each layout
    // appears exactly once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.activity_account_nav, LAYOUT_ACTIVITYACCOUNTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.activity_auth_confirm, LAYOUT_ACTIVITYAUTHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.activity_third_proxy_activity, LAYOUT_ACTIVITYTHIRDPROXYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.dialog_parse_window, LAYOUT_DIALOGPARSEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_account_safety, LAYOUT_FRAGMENTACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_enter_new_password, LAYOUT_FRAGMENTENTERNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_enter_old_password, LAYOUT_FRAGMENTENTEROLDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_enter_username, LAYOUT_FRAGMENTENTERUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_reg_selection, LAYOUT_FRAGMENTREGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_list_item, LAYOUT_LOGINACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_list_layout, LAYOUT_LOGINACCOUNTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_record_item, LAYOUT_LOGINACCOUNTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_safety_list_layout_1, LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_safety_list_layout_2, LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_safety_list_layout_3, LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_account_safety_list_layout_4, LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_activity_middle, LAYOUT_LOGINACTIVITYMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_activity_role_make, LAYOUT_LOGINACTIVITYROLEMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_data_list_view, LAYOUT_LOGINDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_device_record_item, LAYOUT_LOGINDEVICERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_devicerecord_footer_item, LAYOUT_LOGINDEVICERECORDFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_devicerecord_header_item, LAYOUT_LOGINDEVICERECORDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_dialog_app_register_finish, LAYOUT_LOGINDIALOGAPPREGISTERFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_dialog_having_account, LAYOUT_LOGINDIALOGHAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_dialog_lock_area_layout, LAYOUT_LOGINDIALOGLOCKAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_dialog_pre_register, LAYOUT_LOGINDIALOGPREREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_forget_password_device_record_layout, LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_account_record, LAYOUT_LOGINFRAGMENTACCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_change_password, LAYOUT_LOGINFRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_confirm_password, LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_make_role, LAYOUT_LOGINFRAGMENTMAKEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_retrieve_password_webview, LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_fragment_set_account, LAYOUT_LOGINFRAGMENTSETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_register_step_1, LAYOUT_LOGINREGISTERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_relogin_tip_dialog, LAYOUT_LOGINRELOGINTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_retrieve_password_layout, LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.reg_selection_layout, LAYOUT_REGSELECTIONLAYOUT);
    // Last of the 43 entries. An R.layout id with no put here reads back as 0 and makes both
    // getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.reg_selection_list_item_view, LAYOUT_REGSELECTIONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.login.R.layout.login_dialog_safety_verify_layout, LAYOUT_LOGINDIALOGSAFETYVERIFYLAYOUT);
  }

  /**
   * Returns the other mappers this module relies on, in a fixed order. It builds a new list of new
   * mapper instances on every call, so a caller that keeps or changes the list affects no other
   * caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of adds below, so the list never resizes; a thirteenth add
    // would only make it grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // First entry is the data binding library's own base adapters mapper; the other eleven come
    // from further modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent and com.lanlalin.libres have no bound layouts, so no mappers to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. A key of 0 means the layout is
   * not registered here, and the method returns null without reading the view. For a known layout,
   * the root view's tag must be the exact string written for that layout, and that string decides
   * which binding class is made. For example, R.layout.activity_auth_confirm gives key 2, and a
   * tag of layout-land/activity_auth_confirm_0 yields AuthConfirmLandBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read back as 0, so no separate contains check is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored key is between 1 and 43, so this holds only for registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unregistered layouts are never
      // touched here. For a known layout the view must not be null, since getTag is called on it
      // directly.
      final Object tag = view.getTag();
      // An untagged root for a registered layout is a hard error rather than a miss, so the caller
      // gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key from 1 to 43 has a case, and each case either returns or throws, so control
      // never leaves this switch normally. The null at the end is reached only for unregistered
      // layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTNAV: {
          // equals is called on the constant string, so a tag of any type compares without error,
          // and only an equal String matches.
          if ("layout/activity_account_nav_0".equals(tag)) {
            return new AccountNavBinding(component, view);
          }
          // The message carries the received tag, so a mismatch between a view's tag and the
          // layout id passed in shows which tag was actually found.
          throw new IllegalArgumentException("The tag for activity_account_nav is invalid. Received: " + tag);
        }
        // The only layout with two variants: the layout/ prefix selects the default binding and
        // layout-land/ the landscape one. Both checks are exact matches, so their order does not
        // matter.
        case  LAYOUT_ACTIVITYAUTHCONFIRM: {
          if ("layout/activity_auth_confirm_0".equals(tag)) {
            return new AuthConfirmBindingImpl(component, view);
          }
          if ("layout-land/activity_auth_confirm_0".equals(tag)) {
            return new AuthConfirmBinding2(component, view);
          }
          // Reached only when the tag names neither variant, for example a tag from a different
          // layout passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_auth_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDPROXYACTIVITY: {
          if ("layout/activity_third_proxy_activity_0".equals(tag)) {
            return new ThirdProxyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_proxy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARSEWINDOW: {
          if ("layout/dialog_parse_window_0".equals(tag)) {
            return new ParseWindowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parse_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSAFETY: {
          if ("layout/fragment_account_safety_0".equals(tag)) {
            return new AccountSafetyBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_safety is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAIL: {
          if ("layout/fragment_enter_email_0".equals(tag)) {
            return new EnterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERNEWPASSWORD: {
          if ("layout/fragment_enter_new_password_0".equals(tag)) {
            return new EnterNewPasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROLDPASSWORD: {
          if ("layout/fragment_enter_old_password_0".equals(tag)) {
            return new SetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_old_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERUSERNAME: {
          if ("layout/fragment_enter_username_0".equals(tag)) {
            return new EnterUsernameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGSELECTION: {
          if ("layout/fragment_reg_selection_0".equals(tag)) {
            return new RegSelectionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCODE: {
          if ("layout/fragment_verify_code_0".equals(tag)) {
            return new VerifyCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTLISTITEM: {
          if ("layout/login_account_list_item_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTLISTLAYOUT: {
          if ("layout/login_account_list_layout_0".equals(tag)) {
            return new AccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTRECORDITEM: {
          if ("layout/login_account_record_item_0".equals(tag)) {
            return new RecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for login_account_record_item is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The View[] overload below builds the same class from the caller's own
        // array.
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT1: {
          if ("layout/login_account_safety_list_layout_1_0".equals(tag)) {
            return new AccountSafetyBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT2: {
          if ("layout/login_account_safety_list_layout_2_0".equals(tag)) {
            return new AccountSafetySwitchBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT3: {
          if ("layout/login_account_safety_list_layout_3_0".equals(tag)) {
            return new ModifyPasswordItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_3 is invalid. Received: " + tag);
        }
        // Same wrapping as safety list layouts 1 to 3. All four follow one pattern, and any change
        // to one of them has to be made in both overloads.
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT4: {
          if ("layout/login_account_safety_list_layout_4_0".equals(tag)) {
            return new FragmentAccountSafetyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYMIDDLE: {
          if ("layout/login_activity_middle_0".equals(tag)) {
            return new SimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYROLEMAKE: {
          if ("layout/login_activity_role_make_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_role_make is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDATALISTVIEW: {
          if ("layout/login_data_list_view_0".equals(tag)) {
            return new DataListFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDITEM: {
          if ("layout/login_device_record_item_0".equals(tag)) {
            return new UserRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_device_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDFOOTERITEM: {
          if ("layout/login_devicerecord_footer_item_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_devicerecord_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDEVICERECORDHEADERITEM: {
          if ("layout/login_devicerecord_header_item_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_devicerecord_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGAPPREGISTERFINISH: {
          if ("layout/login_dialog_app_register_finish_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_app_register_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGHAVINGACCOUNT: {
          if ("layout/login_dialog_having_account_0".equals(tag)) {
            return new HeadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_having_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGLOCKAREALAYOUT: {
          if ("layout/login_dialog_lock_area_layout_0".equals(tag)) {
            return new RegionSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_lock_area_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGPREREGISTER: {
          if ("layout/login_dialog_pre_register_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_pre_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFORGETPASSWORDDEVICERECORDLAYOUT: {
          if ("layout/login_forget_password_device_record_layout_0".equals(tag)) {
            return new DeviceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_forget_password_device_record_layout is invalid. Received: " + tag);
        }
        // Binding class names here differ from their layout names, as with
        // AccountRecordFragmentBinding2 for login_fragment_account_record, so the pairing has to
        // be read from this switch rather than worked out from the names.
        case  LAYOUT_LOGINFRAGMENTACCOUNTRECORD: {
          if ("layout/login_fragment_account_record_0".equals(tag)) {
            return new RecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_account_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTCHANGEPASSWORD: {
          if ("layout/login_fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTCONFIRMPASSWORD: {
          if ("layout/login_fragment_confirm_password_0".equals(tag)) {
            return new FragmentConfirmPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_confirm_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTMAKEROLE: {
          if ("layout/login_fragment_make_role_0".equals(tag)) {
            return new FragmentMakeRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_make_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if ("layout/login_fragment_register_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTRETRIEVEPASSWORDWEBVIEW: {
          if ("layout/login_fragment_retrieve_password_webview_0".equals(tag)) {
            return new RetrievePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_retrieve_password_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTSETACCOUNT: {
          if ("layout/login_fragment_set_account_0".equals(tag)) {
            return new AccountInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_set_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINREGISTERSTEP1: {
          if ("layout/login_register_step_1_0".equals(tag)) {
            return new StepAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_register_step_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINRELOGINTIPDIALOG: {
          if ("layout/login_relogin_tip_dialog_0".equals(tag)) {
            return new ReLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_relogin_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINRETRIEVEPASSWORDLAYOUT: {
          if ("layout/login_retrieve_password_layout_0".equals(tag)) {
            return new RetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_retrieve_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGSELECTIONLAYOUT: {
          if ("layout/reg_selection_layout_0".equals(tag)) {
            return new DataListFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reg_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGSELECTIONLISTITEMVIEW: {
          if ("layout/reg_selection_list_item_view_0".equals(tag)) {
            return new RegisterItemBinding(component, view);
          }
          // Last case. A new layout needs its case here and, if it takes several root views, also
          // in the overload below.
          throw new IllegalArgumentException("The tag for reg_selection_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGSAFETYVERIFYLAYOUT: {
          if ("layout/login_dialog_safety_verify_layout_0".equals(tag)) {
            return new CaptchaDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_safety_verify_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here, which tells the caller this mapper
    // has no binding for it.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views. A null or empty array
   * returns null at once. Otherwise the tag is read from the first view only, and just the four
   * account safety list layouts have cases. Any other registered layout passes the tag check and
   * then falls out of the switch to return null. For example, activity_account_nav with a tagged
   * first view gives key 1, matches no case and returns null, while the same call with an untagged
   * first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so a null or empty array never throws, even for a registered
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 still means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array go to the binding
      // constructor unchecked.
      final Object tag = views[0].getTag();
      // The null-tag check runs before the switch, so it applies to all 43 registered layouts, not
      // only the four handled below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: keys without a case drop through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT1: {
          if ("layout/login_account_safety_list_layout_1_0".equals(tag)) {
            // The caller's array is passed as is, so the binding receives every root view in the
            // order given.
            return new AccountSafetyBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT2: {
          if ("layout/login_account_safety_list_layout_2_0".equals(tag)) {
            return new AccountSafetySwitchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT3: {
          if ("layout/login_account_safety_list_layout_3_0".equals(tag)) {
            return new ModifyPasswordItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACCOUNTSAFETYLISTLAYOUT4: {
          if ("layout/login_account_safety_list_layout_4_0".equals(tag)) {
            return new FragmentAccountSafetyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for login_account_safety_list_layout_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts, and for registered ones that have no multi-view case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into its R.layout id using
   * InnerLayoutIdLookup. A null tag returns 0 before the map is touched, and so does a tag that is
   * not in the map. Both layout/activity_auth_confirm_0 and layout-land/activity_auth_confirm_0
   * are keys, so either tag gives the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never causes the InnerLayoutIdLookup table to be
    // loaded.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup loads its class and runs its static block, so the map
    // is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer. The conditional turns it into 0 first, since unboxing a
    // null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Ids 0 to 143 have
   * names. Any other id, negatives included, returns null, because SparseArray.get gives null for
   * absent keys. For example, 141 returns viewModel and 14 returns ViewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 144 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table in a nested class, so it is built only when convertBrIdToString
   * first runs, not when the mapper itself is loaded. Ids are dense from 0 to 143. After _all at
   * id 0, the names follow in character order with capitalized names first, so each later id is
   * the name's position in that order.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 144 equals the number of puts, ids 0 through 143.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 holds _all, placed ahead of the sorted names; it is the only name that does not begin
      // with a letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PasswordSettingDialog");
      sKeys.put(10, "RegisterStep1ViewModel");
      sKeys.put(11, "ScrapBagPageViewModel");
      sKeys.put(12, "ScrapMakeSureDialog");
      sKeys.put(13, "TeamInviteDialog");
      sKeys.put(14, "ViewModel");
      // ViewModel here and viewModel at 141 are different keys. Names are case-sensitive, so each
      // gets its own id.
      sKeys.put(15, "VipGcubeGiftOneButtonDialog");
      // First lowercase name. Every capitalized name sorts ahead of it in character order, which
      // is why ids 1 to 15 are all capitalized.
      sKeys.put(16, "activityFlag");
      sKeys.put(17, "alias");
      sKeys.put(18, "appVersion");
      sKeys.put(19, "authorId");
      sKeys.put(20, "authorInfo");
      sKeys.put(21, "authorName");
      sKeys.put(22, "authorPicUrl");
      sKeys.put(23, "avatarFrame");
      sKeys.put(24, "bannerPic");
      sKeys.put(25, "blankType");
      sKeys.put(26, "bubble");
      sKeys.put(27, "buySuccess");
      sKeys.put(28, "cancelCommand");
      sKeys.put(29, "captainId");
      sKeys.put(30, "captainName");
      sKeys.put(31, "chatRoomId");
      sKeys.put(32, "colorfulNickName");
      sKeys.put(33, "count");
      sKeys.put(34, "country");
      sKeys.put(35, "currency");
      sKeys.put(36, "currentCount");
      sKeys.put(37, "currentElderCount");
      sKeys.put(38, "decorationInfoList");
      sKeys.put(39, "details");
      sKeys.put(40, "dialog");
      sKeys.put(41, "dislikeNumber");
      sKeys.put(42, "dispUrl");
      sKeys.put(43, "enterType");
      sKeys.put(44, "evaluateStatus");
      sKeys.put(45, "experience");
      sKeys.put(46, "expire");
      sKeys.put(47, "featuredPlay");
      sKeys.put(48, "gameCoverPic");
      sKeys.put(49, "gameDetail");
      sKeys.put(50, "gameId");
      sKeys.put(51, "gameName");
      sKeys.put(52, "gamePattern");
      sKeys.put(53, "gamePatternName");
      sKeys.put(54, "gamePic");
      sKeys.put(55, "gameTitle");
      sKeys.put(56, "gameType");
      sKeys.put(57, "hasLocalRes");
      sKeys.put(58, "hasPurchase");
      sKeys.put(59, "hours");
      sKeys.put(60, "iconUrl");
      sKeys.put(61, "id");
      sKeys.put(62, "images");
      sKeys.put(63, "isActivity");
      sKeys.put(64, "isCreate");
      sKeys.put(65, "isNeedFull");
      sKeys.put(66, "isNew");
      sKeys.put(67, "isNewEngine");
      sKeys.put(68, "isPublish");
      sKeys.put(69, "isRecommend");
      sKeys.put(70, "isUgc");
      sKeys.put(71, "item");
      sKeys.put(72, "itemDecoration");
      sKeys.put(73, "itemType");
      sKeys.put(74, "language");
      sKeys.put(75, "likeNumber");
      sKeys.put(76, "limitedTimes");
      sKeys.put(77, "maxCount");
      sKeys.put(78, "maxElderCount");
      sKeys.put(79, "maxMember");
      sKeys.put(80, "memberCount");
      sKeys.put(81, "messageId");
      sKeys.put(82, "minMembers");
      sKeys.put(83, "minutes");
      sKeys.put(84, "muteStatus");
      sKeys.put(85, "name");
      sKeys.put(86, "nameplate");
      sKeys.put(87, "nickName");
      sKeys.put(88, "occupyPosition");
      sKeys.put(89, "orderField");
      sKeys.put(90, "organizeTeamUrl");
      sKeys.put(91, "packageName");
      sKeys.put(92, "password");
      sKeys.put(93, "payChannel");
      sKeys.put(94, "picUrl");
      sKeys.put(95, "playAmount");
      sKeys.put(96, "pmId");
      sKeys.put(97, "price");
      sKeys.put(98, "psid");
      sKeys.put(99, "quantity");
      sKeys.put(100, "regionId");
      sKeys.put(101, "releaseTime");
      sKeys.put(102, "remainingDays");
      sKeys.put(103, "resourceId");
      sKeys.put(104, "roomName");
      sKeys.put(105, "scrapNum");
      sKeys.put(106, "seconds");
      sKeys.put(107, "sex");
      sKeys.put(108, "show");
      sKeys.put(109, "signInStatus");
      sKeys.put(110, "startParams");
      sKeys.put(111, "status");
      sKeys.put(112, "suitId");
      sKeys.put(113, "suitPrice");
      sKeys.put(114, "sureCommand");
      sKeys.put(115, "tag");
      sKeys.put(116, "tagName");
      sKeys.put(117, "taskMap");
      sKeys.put(118, "tasks");
      sKeys.put(119, "teamCount");
      sKeys.put(120, "teamId");
      sKeys.put(121, "teamMem");
      sKeys.put(122, "teamType");
      sKeys.put(123, "title");
      sKeys.put(124, "token");
      sKeys.put(125, "tribeClanId");
      sKeys.put(126, "tribeDetails");
      sKeys.put(127, "tribeGolds");
      sKeys.put(128, "tribeHead");
      sKeys.put(129, "tribeLevel");
      sKeys.put(130, "tribeName");
      sKeys.put(131, "tribeRole");
      sKeys.put(132, "tribeTags");
      sKeys.put(133, "typeId");
      sKeys.put(134, "url");
      sKeys.put(135, "userId");
      sKeys.put(136, "verification");
      sKeys.put(137, "videoId");
      sKeys.put(138, "videoPic");
      sKeys.put(139, "videoTime");
      sKeys.put(140, "videoUrl");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "vip");
      // Highest id; any id above 143 has no entry and converts to null.
      sKeys.put(143, "youtubeUrl");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId, and like InnerBrLookup it
   * is loaded only on first use. It holds 44 entries for 43 layouts, because activity_auth_confirm
   * has both a layout and a layout-land tag for the same id. Its keys must match the strings the
   * getDataBinder switches compare against, character for character, or a tag that builds a
   * binding would not resolve here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 44 rounds up to 64
     * buckets with a resize threshold of 48, so the 44 puts never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the layout folder, a slash, the layout name and the suffix _0, the same form
      // the switch in getDataBinder checks.
      sKeys.put("layout/activity_account_nav_0", com.lanlalin.login.R.layout.activity_account_nav);
      sKeys.put("layout/activity_auth_confirm_0", com.lanlalin.login.R.layout.activity_auth_confirm);
      // Second key for the same id, so the landscape tag resolves to activity_auth_confirm just as
      // the default tag does; which binding class is built is decided by the tag in getDataBinder.
      sKeys.put("layout-land/activity_auth_confirm_0", com.lanlalin.login.R.layout.activity_auth_confirm);
      sKeys.put("layout/activity_third_proxy_activity_0", com.lanlalin.login.R.layout.activity_third_proxy_activity);
      sKeys.put("layout/dialog_parse_window_0", com.lanlalin.login.R.layout.dialog_parse_window);
      sKeys.put("layout/dialog_protocol_0", com.lanlalin.login.R.layout.dialog_protocol);
      sKeys.put("layout/fragment_account_safety_0", com.lanlalin.login.R.layout.fragment_account_safety);
      sKeys.put("layout/fragment_enter_email_0", com.lanlalin.login.R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_enter_new_password_0", com.lanlalin.login.R.layout.fragment_enter_new_password);
      sKeys.put("layout/fragment_enter_old_password_0", com.lanlalin.login.R.layout.fragment_enter_old_password);
      sKeys.put("layout/fragment_enter_username_0", com.lanlalin.login.R.layout.fragment_enter_username);
      sKeys.put("layout/fragment_reg_selection_0", com.lanlalin.login.R.layout.fragment_reg_selection);
      sKeys.put("layout/fragment_verify_code_0", com.lanlalin.login.R.layout.fragment_verify_code);
      sKeys.put("layout/login_account_list_item_0", com.lanlalin.login.R.layout.login_account_list_item);
      sKeys.put("layout/login_account_list_layout_0", com.lanlalin.login.R.layout.login_account_list_layout);
      sKeys.put("layout/login_account_record_item_0", com.lanlalin.login.R.layout.login_account_record_item);
      // The four safety list layouts resolve here like any other, though only they are handled by
      // the View[] overload of getDataBinder.
      sKeys.put("layout/login_account_safety_list_layout_1_0", com.lanlalin.login.R.layout.login_account_safety_list_layout_1);
      sKeys.put("layout/login_account_safety_list_layout_2_0", com.lanlalin.login.R.layout.login_account_safety_list_layout_2);
      sKeys.put("layout/login_account_safety_list_layout_3_0", com.lanlalin.login.R.layout.login_account_safety_list_layout_3);
      sKeys.put("layout/login_account_safety_list_layout_4_0", com.lanlalin.login.R.layout.login_account_safety_list_layout_4);
      sKeys.put("layout/login_activity_login_0", com.lanlalin.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_middle_0", com.lanlalin.login.R.layout.login_activity_middle);
      sKeys.put("layout/login_activity_role_make_0", com.lanlalin.login.R.layout.login_activity_role_make);
      sKeys.put("layout/login_data_list_view_0", com.lanlalin.login.R.layout.login_data_list_view);
      sKeys.put("layout/login_device_record_item_0", com.lanlalin.login.R.layout.login_device_record_item);
      sKeys.put("layout/login_devicerecord_footer_item_0", com.lanlalin.login.R.layout.login_devicerecord_footer_item);
      sKeys.put("layout/login_devicerecord_header_item_0", com.lanlalin.login.R.layout.login_devicerecord_header_item);
      sKeys.put("layout/login_dialog_app_register_finish_0", com.lanlalin.login.R.layout.login_dialog_app_register_finish);
      sKeys.put("layout/login_dialog_having_account_0", com.lanlalin.login.R.layout.login_dialog_having_account);
      sKeys.put("layout/login_dialog_lock_area_layout_0", com.lanlalin.login.R.layout.login_dialog_lock_area_layout);
      sKeys.put("layout/login_dialog_pre_register_0", com.lanlalin.login.R.layout.login_dialog_pre_register);
      sKeys.put("layout/login_forget_password_device_record_layout_0", com.lanlalin.login.R.layout.login_forget_password_device_record_layout);
      sKeys.put("layout/login_fragment_account_record_0", com.lanlalin.login.R.layout.login_fragment_account_record);
      sKeys.put("layout/login_fragment_change_password_0", com.lanlalin.login.R.layout.login_fragment_change_password);
      sKeys.put("layout/login_fragment_confirm_password_0", com.lanlalin.login.R.layout.login_fragment_confirm_password);
      sKeys.put("layout/login_fragment_make_role_0", com.lanlalin.login.R.layout.login_fragment_make_role);
      sKeys.put("layout/login_fragment_register_0", com.lanlalin.login.R.layout.login_fragment_register);
      sKeys.put("layout/login_fragment_retrieve_password_webview_0", com.lanlalin.login.R.layout.login_fragment_retrieve_password_webview);
      sKeys.put("layout/login_fragment_set_account_0", com.lanlalin.login.R.layout.login_fragment_set_account);
      sKeys.put("layout/login_register_step_1_0", com.lanlalin.login.R.layout.login_register_step_1);
      sKeys.put("layout/login_relogin_tip_dialog_0", com.lanlalin.login.R.layout.login_relogin_tip_dialog);
      sKeys.put("layout/login_retrieve_password_layout_0", com.lanlalin.login.R.layout.login_retrieve_password_layout);
      sKeys.put("layout/reg_selection_layout_0", com.lanlalin.login.R.layout.reg_selection_layout);
      // Last entry; a tag that is not exactly one of these keys makes getLayoutId return 0.
      sKeys.put("layout/reg_selection_list_item_view_0", com.lanlalin.login.R.layout.reg_selection_list_item_view);
      sKeys.put("layout/login_dialog_safety_verify_layout_0", com.lanlalin.login.R.layout.login_dialog_safety_verify_layout);
    }
  }
}
