/*
 * Maps the payment module's data-bound layouts to their binding classes for the data-binding
 * framework. A layout resource id goes through two steps: INTERNAL_LAYOUT_ID_LOOKUP turns it into
 * a small local constant, and the switch in getDataBinder then checks the root view's tag to
 * choose the binding. getLayoutId works the other way, from a tag string to a resource id, using
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of the other libraries and modules.
 */
package com.lanlalin.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.payment.databinding.EnjoyPayBinding2;
import com.lanlalin.payment.databinding.PaymentListBindingImpl;
import com.lanlalin.payment.databinding.PaymentItemBindingImpl;
import com.lanlalin.payment.databinding.PaymentItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 4 and must stay positive. SparseIntArray.get returns 0 for an
   * unregistered key, and getDataBinder treats 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYENJOYPAY = 1;

  private static final int LAYOUT_BOTTOMDIALOGPAYMENT = 2;

  private static final int LAYOUT_ITEMPAYMENTTYPE = 3;

  private static final int LAYOUT_ITEMTHIRDPAYMENTGOOGLENATIVE = 4;

  /**
   * Keys are layout resource ids and values are the local constants above. The capacity of 4
   * matches the four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enjoy_pay, LAYOUT_ACTIVITYENJOYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_payment, LAYOUT_BOTTOMDIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_type, LAYOUT_ITEMPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_payment_google_native, LAYOUT_ITEMTHIRDPAYMENTGOOGLENATIVE);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when the layout id is
   * not one of this module's four, which leaves the layout for another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not registered above gives 0, so the check below fails and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string naming the layout folder and file with a _0 suffix,
      // such as layout/item_payment_type_0. Each case compares it with String.equals, so a tag
      // that is not a String never matches and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own variants' tags, and any other tag throws
      // IllegalArgumentException. A "layout-land/" tag yields the same class as the portrait one
      // (the landscape copies, PaymentTypeBinding and its items, bind another version's model).
      switch(localizedLayoutId) {
        // activity_enjoy_pay has only a portrait entry, so a layout-land tag for it is rejected
        // here.
        case  LAYOUT_ACTIVITYENJOYPAY: {
          if ("layout/activity_enjoy_pay_0".equals(tag)) {
            return new EnjoyPayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enjoy_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGPAYMENT: {
          if ("layout/bottom_dialog_payment_0".equals(tag)) {
            return new PaymentListBindingImpl(component, view);
          }
          if ("layout-land/bottom_dialog_payment_0".equals(tag)) {
            return new PaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_payment is invalid. Received: " + tag);
        }
        // Here the landscape tag is tested first, unlike the other cases. The order does not
        // change the result, because both tags return the same class.
        case  LAYOUT_ITEMPAYMENTTYPE: {
          if ("layout-land/item_payment_type_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          if ("layout/item_payment_type_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDPAYMENTGOOGLENATIVE: {
          if ("layout/item_third_payment_google_native_0".equals(tag)) {
            return new PaymentItemBinding2(component, view);
          }
          if ("layout-land/item_third_payment_google_native_0".equals(tag)) {
            return new PaymentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_payment_google_native is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for an unregistered layout id, because every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives the root views of a layout that has more than one root. A null or
    // empty array leaves nothing to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view's tag is only checked for presence. No binding is built
    // on this path, so even a known id with a valid tag returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for a tag that is absent from
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built on the first call here rather
    // than when this mapper is loaded. For example, layout-land/item_payment_type_0 and
    // layout/item_payment_type_0 both return the id of item_payment_type.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 141, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 is only an initial size; ten mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent and com.lanlalin.libres hold no bound layouts, so they have no mapper to add.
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
   * Maps binding variable ids to their names. Id 0 is _all, and the names from 1 on follow
   * character order, with uppercase before lowercase, matching the order of their ids.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 142 equals the number of entries put below, ids 0 through 141.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(142);

    static {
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
      sKeys.put(10, "ScrapBagPageViewModel");
      sKeys.put(11, "ScrapMakeSureDialog");
      sKeys.put(12, "TeamInviteDialog");
      sKeys.put(13, "ViewModel");
      sKeys.put(14, "VipGcubeGiftOneButtonDialog");
      sKeys.put(15, "activityFlag");
      sKeys.put(16, "alias");
      sKeys.put(17, "appVersion");
      sKeys.put(18, "authorId");
      sKeys.put(19, "authorInfo");
      sKeys.put(20, "authorName");
      sKeys.put(21, "authorPicUrl");
      sKeys.put(22, "avatarFrame");
      sKeys.put(23, "bannerPic");
      sKeys.put(24, "blankType");
      sKeys.put(25, "bubble");
      sKeys.put(26, "buySuccess");
      sKeys.put(27, "cancelCommand");
      sKeys.put(28, "captainId");
      sKeys.put(29, "captainName");
      sKeys.put(30, "chatRoomId");
      sKeys.put(31, "colorfulNickName");
      sKeys.put(32, "count");
      sKeys.put(33, "country");
      sKeys.put(34, "currency");
      sKeys.put(35, "currentCount");
      sKeys.put(36, "currentElderCount");
      sKeys.put(37, "decorationInfoList");
      sKeys.put(38, "details");
      sKeys.put(39, "dislikeNumber");
      sKeys.put(40, "dispUrl");
      sKeys.put(41, "enterType");
      sKeys.put(42, "evaluateStatus");
      sKeys.put(43, "experience");
      sKeys.put(44, "expire");
      sKeys.put(45, "featuredPlay");
      sKeys.put(46, "gameCoverPic");
      sKeys.put(47, "gameDetail");
      sKeys.put(48, "gameId");
      sKeys.put(49, "gameName");
      sKeys.put(50, "gamePattern");
      sKeys.put(51, "gamePatternName");
      sKeys.put(52, "gamePic");
      sKeys.put(53, "gameTitle");
      sKeys.put(54, "gameType");
      sKeys.put(55, "hasLocalRes");
      sKeys.put(56, "hasPurchase");
      sKeys.put(57, "hours");
      sKeys.put(58, "iconUrl");
      sKeys.put(59, "id");
      sKeys.put(60, "images");
      sKeys.put(61, "isActivity");
      sKeys.put(62, "isCreate");
      sKeys.put(63, "isNeedFull");
      sKeys.put(64, "isNew");
      sKeys.put(65, "isNewEngine");
      sKeys.put(66, "isPublish");
      sKeys.put(67, "isRecommend");
      sKeys.put(68, "isUgc");
      sKeys.put(69, "item");
      sKeys.put(70, "itemDecoration");
      sKeys.put(71, "itemType");
      sKeys.put(72, "language");
      sKeys.put(73, "likeNumber");
      sKeys.put(74, "limitedTimes");
      sKeys.put(75, "maxCount");
      sKeys.put(76, "maxElderCount");
      sKeys.put(77, "maxMember");
      sKeys.put(78, "memberCount");
      sKeys.put(79, "messageId");
      sKeys.put(80, "minMembers");
      sKeys.put(81, "minutes");
      sKeys.put(82, "muteStatus");
      sKeys.put(83, "name");
      sKeys.put(84, "nameplate");
      sKeys.put(85, "nickName");
      sKeys.put(86, "occupyPosition");
      sKeys.put(87, "orderField");
      sKeys.put(88, "organizeTeamUrl");
      sKeys.put(89, "packageName");
      sKeys.put(90, "password");
      sKeys.put(91, "payChannel");
      sKeys.put(92, "picUrl");
      sKeys.put(93, "playAmount");
      sKeys.put(94, "pmId");
      sKeys.put(95, "price");
      sKeys.put(96, "psid");
      sKeys.put(97, "quantity");
      sKeys.put(98, "regionId");
      sKeys.put(99, "releaseTime");
      sKeys.put(100, "remainingDays");
      sKeys.put(101, "resourceId");
      sKeys.put(102, "roomName");
      sKeys.put(103, "scrapNum");
      sKeys.put(104, "seconds");
      sKeys.put(105, "sex");
      sKeys.put(106, "show");
      sKeys.put(107, "signInStatus");
      sKeys.put(108, "startParams");
      sKeys.put(109, "status");
      sKeys.put(110, "suitId");
      sKeys.put(111, "suitPrice");
      sKeys.put(112, "sureCommand");
      sKeys.put(113, "tag");
      sKeys.put(114, "tagName");
      sKeys.put(115, "taskMap");
      sKeys.put(116, "tasks");
      sKeys.put(117, "teamCount");
      sKeys.put(118, "teamId");
      sKeys.put(119, "teamMem");
      sKeys.put(120, "teamType");
      sKeys.put(121, "title");
      sKeys.put(122, "token");
      sKeys.put(123, "tribeClanId");
      sKeys.put(124, "tribeDetails");
      sKeys.put(125, "tribeGolds");
      sKeys.put(126, "tribeHead");
      sKeys.put(127, "tribeLevel");
      sKeys.put(128, "tribeName");
      sKeys.put(129, "tribeRole");
      sKeys.put(130, "tribeTags");
      sKeys.put(131, "typeId");
      sKeys.put(132, "url");
      sKeys.put(133, "userId");
      sKeys.put(134, "verification");
      sKeys.put(135, "videoId");
      sKeys.put(136, "videoPic");
      sKeys.put(137, "videoTime");
      sKeys.put(138, "videoUrl");
      sKeys.put(139, "viewModel");
      sKeys.put(140, "vip");
      sKeys.put(141, "youtubeUrl");
    }
  }

  /**
   * Maps a tag string to a layout resource id. Portrait and landscape tags of one layout map to
   * the same id, so the seven tags cover four layouts and match the capacity of 7.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_enjoy_pay_0", com.lanlalin.oversea.R.layout.activity_enjoy_pay);
      sKeys.put("layout/bottom_dialog_payment_0", com.lanlalin.oversea.R.layout.bottom_dialog_payment);
      sKeys.put("layout-land/bottom_dialog_payment_0", com.lanlalin.oversea.R.layout.bottom_dialog_payment);
      sKeys.put("layout-land/item_payment_type_0", com.lanlalin.oversea.R.layout.item_payment_type);
      sKeys.put("layout/item_payment_type_0", com.lanlalin.oversea.R.layout.item_payment_type);
      sKeys.put("layout/item_third_payment_google_native_0", com.lanlalin.oversea.R.layout.item_third_payment_google_native);
      sKeys.put("layout-land/item_third_payment_google_native_0", com.lanlalin.oversea.R.layout.item_third_payment_google_native);
    }
  }
}
