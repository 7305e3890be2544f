/*
 * Holds int ids that data binding code and view models use to name a bindable variable or
 * property. The fields are static final compile-time constants, so javac copies their values into
 * each class that reads them; a changed value reaches a caller only once that caller is
 * recompiled. Both blocks list names in ASCII order, capitalised names first, and the ids rise in
 * the same order.
 */
package com.lanlalin.center;

/**
 * Data binding ids of the bindings in this package. A name that the app's other BR classes also
 * hold (com.lanlalin.common.BR) has the same id here, so that a variable set through either class
 * reaches the binding; DataBinderMapperImpl.InnerBrLookup lists the names this package's layouts
 * declare. Names that only this package uses are numbered from 1000, clear of the shared ids.
 */
public class BR {
  /**
   * In Android data binding, id 0 means every property of an observable changed, so notifying with
   * it refreshes all bound expressions on that object.
   */
  public static final int _all = 0;

  /**
   * Names that differ only by case are separate ids: Adapter is 8 and adapter is 1001. A
   * setVariable call with one id does not reach a variable declared under the other.
   */
  public static final int Adapter = 8;

  public static final int AdsGameRewardDialog = 9;

  public static final int AdsTurntableDialog = 10;

  public static final int CampaignGetIntegralRewardDialog = 19;

  public static final int CampaignOneButtonDialog = 20;

  public static final int CheckAppVersionDialogViewModel = 25;

  public static final int FilterItemVM = 50;

  public static final int PartyGameModelItemModel = 106;

  public static final int PasswordSettingDialog = 110;

  public static final int ScrapBagPageViewModel = 135;

  public static final int ScrapMakeSureDialog = 138;

  public static final int TeamInviteDialog = 155;

  /**
   * ViewModel (186) and viewModel (338) are separate ids, so notifying one does not refresh
   * bindings that read the other.
   */
  public static final int ViewModel = 186;

  public static final int VipGcubeGiftOneButtonDialog = 187;

  public static final int activityFlag = 189;

  public static final int alias = 190;

  public static final int appVersion = 191;

  public static final int authorId = 192;

  public static final int authorInfo = 193;

  public static final int authorName = 194;

  public static final int authorPicUrl = 195;

  public static final int avatarFrame = 196;

  public static final int bannerPic = 197;

  public static final int blankType = 198;

  public static final int bubble = 200;

  public static final int buySuccess = 201;

  /**
   * cancelCommand (202) and sureCommand (306) are shared ids. The local block has its own
   * negativeCommand and positiveCommand, and a layout must use the pair whose ids its view model
   * notifies.
   */
  public static final int cancelCommand = 202;

  public static final int captainId = 203;

  public static final int captainName = 204;

  public static final int chatRoomId = 205;

  public static final int colorfulNickName = 206;

  public static final int count = 209;

  public static final int country = 210;

  public static final int currency = 211;

  public static final int currentCount = 212;

  public static final int currentElderCount = 213;

  public static final int decorationInfoList = 215;

  public static final int details = 216;

  public static final int dialog = 217;

  public static final int dislikeNumber = 218;

  public static final int dispUrl = 219;

  public static final int enterType = 221;

  public static final int evaluateStatus = 222;

  public static final int experience = 223;

  public static final int expire = 224;

  public static final int featuredPlay = 225;

  public static final int gameCoverPic = 226;

  public static final int gameDetail = 227;

  public static final int gameId = 229;

  public static final int gameName = 230;

  public static final int gamePattern = 231;

  public static final int gamePatternName = 232;

  public static final int gamePic = 233;

  public static final int gameTitle = 234;

  public static final int gameType = 235;

  public static final int hasLocalRes = 236;

  public static final int hasPurchase = 237;

  public static final int hours = 238;

  public static final int iconUrl = 239;

  public static final int id = 241;

  public static final int images = 242;

  public static final int isActivity = 243;

  public static final int isCreate = 244;

  public static final int isNeedFull = 247;

  public static final int isNew = 248;

  public static final int isNewEngine = 249;

  public static final int isPublish = 250;

  public static final int isRecommend = 251;

  public static final int isUgc = 252;

  public static final int item = 254;

  /**
   * itemDecoration (256) is shared, while ItemDecoration (1000) is local; the two are distinct
   * ids.
   */
  public static final int itemDecoration = 256;

  public static final int itemType = 258;

  public static final int itemViewModel = 259;

  public static final int language = 260;

  public static final int likeNumber = 262;

  public static final int limitedTimes = 263;

  public static final int maxCount = 266;

  public static final int maxElderCount = 267;

  public static final int maxMember = 268;

  public static final int memberCount = 269;

  public static final int messageId = 270;

  public static final int minMembers = 271;

  public static final int minutes = 272;

  public static final int muteStatus = 273;

  public static final int name = 274;

  public static final int nameplate = 275;

  public static final int nickName = 277;

  public static final int occupyPosition = 278;

  public static final int orderField = 279;

  public static final int organizeTeamUrl = 280;

  public static final int packageName = 281;

  public static final int password = 282;

  public static final int payChannel = 283;

  public static final int picUrl = 284;

  public static final int playAmount = 285;

  public static final int pmId = 286;

  public static final int price = 287;

  public static final int psid = 288;

  public static final int quantity = 289;

  public static final int regionId = 290;

  public static final int releaseTime = 291;

  public static final int remainingDays = 292;

  public static final int resourceId = 293;

  public static final int roomName = 294;

  public static final int scrapNum = 296;

  public static final int seconds = 297;

  public static final int sex = 298;

  public static final int show = 299;

  public static final int signInStatus = 300;

  public static final int startParams = 301;

  public static final int status = 302;

  public static final int suitId = 304;

  public static final int suitPrice = 305;

  public static final int sureCommand = 306;

  public static final int tag = 307;

  public static final int tagName = 308;

  public static final int taskMap = 309;

  public static final int tasks = 310;

  public static final int teamCount = 311;

  public static final int teamId = 312;

  public static final int teamMem = 313;

  public static final int teamType = 314;

  public static final int title = 316;

  public static final int token = 317;

  public static final int tribeClanId = 319;

  public static final int tribeDetails = 320;

  public static final int tribeGolds = 321;

  public static final int tribeHead = 322;

  public static final int tribeLevel = 323;

  public static final int tribeName = 324;

  public static final int tribeRole = 325;

  public static final int tribeTags = 326;

  public static final int typeId = 328;

  public static final int url = 329;

  public static final int userId = 330;

  /**
   * verification (331) is shared; verificationData (1027) is a different, local name.
   */
  public static final int verification = 331;

  public static final int videoId = 332;

  public static final int videoPic = 333;

  public static final int videoTime = 335;

  public static final int videoUrl = 336;

  public static final int viewModel = 338;

  public static final int vip = 339;

  /**
   * This is the highest shared id here. The shared ids run from 8 to 341 with gaps, and none
   * reaches the local range that starts at 1000.
   */
  public static final int youtubeUrl = 341;

  /**
   * Names that only the bindings and list models of this package use.
   */
  public static final int ItemDecoration = 1000;

  /**
   * adapter (1001) is the local lower-case counterpart of the shared Adapter (8).
   */
  public static final int adapter = 1001;

  public static final int adsTurnTable = 1002;

  public static final int avatarModel = 1003;

  public static final int brand = 1004;

  public static final int command = 1005;

  public static final int dataChanged = 1006;

  public static final int dialogViewModel = 1007;

  public static final int filterItem = 1008;

  public static final int fundItemViewModel = 1009;

  public static final int game = 1010;

  public static final int gameItem = 1011;

  /**
   * inviteDialog (1012) is unrelated to the shared TeamInviteDialog (155); each binding reads only
   * the name it declares.
   */
  public static final int inviteDialog = 1012;

  /**
   * dataChanged (1006) and itemChanged (1013) are ordinary ids, not aliases of _all. Notifying
   * them refreshes only expressions that read that property.
   */
  public static final int itemChanged = 1013;

  public static final int makeSureViewModel = 1014;

  public static final int model = 1015;

  public static final int negativeCommand = 1016;

  public static final int pageViewModel = 1017;

  public static final int percent = 1018;

  public static final int positiveCommand = 1019;

  public static final int region = 1020;

  public static final int rewardItemViewModel = 1021;

  public static final int rewards = 1022;

  public static final int scrapData = 1023;

  public static final int scrapValueViewModel = 1024;

  public static final int scrapViewModel = 1025;

  public static final int teamInviteViewModel = 1026;

  /**
   * The local block runs from 1000 to 1027 without gaps, 28 names in all; the next free id after
   * it is 1028.
   */
  public static final int verificationData = 1027;

  /**
   * Read by some bindings for "every property changed"; the same id as _all.
   */
  public static final int all = _all;
}
