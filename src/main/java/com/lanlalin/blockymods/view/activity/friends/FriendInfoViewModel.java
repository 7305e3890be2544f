/*
 * Drives a user profile screen through data binding. It holds the shown Friend, the entry context
 * (FriendActivityIntentInfo) and the observable fields the layout reads, and it routes click
 * commands to helpers for chatting, friend requests, alias, deleting, blacklisting and reporting.
 * The constructor and updateWith fill default name items and call refreshAll, which formats the
 * details, rebuilds the two career items and posts tab setup. updateWith also fetches the server
 * profile, which can rewrite the intent type before refreshing again and loading the worn
 * decoration. A stack of intent infos tracks nested entries, and lifecycle hooks attach the shared
 * dress view to the left frame.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FriendsBinding3;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.utils.DefaultItemUtils;
import com.lanlalin.blockymods.utils.FollowEventReporter;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.main.FriendGameEnterHelper;
import com.lanlalin.blockymods.view.fragment.report.ReportFragment;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.StatusBean;
import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.utils.PlatformClickReporter;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.utils.decorateinfo.DecorateModelBean;
import com.lanlalin.center.view.dialog.BottomMenuDialog;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.clothelogic.ClotheRefresher;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.UserGameCareerInfo;
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo;
import com.lanlalin.repository.RepositoryProvider;

import java.util.Stack;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FriendInfoViewModel extends ViewModel {

	private Activity activity;
	private FriendsBinding3 binding;
	private FriendActivityIntentInfo intentInfo;
	/**
	 * Numeric entry source. reportEntrySource maps it to report codes, and onFriendAction
	 * overwrites it with the intent's form source when that is nonzero.
	 */
	private int entrySource;
	/**
	 * Tab titles by index: index 0 is the month tab and index 1 the whole career tab, matching the
	 * indexes 0 and 1 given to CareerInfoItemViewModel in loadCareerInfo.
	 */
	private final int[] tabTitleIds = {R.string.account_month, R.string.friend_match_whole};
	public FriendListLayout friendTabs = new FriendListLayout();

	/**
	 * One entry per profile context. The constructor pushes the first entry, so a size of 1 means
	 * the root. goBack and openTribe treat a larger stack as nested, and onTribePopped pops
	 * entries and re-renders the new top.
	 */
	public Stack<FriendActivityIntentInfo> activityStack = new Stack<>();

	private FriendActionHelper friendActions;
	/**
	 * Taken from the loaded profile and checked by isOtherSameRegion before a friend request is
	 * sent. It stays null until loadFriendDetails succeeds.
	 */
	private String region;
	/**
	 * Kept so setupTabs can remove its previous listener before adding a new one. Every refreshAll
	 * posts setupTabs again, so without the removal the listeners would pile up.
	 */
	private TabLayout.OnTabSelectedListener tabSelectedListener;

	public ObservableField<Friend> friend = new ObservableField<>();
	public ObservableField<String> title = new ObservableField<>("");
	public ObservableField<String> subtitle = new ObservableField<>("");

	public ObservableField<Boolean> actionButtonVisible = new ObservableField<>(false);
	public ObservableField<Boolean> showProfileTip = new ObservableField<>(false);
	public ObservableField<Boolean> isLoading = new ObservableField<>(false);
	public ObservableField<StatusBean> statusBean = new ObservableField<>();
	public ObservableField<Boolean> decorationLoaded = new ObservableField<>(false);
	/**
	 * The same field instance is handed to FriendDressListModel and the gaming status helper, so
	 * setting it here is visible to both.
	 */
	public ObservableField<Long> friendId = new ObservableField<>(0L);

	/**
	 * Refilled with default items before each refresh and shared with the dress list model.
	 */
	private ObservableMap<Long, String> nameMap = new ObservableArrayMap<>();
	public ObservableMap<Long, String> decorationNameMap = new ObservableArrayMap<>();
	public FriendDressListModel dressMeViewModel;

	public ReplyCommand onBackClick = new ReplyCommand<>(this::goBack);

	public ReplyCommand onMoreClick = new ReplyCommand<>(this::showMoreMenu);

	public ReplyCommand onTribeClick = new ReplyCommand<>(this::openTribe);

	public ReplyCommand onActionClick = new ReplyCommand<>(this::onFriendAction);

	public ReplyCommand onDecorateClick = new ReplyCommand<>(this::onDecorateClicked);

	public ReplyCommand onAvatarClick = new ReplyCommand<>(this::onAvatarClicked);

	public ObservableList<CareerInfoItemViewModel> careerItems = new ObservableArrayList<>();

	public ItemBinding<ListItemViewModel<CareerInfoItemViewModel>> careerItemBinding =
			ItemBinding.of(this::bindCareerItem);

	public ObservableField<Boolean> avatarPreviewVisible = new ObservableField<>(false);

	public ReplyCommand onCloseAvatar = new ReplyCommand<>(this::hideAvatar);

	public FriendInfoViewModel(Activity activity, FriendsBinding3 binding,
							   FriendActivityIntentInfo info, Friend friend, int source) {
		this.activity = activity;
		this.binding = binding;
		this.intentInfo = info;
		this.friend.set(friend);
		this.entrySource = source;
		this.friendActions = new FriendActionHelper();
		// Built with the shared maps and friendId field. updateWith builds a fresh one for each
		// new profile.
		this.dressMeViewModel = new FriendDressListModel(activity, R.string.dress_me_no_dress,
				nameMap, decorationNameMap, friendId);

		// With a null info nothing is loaded, the stack stays empty and friendId stays 0.
		if (info != null) {
			activityStack.push(info);
			friendId.set(info.getFriendId());
			DefaultItemUtils.fillDefaultItems(nameMap, false);
			refreshAll();
			new FriendGamingStatusHelper().loadFriendGamingStatus(activity, friendId, isLoading,
					info.getType(), subtitle, statusBean);
		}
	}

	/**
	 * Maps the entry source to an analytics event and an add-friend report code. For example,
	 * source 5 sends "add_filter_fri" plus code 6, sources 8, 9 and 10 send only codes 1, 3 and 2,
	 * and any other source reports nothing. It is called only after a friend request is sent.
	 */
	private void reportEntrySource() {
		switch (entrySource) {
			case 4:
				ReportDataAdapter.onEvent(activity, "click_add_friend", "Friend Detail Page");
				FriendReporter.reportAddFriend(7, friendId.get());
				break;
			case 5:
				ReportDataAdapter.onEvent(activity, "add_filter_fri", "Friend Detail Page");
				FriendReporter.reportAddFriend(6, friendId.get());
				break;
			case 6:
				ReportDataAdapter.onEvent(activity, "chat_search_add_friend", "Friend Detail Page");
				FriendReporter.reportAddFriend(5, friendId.get());
				break;
			case 8:
				FriendReporter.reportAddFriend(1, friendId.get());
				break;
			case 9:
				FriendReporter.reportAddFriend(3, friendId.get());
				break;
			case 10:
				FriendReporter.reportAddFriend(2, friendId.get());
				break;
			default:
				break;
		}
	}

	private void bindCareerItem(ItemBinding itemBinding, int position,
								ListItemViewModel<CareerInfoItemViewModel> model) {
		// Every career item uses the same layout under binding variable id 58. The position and
		// the model are ignored.
		itemBinding.set(58, R.layout.item_friend_match_career);
	}

	/**
	 * Does nothing for a user with clan id 0. When the screen was entered from source 1, or a
	 * profile is stacked above the root, it goes back through goBack instead of launching another
	 * tribe detail page.
	 */
	private void openTribe() {
		if (friend.get().getClanId() == 0) {
			return;
		}
		if (entrySource == 1) {
			goBack();
			return;
		} else if (activityStack.size() > 1) {
			goBack();
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putLong("tribe.clan.id", friend.get().getClanId());
		bundle.putInt("from.page", 3);
		TemplateLauncher.startTemplateWithExtras(activity, TribeDetailFragment.class,
				activity.getString(R.string.tribe_detail), bundle);
	}

	private void hideAvatar() {
		avatarPreviewVisible.set(false);
	}

	/**
	 * Tapping your own avatar opens the bridge and reports the click. Tapping someone else's
	 * avatar opens the preview, but only when a picture URL exists.
	 */
	private void onAvatarClicked() {
		if (isSelf()) {
			AppBridgeManager.startBridge(activity);
			PlatformClickReporter.reportAction(40);
			ReportDataAdapter.onEvent(activity, "click_avatar");
		} else if (!TextUtils.isEmpty(friend.get().getPicUrl())) {
			avatarPreviewVisible.set(true);
		}
	}

	/**
	 * Entering the game needs a loaded status and a nonzero friend id, and it is abandoned when
	 * the OpenGL check asks for it. The join report still runs in every case except that early
	 * return.
	 */
	private void onDecorateClicked() {
		if (statusBean.get() != null && friendId != null && friendId.get() != 0) {
			if (DeviceInfoUtils.needCheckOpenGl(activity)) {
				return;
			}
			FriendGameEnterHelper.enterGame(activity, friendId.get(), statusBean.get(), false, true, false);
		}
		FollowEventReporter.reportUserInfoJoin(activity);
	}

	/**
	 * Wraps the details text in the details format string and substitutes the no-details text when
	 * it is empty. A null friend is replaced by an empty Friend, so loadCareerInfo, which runs
	 * next in refreshAll, has an object to read.
	 */
	private void refreshDetails() {
		if (friend.get() != null) {
			if (TextUtils.isEmpty(friend.get().getDetails())) {
				friend.get().setDetails(activity.getString(R.string.more_fragment_details,
						activity.getString(R.string.more_fragment_no_details)));
			} else {
				friend.get().setDetails(activity.getString(R.string.more_fragment_details,
						friend.get().getDetails()));
			}

			updateProfileTip();

		} else {
			this.friend.set(new Friend());

		}
	}

	/**
	 * On success the profile is cached and the intent type is corrected to the real relation. A
	 * friend turns types 1 and 2 into 0. A non-friend who is not the current user turns types 0, 1
	 * and 3 into 2. For example, an incoming request (type 1) from someone who is already a friend
	 * becomes type 0, so the button then reads send message. Errors only show a tip, and the old
	 * state stays.
	 */
	private void loadFriendDetails(long friendId) {
		FriendApi.friendDetails(activity, friendId, new OnResponseListener<Friend>() {
			@Override
			public void onSuccess(Friend response) {
				if (response != null) {
					FriendCacheManager.getInstance().saveFriend(response);
					if (response.isFriend()) {
						if (intentInfo.getType() == 2
								|| intentInfo.getType() == 1) {
							intentInfo.setType(0);
						}

						// Only confirmed friends are written to the friend repository. Other
						// profiles go only to the cache above.
						RepositoryProvider.getFriendRepository(activity).saveFriend(response);

					} else if (response.getUserId() != AccountCenter.newInstance().userId.get().longValue()) {
						if (intentInfo.getType() == 0 ||
								intentInfo.getType() == 3 ||
								intentInfo.getType() == 1) {
							intentInfo.setType(2);
						}
					}

					friend.set(response);
					region = response.getRegion();
					RongIMLogic.updateUserPortrait(response.getPicUrl(), response.getNickName(),
							String.valueOf(intentInfo.getFriendId()));
					// Re-renders with the fetched friend, region and corrected type.
					refreshAll();
				} else {
					// A null response keeps the current friend but still rebuilds the career items
					// and tabs.
					loadCareerInfo();
					binding.tabLayout.post(FriendInfoViewModel.this::setupTabs);
				}

				// Runs for both null and non-null responses. After a null response it uses
				// whatever friend is already set.
				loadDecoration();
			}

			@Override
			public void onError(int code, String message) {
				FriendOnError.showErrorTip(activity, code);
			}

			@Override
			public void onServerError(int code) {
				ServerOnError.showOnServerError(activity, code);
			}
		});
	}

	/**
	 * Asks the clothing cache for the dresses this user currently wears, keyed by user id and sex.
	 * The result arrives in onDecorationLoaded.
	 */
	private void loadDecoration() {
		ClothingInfoCache.INSTANCE.loadUsingDresses(friend.get().getUserId(), "", friend.get().getSex(), this::onDecorationLoaded);
	}

	private boolean isSelf() {
		return AccountCenter.newInstance().userId.get().longValue() == friend.get().getUserId();
	}

	/**
	 * The default model selects the dress layer by sex. Any other model uses the headshot path
	 * from the decorate map, and a model number missing from that map leaves the theme unchanged.
	 * decorationLoaded becomes true in every branch, even with null info, and a null model number
	 * is restored as "1".
	 */
	private Unit onDecorationLoaded(OthersDecorationUsingInfo info) {
		if (info != null) {
			if (DecorateManager.INSTANCE.isDefaultModel(info.getModelNumber())) {
				DressManager.setDressLayer(friend.get().getSex());
			} else {
				DecorateModelBean model = DecorateManager.INSTANCE.getDecorateMap().get(info.getModelNumber());
				if (model != null) {
					DressManager.setDressTheme(model.getHeadShotPath());
				}
			}
			decorationLoaded.set(true);
			ClotheRefresher.INSTANCE.setRestoreReady(info.getModelNumber() == null ? "1" : info.getModelNumber(), true, friend.get().getSex());
		} else {
			decorationLoaded.set(true);
		}
		return null;
	}

	/**
	 * At the root this finishes the activity unless it is already finishing. Deeper in the stack
	 * it opens the tribe detail page for the current friend's clan and schedules onTribePopped 400
	 * ms later.
	 */
	public void goBack() {
		if (activityStack.size() == 1) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		} else {
			Bundle bundle = new Bundle();
			bundle.putLong("tribe.clan.id", friend.get().getClanId());
			bundle.putInt("from.page", 3);
			TemplateLauncher.startTemplateWithExtras(activity, TribeDetailFragment.class,
					activity.getString(R.string.tribe_detail), bundle);
			// Applied right after the start call so the new page slides in from the left.
			activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			// After the transition, drop the current entry and show the previous one.
			Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onTribePopped);
		}
	}

	/**
	 * Pops the current entry and, if any remain, re-renders the new top with a null friend so
	 * updateWith refetches it. For example, [A, B] becomes [A] and then A is reloaded. The empty
	 * checks keep Stack.pop and peek from throwing.
	 */
	private void onTribePopped(Long aLong) {
		if (!activityStack.empty()) {
			activityStack.pop();
		}

		if (!activityStack.empty()) {
			updateWith(activity, entrySource, activityStack.peek(), null);
		}
	}

	/**
	 * The bottom menu is cancelled right after the confirm dialog is shown, so only the confirm
	 * dialog stays. The action runs only on the dialog's sure button.
	 */
	private void showBlacklistConfirm(BottomMenuDialog bottomMenuDialog) {
		new HtmlTwoButtonDialog(activity)
				.setDetailsRes(R.string.item_add_blacklist)
				.setSureListener(this::removeFromBlacklist)
				.show();
		bottomMenuDialog.cancel();
	}

	/**
	 * The helper receives both the intent info and the current friend, so the alias dialog works
	 * on the profile now shown.
	 */
	private void onAliasClicked(BottomMenuDialog bottomMenuDialog) {
		friendActions.showAliasDialog(activity, intentInfo, friend.get());
		bottomMenuDialog.cancel();
	}

	private void deleteFriend() {
		friendActions.deleteFriend(activity, intentInfo.getFriendId());
	}

	/**
	 * Same pattern as the other confirm menus: the delete itself runs only from the dialog's sure
	 * listener.
	 */
	private void showDeleteConfirm(BottomMenuDialog bottomMenuDialog) {
		new HtmlTwoButtonDialog(activity)
				.setDetailsRes(R.string.friend_delete_detail)
				.setSureListener(this::deleteFriend)
				.show();
		bottomMenuDialog.cancel();
	}

	private void addToBlacklist() {
		friendActions.addToBlacklist(activity, intentInfo.getFriendId());
	}

	private void showBlacklistAddConfirm(BottomMenuDialog bottomMenuDialog) {
		new HtmlTwoButtonDialog(activity)
				.setDetailsRes(R.string.friend_add_blacklist_detail)
				.setSureListener(this::addToBlacklist)
				.show();
		bottomMenuDialog.cancel();
	}

	/**
	 * Opens the report page for this user at report location 2. It differs from reportStranger
	 * only in the chat-click report code: 1 here, 2 there.
	 */
	private void reportFriend(BottomMenuDialog bottomMenuDialog) {
		Bundle bundle = new Bundle();
		bundle.putLong("report.user.id", friend.get().getUserId());
		bundle.putInt("report.location", 2);
		TemplateLauncher.startTemplateWithExtras(activity, ReportFragment.class,
				activity.getString(R.string.report), bundle);
		bottomMenuDialog.cancel();
		FriendReporter.reportChatClick(1, friend.get().getUserId());
	}

	private void reportStranger(BottomMenuDialog bottomMenuDialog) {
		Bundle bundle = new Bundle();
		bundle.putLong("report.user.id", friend.get().getUserId());
		bundle.putInt("report.location", 2);
		TemplateLauncher.startTemplateWithExtras(activity, ReportFragment.class,
				activity.getString(R.string.report), bundle);
		bottomMenuDialog.cancel();
		FriendReporter.reportChatClick(2, friend.get().getUserId());
	}

	private void removeFromBlacklist() {
		friendActions.addToBlacklist(activity, intentInfo.getFriendId());
	}

	/**
	 * Passed to attachDressView as a callback. It clears decorationLoaded.
	 */
	private void hideProfileTip() {
		decorationLoaded.set(false);
	}

	/**
	 * Passed to attachDressView as a callback. It refetches the profile for the current intent's
	 * friend id.
	 */
	private void reloadFriend() {
		loadFriendDetails(intentInfo.getFriendId());
	}

	/**
	 * Three menus depending on the relation: your own profile opens personal details; a friend
	 * gets alias, delete, blacklist, report and cancel; anyone else gets report, blacklist and
	 * cancel.
	 */
	private void showMoreMenu() {
		if (isSelf()) {
			TemplateLauncher.startTemplateSimple(activity, UpdateUserInfoFragment.class,
					activity.getString(R.string.item_view_personal_details));
			ReportDataAdapter.onEvent(activity, "more_persinfo_set");

		} else if (friend.get().isFriend()) {
			ReportDataAdapter.onEvent(activity, "friend_info_click_more", FriendReporter.buildFriendParams(friendId.get()));
			new BottomMenuDialog(activity)
					.addTextItem(activity.getString(R.string.add_friend_alias), this::onAliasClicked)
					.addTextItem(activity.getString(R.string.delete_friend), this::showDeleteConfirm)
					.addTextItem(activity.getString(R.string.item_add_blacklist), this::showBlacklistAddConfirm)
					.addTextItem(activity.getString(R.string.report), this::reportFriend)
					.addTextItem(activity.getString(R.string.cancel), Dialog::cancel).show();

		} else {
			new BottomMenuDialog(activity).addTextItem(activity.getString(R.string.report),
					this::reportStranger)
					.addTextItem(activity.getString(R.string.item_add_blacklist), this::showBlacklistConfirm)
					.addTextItem(activity.getString(R.string.cancel),  Dialog::cancel).show();
		}
	}

	/**
	 * The action follows the intent type that loadCareerInfo also uses for the button title. Type
	 * 1 accepts a request, type 2 sends one, types 0 and 3 open a chat, and any other type does
	 * nothing.
	 */
	private void onFriendAction() {
		switch (intentInfo.getType()) {
			case 1:
				friendActions.acceptFriendRequest(activity, intentInfo.getFriendId());
				break;
			case 2:
				FriendEvent.INSTANCE.reportFriendAddAction(activity, 7, FriendEvent.INSTANCE.getSource(), "Friend Detail Page", intentInfo.getFriendId() + "", null);
				// Requests are sent only within the same region. Otherwise a dialog explains why
				// the friend cannot be added.
				if (AccountCenter.newInstance().isOtherSameRegion(region)) {
					// A nonzero form source from the intent takes precedence, so both the request
					// and reportEntrySource use it.
					if (intentInfo.getFormSource() != 0) {
						entrySource = intentInfo.getFormSource();
					}
					friendActions.sendFriendRequest(
							activity,
							intentInfo.getFriendId(),
							entrySource,
							activity.getString(R.string.send_apply_for_friend_msg),
							null
					);
					reportEntrySource();
				} else {
					new HtmlTwoButtonDialog(activity).setDetailsHtml(activity.getResources().getString(R.string.not_same_region_cannot_add_friend)).show();
				}
				break;
			case 0:
			case 3:
				friendActions.startChatWithFriend(activity, intentInfo, friend.get());
				break;
			default:
				break;
		}
	}

	/**
	 * Adds one tab per career item, links the tabs to the view pager and then styles each tab with
	 * a custom text view. The first tab starts bold in the primary color.
	 */
	private void setupTabs() {
		if (careerItems == null) {
			return;
		}
		for (int i = 0; i < careerItems.size(); i++) {
			binding.tabLayout.addTab(binding.tabLayout.newTab());
		}

		binding.tabLayout.setupWithViewPager(binding.viewPager);

		for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
			// Titles are set only when the layout has at least as many tabs as titles. With fewer
			// tabs, every tab is left unstyled.
			if (tab == null || tabTitleIds.length > binding.tabLayout.getTabCount()) {
				continue;
			}
			tab.setCustomView(R.layout.base_tab_text_item);
			if (i == 0) {
				TextView textView = (TextView) tab.getCustomView();
				if (textView != null) {
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
				}
			}
			tab.setText(tabTitleIds[i]);
		}
		binding.tabLayout.setTabTextColors(
				ContextCompat.getColor(activity, R.color.textColorSecondary),
				ContextCompat.getColor(activity, R.color.textColorPrimary));
		binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, R.color.colorAccent));
		binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
		// Selection switches a tab to bold primary text, and deselection back to normal secondary
		// text, matching the initial styling of tab 0.
		tabSelectedListener = new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				TextView textView = (TextView) tab.getCustomView();
				if (textView != null) {
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				TextView textView = (TextView) tab.getCustomView();
				if (textView != null) {
					textView.setTypeface(Typeface.DEFAULT);
					textView.setTextColor(activity.getResources().getColor(R.color.textColorSecondary));
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		};
		binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
	}

	private void updateProfileTip() {
		// Shown only on your own profile, and only while your profile is incomplete.
		showProfileTip.set(isSelf() && !AccountCenter.newInstance().isProfileComplete());
	}

	/**
	 * Rebuilds the month item (index 0) and the career item (index 1). Without game data both get
	 * empty infos.
	 */
	private void loadCareerInfo() {
		careerItems.clear();
		// Without game time this month but with career time, the career tab is selected instead.
		if (friend.get().getUserGameDataResponse() == null) {
			careerItems.add(new CareerInfoItemViewModel(activity, 0,
					new UserGameCareerInfo()));
			careerItems.add(new CareerInfoItemViewModel(activity, 1,
					new UserGameCareerInfo()));
		} else {
			UserGameCareerInfo monthInfo = friend.get().getUserGameDataResponse().getUserGameMonthInfo();
			UserGameCareerInfo careerInfo = friend.get().getUserGameDataResponse().getUserGameCareerInfo();
			careerItems.add(new CareerInfoItemViewModel(activity, 0, monthInfo));
			careerItems.add(new CareerInfoItemViewModel(activity, 1, careerInfo));
			// Example: month info with total time 0 and career total 120 selects tab 1. A null
			// month info with a positive career total also selects tab 1.
			if ((monthInfo == null && careerInfo != null && careerInfo.getTotalTime() > 0)
					|| (monthInfo != null && monthInfo.getTotalTime() == 0 && careerInfo != null && careerInfo.getTotalTime() > 0)) {
				binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
			}
		}

		// Sets the button title by intent type. Any other type leaves the previous visibility and
		// title unchanged.
		switch (intentInfo.getType()) {
			case 0:
			case 3:
				actionButtonVisible.set(true);
				title.set(activity.getString(R.string.send_message));
				break;
			case 2:
				actionButtonVisible.set(true);
				title.set(activity.getString(R.string.add_friend));
				break;
			case 1:
				actionButtonVisible.set(true);
				title.set(activity.getString(R.string.pass_friend_verify));
				break;
			default:
				break;
		}
	}

	/**
	 * Details must come first because refreshDetails may replace a null friend, which
	 * loadCareerInfo then reads. Tab setup is posted to run later on the tab layout's UI queue.
	 */
	private void refreshAll() {
		refreshDetails();
		loadCareerInfo();
		binding.tabLayout.post(this::setupTabs);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Empties the profile stack so no stale entries remain after the screen is destroyed.
		activityStack.clear();
		Log.e("FriendInfoViewModel","onDestroy ==============================");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only when the activity is finishing: decorationLoaded is cleared and a call is posted
		// that attaches the shared dress group to the left frame.
		if (activity != null && activity.isFinishing()) {
			decorationLoaded.set(false);
			if (binding != null && binding.getRoot() != null) {
				binding.getRoot().post(new Runnable() {
					@Override
					public void run() {
						DressManager.attachDressGroup(binding.leftFrame, getClass(), false);
					}
				});
			}
		}
		Log.e("FriendInfoViewModel", "onPause ==============================");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. It turns auto play off, sets decorate index 2 and reattaches the
		// dress view to the left frame, passing hideProfileTip and reloadFriend as its callbacks.
		DressManager.setAutoPlay(false);
		DecorateManager.INSTANCE.setCurrentIndex(2);
		DressManager.attachDressView(binding.leftFrame, getClass(), false, "",
				this::hideProfileTip, this::reloadFriend);
	}

	/**
	 * Re-targets this model at another profile without pushing onto the stack, so callers manage
	 * the stack themselves. The binding is kept, while the activity, intent, friend, source and
	 * dress list model are replaced. A null friend becomes an empty Friend in refreshDetails until
	 * loadFriendDetails succeeds.
	 */
	public void updateWith(Activity activity, int source, FriendActivityIntentInfo info, Friend f) {

		this.activity = activity;
		this.intentInfo = info;
		this.friend.set(f);
		this.entrySource = source;
		this.dressMeViewModel = new FriendDressListModel(activity, R.string.dress_me_no_dress,
				nameMap, decorationNameMap, friendId);

		if (info != null) {
			friendId.set(info.getFriendId());
			DefaultItemUtils.fillDefaultItems(nameMap, false);
			refreshAll();

			// Tells listeners on this token to refresh the detail list for the new profile before
			// the profile is fetched.
			Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.detail.list");
			loadFriendDetails(info.getFriendId());
			new FriendGamingStatusHelper().loadFriendGamingStatus(activity, friendId, isLoading,
					info.getType(), subtitle, statusBean);
		}
	}
}
