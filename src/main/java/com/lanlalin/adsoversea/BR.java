/*
 * Gives each binding name a fixed int key as a static final field, in a class with no methods and
 * no state beyond these constants. Layout bindings and observable classes pass such a key to say
 * which variable is set or which property changed. DataBinderMapperImpl in the same package turns
 * numbers back into names with a table of its own.
 */
package com.lanlalin.adsoversea;

/**
 * Integer keys for the names that layouts and bindable properties refer to. The values run without
 * gaps from 0 to 466, one per name, so there are 467 keys and none repeats. Keys 0 to 341 are
 * ordered by character code, and the names added after them take 342 on. Names starting with an upper-case letter take 1 to 188 and lower-case names take
 * 189 to 341, so inserting a name shifts the value of every name sorted after it. Java copies
 * constant int fields into each class that reads them, so a changed value only reaches classes
 * that are compiled again. Refer to keys by field, never by a literal number.
 */
public class BR {
  /**
   * _all takes 0 apart from the letter order, ahead of every name. Data binding treats key 0 as
   * every property at once: BaseObservable.notifyChange reports it, and a listener that gets 0
   * refreshes all bound values rather than one.
   */
  public static final int _all = 0;

  /**
   * AboutViewModel opens the upper-case run at 1. It sorts before AccountSafeViewModel at 2
   * because 'b' (98) is below 'c' (99) at the second character.
   */
  public static final int AboutViewModel = 1;

  public static final int AccountSafeViewModel = 2;

  public static final int ActiveRankPageViewModel = 3;

  public static final int ActiveRankViewModel = 4;

  public static final int ActivityNewDialog = 5;

  public static final int ActivityTaskContentViewModel = 6;

  public static final int ActivityTaskViewModel = 7;

  /**
   * Adapter (8) sorts after ActivityTaskViewModel (7): comparing 'Ac' with 'Ad', 'c' (99) comes
   * before 'd' (100).
   */
  public static final int Adapter = 8;

  public static final int AdsGameRewardDialog = 9;

  public static final int AdsTurntableDialog = 10;

  public static final int AuthorListViewModel = 11;

  public static final int BackpackItemViewModel = 12;

  public static final int BackpackPageViewModel = 13;

  public static final int BackpackViewModel = 14;

  public static final int BannerViewModel = 15;

  public static final int BindEmailViewModel = 16;

  public static final int BindPhoneViewModel = 17;

  public static final int CacheViewModel = 18;

  public static final int CampaignGetIntegralRewardDialog = 19;

  public static final int CampaignOneButtonDialog = 20;

  public static final int CashHelpViewModel = 21;

  public static final int CashViewModel = 22;

  public static final int ChangeDetailViewModel = 23;

  public static final int ChangeNameViewModel = 24;

  public static final int CheckAppVersionDialogViewModel = 25;

  public static final int ClanRankPageViewModel = 26;

  public static final int ClanRankViewModel = 27;

  /**
   * Dialog (28) and dialog (217) are separate keys because Java field names are case-sensitive.
   * The upper-case 'D' (68) puts Dialog in the first run, while the lower-case form waits for the
   * run from 189.
   */
  public static final int Dialog = 28;

  public static final int DiskGameManageViewModel = 29;

  public static final int DiskSpaceViewModel = 30;

  public static final int DressBuyDialog = 31;

  public static final int DressBuySuitPieceItemViewModel = 32;

  public static final int DressExpiredDialog = 33;

  public static final int DressExpiredItemViewModel = 34;

  public static final int DressExtraItemViewModel = 35;

  public static final int DressItemBlankViewModel = 36;

  public static final int DressPageViewModel = 37;

  public static final int DressShopPageViewModel = 38;

  public static final int DressShopRecommendPageItemViewModel = 39;

  public static final int DressShopRecommendPageViewModel = 40;

  public static final int DressShopSuitItemViewModel = 41;

  public static final int DressShopSuitPageViewModel = 42;

  public static final int DressSuitExtraItemViewModel = 43;

  public static final int DressSuitItemBlankViewModel = 44;

  public static final int DressSuitItemViewModel = 45;

  public static final int DressSuitPageViewModel = 46;

  public static final int DressViewModel = 47;

  public static final int EmailViewModel = 48;

  public static final int EvaluationViewModel = 49;

  /**
   * FilterItemVM (50) precedes FirstTopUpDialog (51) because 'l' (108) is below 's' (115) at the
   * fourth character. Abbreviated names take their place by spelling alone.
   */
  public static final int FilterItemVM = 50;

  public static final int FirstTopUpDialog = 51;

  public static final int ForgetPasswordByEmailViewModel = 52;

  public static final int ForgetPasswordViewModel = 53;

  public static final int ForgetPswByEmailOrSecretQuestionViewModel = 54;

  public static final int FriendAddGuideDialog = 55;

  public static final int FriendInfoViewModel = 56;

  public static final int FriendMatchGuideDialog = 57;

  public static final int FriendMatchViewModel = 58;

  public static final int FriendViewModel = 59;

  public static final int GameDetailIntroduceViewModel = 60;

  public static final int GameDetailRankPageViewModel = 61;

  public static final int GameDetailRankViewModel = 62;

  public static final int GameDetailShopDialog = 63;

  public static final int GameDetailShopViewModel = 64;

  public static final int GameDetailViewModel = 65;

  public static final int GameRecommendDialog = 66;

  /**
   * GdiamondRankPageViewModel (67) comes after GameRecommendDialog (66) because 'a' (97) is below
   * 'd' (100) at the second character, whatever the word split suggests.
   */
  public static final int GdiamondRankPageViewModel = 67;

  public static final int GdiamondRankViewModel = 68;

  /**
   * GroupAdmiViewModel (69) sorts before GroupAdminItemViewModel (70). After the shared
   * 'GroupAdmi', 'V' (86) is below 'n' (110), since every upper-case letter is below every
   * lower-case one.
   */
  public static final int GroupAdmiViewModel = 69;

  public static final int GroupAdminItemViewModel = 70;

  public static final int GroupAdminManageViewModel = 71;

  public static final int GroupBannedItemViewModel = 72;

  public static final int GroupBannedTimeItemViewModel = 73;

  public static final int GroupBannedTimeViewModel = 74;

  public static final int GroupBannedViewModel = 75;

  public static final int GroupChatViewModel = 76;

  public static final int GroupEditViewModel = 77;

  public static final int GroupInfoViewModel = 78;

  public static final int GroupManageViewModel = 79;

  public static final int GroupMemberItemViewModel = 80;

  public static final int GroupMemberViewModel = 81;

  public static final int GroupNoticeItemViewModel = 82;

  public static final int GroupNoticeViewModel = 83;

  public static final int GroupVerificationViewModel = 84;

  public static final int GrowthFundViewModel = 85;

  public static final int HelpContactBottomDialog = 86;

  public static final int HelpDetailViewModel = 87;

  public static final int HelpViewModel = 88;

  public static final int HomeToolbarViewModel = 89;

  public static final int InboxDetailViewModel = 90;

  public static final int IncomeViewModel = 91;

  public static final int MapFriendInfoDialog = 92;

  public static final int MorePrivilegeItemViewModel = 93;

  public static final int MoreViewModel = 94;

  public static final int NewFriendViewModel = 95;

  public static final int NoticeViewModel = 96;

  public static final int OnePurchaseViewModel = 97;

  /**
   * OverViewRankItemViewModel (98) follows OnePurchaseViewModel (97) because 'n' (110) is below
   * 'v' (118). The three OverViewRank names then take 98 to 100 in the order Item, Page, View, by
   * 'I' (73), 'P' (80), 'V' (86).
   */
  public static final int OverViewRankItemViewModel = 98;

  public static final int OverViewRankPageViewModel = 99;

  public static final int OverViewRankViewModel = 100;

  public static final int PageFollowFriendsItemViewModel = 101;

  public static final int PartyChooseGameDialog = 102;

  public static final int PartyChooseMemberNumDialog = 103;

  public static final int PartyChooseTypeDialog = 104;

  public static final int PartyCreateViewModel = 105;

  public static final int PartyGameModelItemModel = 106;

  public static final int PartyGuideDialog = 107;

  public static final int PartyHallViewModel = 108;

  public static final int PartyTipDialog = 109;

  public static final int PasswordSettingDialog = 110;

  public static final int PayViewModel = 111;

  public static final int PhoneViewModel = 112;

  public static final int PreheatViewModel = 113;

  public static final int PrivilegeCenterPageViewModel = 114;

  public static final int PrivilegeCenterViewModel = 115;

  public static final int PrivilegeDetailPageViewModel = 116;

  public static final int PrivilegeDetailViewModel = 117;

  public static final int QuestionViewModel = 118;

  public static final int RankPageItemViewModel = 119;

  public static final int ReceiveAttachmentSuccessViewModel = 120;

  public static final int RechargeDetailDialog = 121;

  public static final int RechargeDetailViewModel = 122;

  public static final int RechargeHistoryViewModel = 123;

  public static final int RechargeTipDialog = 124;

  public static final int RechargeViewModel = 125;

  /**
   * Record (126) sits between RechargeViewModel (125) and RegisterStep1ViewModel (127). After
   * 'Rec', 'h' (104) is below 'o' (111), and at the third character 'c' (99) is below 'g' (103).
   */
  public static final int Record = 126;

  public static final int RegisterStep1ViewModel = 127;

  public static final int ReminderViewModel = 128;

  public static final int ReportDetailViewModel = 129;

  public static final int ReportViewModel = 130;

  public static final int ResetPasswordViewModel = 131;

  public static final int Reward = 132;

  public static final int SafeSettingGuideDialog = 133;

  public static final int SafeSettingViewModel = 134;

  public static final int ScrapBagPageViewModel = 135;

  public static final int ScrapBoxDialog = 136;

  public static final int ScrapListDialog = 137;

  public static final int ScrapMakeSureDialog = 138;

  public static final int ScrapPageViewModel = 139;

  public static final int ScrapReceiveDialog = 140;

  public static final int ScrapReceivedAnimDialog = 141;

  public static final int SearchFriendViewModel = 142;

  public static final int SecretEmailVerifyViewModel = 143;

  public static final int SecretQuestionUnbindViewModel = 144;

  public static final int SecretQuestionVerifyViewModel = 145;

  public static final int SecretQuestionViewModel = 146;

  public static final int SettingViewModel = 147;

  public static final int ShareDialog = 148;

  public static final int ShareViewModel = 149;

  public static final int SignInPageViewModel = 150;

  public static final int SignInViewModel = 151;

  public static final int StarCodeHelpPopupWindow = 152;

  public static final int SwitchLanguageModel = 153;

  public static final int TeamAddItemViewModel = 154;

  public static final int TeamInviteDialog = 155;

  public static final int TeamViewModel = 156;

  public static final int TribalCurrencyDescriptionViewModel = 157;

  public static final int TribalDonationInstructionsViewModel = 158;

  public static final int TribalLevelDescriptionViewModel = 159;

  public static final int TribalMissionStatementViewModel = 160;

  public static final int TribeChiefTransferViewModel = 161;

  public static final int TribeContributionDialog = 162;

  public static final int TribeContributionGetDialog = 163;

  public static final int TribeContributionViewModel = 164;

  public static final int TribeCreateViewModel = 165;

  public static final int TribeDetailViewModel = 166;

  public static final int TribeElderViewModel = 167;

  public static final int TribeInviteFriendViewModel = 168;

  public static final int TribeLeaderViewModel = 169;

  public static final int TribeManageViewModel = 170;

  public static final int TribeMessageViewModel = 171;

  public static final int TribeMuteViewModel = 172;

  public static final int TribeNoticeViewModel = 173;

  public static final int TribeRankPageViewModel = 174;

  public static final int TribeRankViewModel = 175;

  public static final int TribeSearchViewModel = 176;

  public static final int TribeSettingGuideDialog = 177;

  public static final int TribeShopCarViewModel = 178;

  public static final int TribeShopPageViewModel = 179;

  public static final int TribeShopViewModel = 180;

  public static final int TribeTaskPageViewModel = 181;

  public static final int TribeTaskViewModel = 182;

  public static final int UpdateUserInfoViewModel = 183;

  public static final int VerificationViewModel = 184;

  public static final int VideoSubmitViewModel = 185;

  /**
   * ViewModel (186) falls between VideoSubmitViewModel (185) and VipGcubeGiftOneButtonDialog
   * (187). 'Vid' precedes 'Vie' by 'd' (100) against 'e' (101), and 'Vie' precedes 'Vip' because
   * 'e' is below 'p' (112).
   */
  public static final int ViewModel = 186;

  public static final int VipGcubeGiftOneButtonDialog = 187;

  /**
   * WebVideoViewModel is the last upper-case name of the first block, at 188.
   */
  public static final int WebVideoViewModel = 188;

  /**
   * activityFlag opens the lower-case run at 189, right after the 188 upper-case names that fill 1
   * to 188.
   */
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

  public static final int bottomViewModel = 199;

  public static final int bubble = 200;

  public static final int buySuccess = 201;

  public static final int cancelCommand = 202;

  public static final int captainId = 203;

  public static final int captainName = 204;

  public static final int chatRoomId = 205;

  public static final int colorfulNickName = 206;

  public static final int completeQuantity = 207;

  public static final int contentViewModel = 208;

  public static final int count = 209;

  public static final int country = 210;

  public static final int currency = 211;

  public static final int currentCount = 212;

  public static final int currentElderCount = 213;

  /**
   * decoration (214) precedes decorationInfoList (215) because a name that is a prefix of another
   * sorts first.
   */
  public static final int decoration = 214;

  public static final int decorationInfoList = 215;

  public static final int details = 216;

  /**
   * dialog (217) is a different key from Dialog (28), so a binding expression must use the exact
   * case of the name it binds.
   */
  public static final int dialog = 217;

  public static final int dislikeNumber = 218;

  public static final int dispUrl = 219;

  public static final int drawableStart = 220;

  public static final int enterType = 221;

  public static final int evaluateStatus = 222;

  public static final int experience = 223;

  public static final int expire = 224;

  public static final int featuredPlay = 225;

  public static final int gameCoverPic = 226;

  public static final int gameDetail = 227;

  public static final int gameDetailViewModel = 228;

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

  public static final int iconViewModel = 240;

  public static final int id = 241;

  public static final int images = 242;

  /**
   * The eleven names that start with 'is' take 243 to 253, ordered by the letter after 'is': A, C,
   * E, L, N, N, N, P, R, U, V. isNeedFull precedes isNew by 'e' against 'w', and isNew (248)
   * precedes isNewEngine (249) as its prefix.
   */
  public static final int isActivity = 243;

  public static final int isCreate = 244;

  public static final int isEnable = 245;

  public static final int isLast = 246;

  public static final int isNeedFull = 247;

  public static final int isNew = 248;

  public static final int isNewEngine = 249;

  public static final int isPublish = 250;

  public static final int isRecommend = 251;

  public static final int isUgc = 252;

  public static final int isVip = 253;

  /**
   * item (254) through itemViewModel (259) share the prefix item. The bare item comes first, and
   * the suffixes then follow in the order C, D, S, T, V.
   */
  public static final int item = 254;

  public static final int itemClickListener = 255;

  public static final int itemDecoration = 256;

  public static final int itemSecretQuestion = 257;

  public static final int itemType = 258;

  public static final int itemViewModel = 259;

  public static final int language = 260;

  public static final int layoutManager = 261;

  public static final int likeNumber = 262;

  public static final int limitedTimes = 263;

  public static final int listLayout = 264;

  public static final int listModel = 265;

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

  public static final int navViewModel = 276;

  public static final int nickName = 277;

  public static final int occupyPosition = 278;

  public static final int orderField = 279;

  public static final int organizeTeamUrl = 280;

  public static final int packageName = 281;

  public static final int password = 282;

  public static final int payChannel = 283;

  public static final int picUrl = 284;

  public static final int playAmount = 285;

  /**
   * pmId (286) sorts after playAmount (285) and before price (287) because 'l' (108) < 'm' (109) <
   * 'r' (114) at the second character. psid (288) follows because 's' (115) is above 'r'.
   */
  public static final int pmId = 286;

  public static final int price = 287;

  public static final int psid = 288;

  public static final int quantity = 289;

  public static final int regionId = 290;

  public static final int releaseTime = 291;

  public static final int remainingDays = 292;

  public static final int resourceId = 293;

  public static final int roomName = 294;

  public static final int rule = 295;

  public static final int scrapNum = 296;

  public static final int seconds = 297;

  public static final int sex = 298;

  public static final int show = 299;

  public static final int signInStatus = 300;

  public static final int startParams = 301;

  public static final int status = 302;

  public static final int suggestion = 303;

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

  /**
   * tip (315) comes before title (316) because 'p' (112) is below 't' (116) at the third
   * character, so length plays no part.
   */
  public static final int tip = 315;

  public static final int title = 316;

  public static final int token = 317;

  public static final int toolbarViewModel = 318;

  public static final int tribeClanId = 319;

  public static final int tribeDetails = 320;

  public static final int tribeGolds = 321;

  public static final int tribeHead = 322;

  public static final int tribeLevel = 323;

  public static final int tribeName = 324;

  public static final int tribeRole = 325;

  public static final int tribeTags = 326;

  public static final int type = 327;

  public static final int typeId = 328;

  public static final int url = 329;

  public static final int userId = 330;

  public static final int verification = 331;

  public static final int videoId = 332;

  public static final int videoPic = 333;

  public static final int videoSubmitViewModel = 334;

  public static final int videoTime = 335;

  public static final int videoUrl = 336;

  /**
   * viewHolderFactory (337) precedes viewModel (338) because 'H' (72) is below 'M' (77) after
   * 'view'. vip (339) follows viewModel because 'e' (101) is below 'p' (112) at the third
   * character.
   */
  public static final int viewHolderFactory = 337;

  public static final int viewModel = 338;

  public static final int vip = 339;

  /**
   * winner (340) and youtubeUrl (341) end the lower-case run of the first block, which holds 153
   * names.
   */
  public static final int winner = 340;

  /**
   * Highest key of the first block, 341.
   */
  public static final int youtubeUrl = 341;

  /**
   * The names of the BR piece that this table lacked, from 342 on in character-code order.
   */
  public static final int AboutDialong = 342;

  /**
   * AdAddRemainGameTimeDialog (343) follows AboutDialong (342), even though AccountSafeViewModel
   * (2) would sort between them. The block from 342 is ordered only within itself and is not
   * merged with the keys 1 to 341. Inside it, AdAdd, AdMore and AdRemain follow 'A' (65), 'M'
   * (77), 'R' (82).
   */
  public static final int AdAddRemainGameTimeDialog = 343;

  public static final int AdMoreGameDialog = 344;

  public static final int AdRemainGameTimeDialog = 345;

  /**
   * AgreementDialog (346) follows AdRemainGameTimeDialog (345) because 'd' (100) is below 'g'
   * (103) at the second character.
   */
  public static final int AgreementDialog = 346;

  public static final int AuthenticationDialog = 347;

  public static final int BindThirdPartViewModel = 348;

  public static final int CheckUpdateViewModel = 349;

  /**
   * The six Chest names run from 350 to 355 and the nine Christmas names from 356 to 364, because
   * 'e' (101) of 'Che' is below 'r' (114) of 'Chr'. Within each group RewardList precedes Rule
   * ('e' before 'u') and Transform precedes TwoButton ('r' before 'w').
   */
  public static final int ChestOneButtonDialog = 350;

  public static final int ChestRewardListDialog = 351;

  public static final int ChestRuleDialog = 352;

  public static final int ChestTransformDialog = 353;

  public static final int ChestTwoButtonDialog = 354;

  public static final int ChestViewModel = 355;

  public static final int ChristmasBuyDialog = 356;

  public static final int ChristmasFastUpgradesDialog = 357;

  public static final int ChristmasHistoryDialog = 358;

  public static final int ChristmasOneButtonDialog = 359;

  public static final int ChristmasResultDialog = 360;

  public static final int ChristmasRuleDialog = 361;

  public static final int ChristmasTransformDialog = 362;

  public static final int ChristmasTwoButtonDialog = 363;

  public static final int ChristmasVideoDialog = 364;

  /**
   * DressFraViewModel (365) has a lower-case twin, dressFraViewModel (425), and each case form of
   * a name is its own key.
   */
  public static final int DressFraViewModel = 365;

  public static final int ForgetPasswordDialog = 366;

  public static final int GameDetailDialog = 367;

  public static final int GameIntroduceDialog = 368;

  public static final int InboxViewModel = 369;

  public static final int IntegralDialog = 370;

  public static final int LoginDialog = 371;

  /**
   * MainActivityViewModel (372) precedes MainViewModel (373) because 'A' (65) is below 'V' (86).
   * The lower-case pair keeps the same relative order at 437 and 438.
   */
  public static final int MainActivityViewModel = 372;

  public static final int MainViewModel = 373;

  public static final int MoreGameDialog = 374;

  public static final int MoreGameModeViewModel = 375;

  public static final int MoreGameViewModel = 376;

  public static final int OneButtonDialog = 377;

  public static final int PraiseDialog = 378;

  public static final int PropagandaViewModel = 379;

  public static final int RechargeDialog = 380;

  public static final int RegisterDetailDialog = 381;

  public static final int RegisterDialog = 382;

  public static final int ScreenshotShareDialog = 383;

  public static final int SetPasswordViewModel = 384;

  public static final int SettingDialog = 385;

  /**
   * ShopCartDialog, ShopFraViewModel and ShopViewModel take 386 to 388 in the order 'C' (67), 'F'
   * (70), 'V' (86) after the shared 'Shop'.
   */
  public static final int ShopCartDialog = 386;

  public static final int ShopFraViewModel = 387;

  public static final int ShopViewModel = 388;

  public static final int StartActivityViewModel = 389;

  public static final int StartGameViewModel = 390;

  public static final int SwitchAccountDialog = 391;

  public static final int TopUpDialog = 392;

  public static final int TopUpViewModel = 393;

  /**
   * TwoButtonDialog (394) and WallowDialog (395) close the upper-case part of the second block,
   * which holds 54 names from 342 to 395.
   */
  public static final int TwoButtonDialog = 394;

  public static final int WallowDialog = 395;

  /**
   * aboutDialong opens the lower-case part at 396; the 71 names from here to 466 include
   * lower-case twins of upper-case keys, such as accountSafeViewModel (397) beside
   * AccountSafeViewModel (2).
   */
  public static final int aboutDialong = 396;

  public static final int accountSafeViewModel = 397;

  public static final int adAddRemainGameTimeDialog = 398;

  public static final int adMoreGameDialog = 399;

  public static final int adRemainGameTimeDialog = 400;

  public static final int adsGameRewardDialog = 401;

  public static final int adsTurntableDialog = 402;

  public static final int agreementDialog = 403;

  /**
   * appreciate (404) sorts between agreementDialog (403) and authenticationDialog (405) by 'g'
   * (103) < 'p' (112) < 'u' (117) at the second character.
   */
  public static final int appreciate = 404;

  public static final int authenticationDialog = 405;

  public static final int bindEmailViewModel = 406;

  public static final int bindThirdPartViewModel = 407;

  public static final int campaignGetIntegralRewardDialog = 408;

  public static final int checkUpdateViewModel = 409;

  public static final int chestOneButtonDialog = 410;

  public static final int chestRewardListDialog = 411;

  public static final int chestRuleDialog = 412;

  public static final int chestTransformDialog = 413;

  public static final int chestTwoButtonDialog = 414;

  public static final int chestViewModel = 415;

  public static final int christmasBuyDialog = 416;

  public static final int christmasFastUpgradesDialog = 417;

  public static final int christmasHistoryDialog = 418;

  public static final int christmasOneButtonDialog = 419;

  public static final int christmasResultDialog = 420;

  public static final int christmasRuleDialog = 421;

  public static final int christmasTransformDialog = 422;

  public static final int christmasTwoButtonDialog = 423;

  public static final int christmasVideoDialog = 424;

  public static final int dressFraViewModel = 425;

  public static final int dressViewModel = 426;

  /**
   * emptyText (427) and the other plain property names in this part, such as loadingMore,
   * menuType, refreshing and showEmptyView, are interleaved with the dialog and view-model names
   * by spelling alone.
   */
  public static final int emptyText = 427;

  public static final int forgetPasswordDialog = 428;

  public static final int friendViewModel = 429;

  public static final int gameDetailDialog = 430;

  public static final int gameIntroduceDialog = 431;

  public static final int inboxViewModel = 432;

  public static final int integralDialog = 433;

  /**
   * isBuySuccess (434) and buySuccess (201) are separate keys, so a change reported under one id
   * does not name the other.
   */
  public static final int isBuySuccess = 434;

  public static final int loadingMore = 435;

  public static final int loginDialog = 436;

  public static final int mainActivityViewModel = 437;

  public static final int mainViewModel = 438;

  public static final int menuType = 439;

  public static final int moreGameDialog = 440;

  public static final int moreGameModeViewModel = 441;

  public static final int moreGameViewModel = 442;

  public static final int oneButtonDialog = 443;

  public static final int praiseDialog = 444;

  public static final int praiseNumber = 445;

  public static final int propagandaViewModel = 446;

  public static final int rechargeDetailDialog = 447;

  public static final int rechargeDialog = 448;

  public static final int rechargeTipDialog = 449;

  /**
   * refreshing (450) sits between rechargeTipDialog (449) and registerDetailDialog (451) because
   * 'rec' < 'ref' < 'reg' by 'c' (99), 'f' (102) and 'g' (103).
   */
  public static final int refreshing = 450;

  public static final int registerDetailDialog = 451;

  public static final int registerDialog = 452;

  public static final int screenshotShareDialog = 453;

  public static final int setPasswordViewModel = 454;

  public static final int settingDialog = 455;

  public static final int shopCartDialog = 456;

  public static final int shopFraViewModel = 457;

  public static final int shopViewModel = 458;

  /**
   * showEmptyView (459) comes after shopViewModel (458) because 'p' (112) is below 'w' (119) at
   * the fourth character.
   */
  public static final int showEmptyView = 459;

  public static final int startActivityViewModel = 460;

  public static final int startGameViewModel = 461;

  public static final int switchAccountDialog = 462;

  public static final int topUpDialog = 463;

  public static final int topUpViewModel = 464;

  public static final int twoButtonDialog = 465;

  /**
   * wallowDialog holds the highest key, 466, so an array indexed by these keys needs a length of
   * 467.
   */
  public static final int wallowDialog = 466;
}
