package com.lanlalin.imchat.ui.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.businessevent.im.BirthdayGuideReporter;
import com.lanlalin.center.config.SharedConstant;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.MainServiceManager;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.EdgeToEdgeUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.TextEllipsizeUtil;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.entity.GroupNameModify;
import com.lanlalin.imchat.ui.dialog.GroupNoticeDialog;
import com.lanlalin.imchat.ui.fragment.ConversationFragmentEx;
import com.lanlalin.imchat.ui.fragment.team.TeamFragment;
import com.lanlalin.imchat.ui.dialog.LoadingDialog;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.publicservice.model.PublicServiceProfile;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import rx.functions.Action1;

public class ConversationActivity extends BaseRongActivity {

    private static final String TAG = ConversationActivity.class.getSimpleName();
    public static final int SET_TARGET_ID_TITLE = 0;
    public static final int SET_TEXT_TYPING_TITLE = 1;
    public static final int SET_VOICE_TYPING_TITLE = 2;

    private final String TextTypingTitle = "对方正在输入...";
    private final String VoiceTypingTitle = "对方正在讲话...";
    private String mTargetId;

    private String title;
    private TextView tv_announce,tv_goto_birthday,tvFriendStatus;
    private ConversationType mConversationType;
    private LoadingDialog mDialog;
    private ImageButton rightButton;

    private boolean isTribeGroup = true;

    private Handler mHandler;
    private int memberNum = 0;
    private int outsideMsgNum = 0;
    private ImageView iv_arrow;
    private FrameLayout fl_team_game;
    private boolean isBetaTesting = false;
    private ConversationFragmentEx fragment;
    private RelativeLayout layout_announce,layout_set_birthday;
    private ImageView iv_close;
    int closeTimes = 0;
    Context mContext;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is configured before super.onCreate and before the layout is inflated.
        EdgeToEdgeUtils.INSTANCE.setupEdgeToEdgeWithCheck(this, false, false);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conversation);
        preventViewAutoFill();
        mDialog = new LoadingDialog(this);
        layout_announce = (RelativeLayout)findViewById(R.id.ll_annouce);
        iv_arrow = (ImageView)findViewById(R.id.iv_announce_arrow);
        layout_announce.setVisibility(View.GONE);
         tv_announce = (TextView) findViewById(R.id.tv_announce_msg);
         fl_team_game = (FrameLayout) findViewById(R.id.fl_team_game);
         tvFriendStatus = (TextView) findViewById(R.id.tv_status);
         tv_goto_birthday = (TextView) findViewById(R.id.tv_goto_birthday);
         layout_set_birthday = (RelativeLayout) findViewById(R.id.layout_set_birthday);
         iv_close = (ImageView) findViewById(R.id.iv_close);
         mContext = this;

        rightButton = getHeadRightButton();
        Intent intent = getIntent();
        // With no intent, no messenger tokens are registered and mConversationType stays null;
        // setActionBarTitle returns early on a null type.
        if (intent == null) {
            return;
        }

        initMessenger();

        mTargetId = intent.getStringExtra("targetId");

        // This target id closes the screen before the conversation type is even read.
        if (mTargetId != null && mTargetId.equals("10000")) {
            finish();
            return;
        }

        // A missing type throws a NullPointerException and an unknown name throws
        // IllegalArgumentException from valueOf; both end the screen. Locale.US keeps the
        // upper-casing of enum names independent of the device language.
        try {
            String type = intent.getStringExtra("ConversationType");
            mConversationType = ConversationType.valueOf(type.toUpperCase(Locale.US));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        title = intent.getStringExtra("title");
        memberNum = intent.getIntExtra("memberNum", 0);
        isTribeGroup = intent.getBooleanExtra("isTribe", true);

        setActionBarTitle(mConversationType, mTargetId);
        // Only non-tribe groups get a visible menu button, the group-info click and the unread
        // badge; tribe groups only get their icon changed here.
        if (mConversationType.equals(ConversationType.GROUP)) {
            rightButton.setImageDrawable(getResources().getDrawable(R.drawable.icon2_menu));
            if (!isTribeGroup) {
                rightButton.setImageDrawable(getResources().getDrawable(R.mipmap.common_ic_more));
                rightButton.setVisibility(View.VISIBLE);
                getUnReadCount();
            }
        } else if (ConversationType.PRIVATE.equals(mConversationType)) {
            rightButton.setImageResource(R.mipmap.common_ic_more);
            rightButton.setVisibility(View.VISIBLE);

            rightButton.setOnClickListener(v -> Messenger.getDefault().send(new Pair<>(mTargetId, title),
                    "token.start.private.info"));
        } else if (mConversationType.equals(ConversationType.PUBLIC_SERVICE)
                | mConversationType.equals(ConversationType.DISCUSSION)) {
            rightButton.setBackground(getResources().getDrawable(R.drawable.icon1_menu));
        } else {
            rightButton.setVisibility(View.GONE);
            rightButton.setClickable(false);
        }

        // Non-tribe groups also rebind the left header button so it finishes directly.
        if (mConversationType.equals(ConversationType.GROUP) && !isTribeGroup) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Messenger.getDefault().send(mTargetId, "token.start.group.info");
                }
            });

            getHeadLeftButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }

        if (mConversationType.equals(ConversationType.PRIVATE)) {
            setPrivateGoToBirthDay();
            setFriendStatus();
        }
        enterTeamGame(intent);
        isPushMessage(intent);

        // The handler is built on the thread running onCreate, so the title changes it makes run
        // on the main thread whichever thread the typing callback uses.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SET_TARGET_ID_TITLE:
                        setActionBarTitle(mConversationType, mTargetId);
                        break;
                    case SET_TEXT_TYPING_TITLE:
                        setTitle(TextTypingTitle);
                        break;
                    case SET_VOICE_TYPING_TITLE:
                        setTitle(VoiceTypingTitle);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // This listener is static on the client, so only the most recent conversation screen
        // receives typing events; onDestroy clears it.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(ConversationType type, String targetId,
                                              Collection<TypingStatus> typingStatusSet) {
                // 当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.equals(mConversationType) && targetId.equals(mTargetId)) {
                    // count表示当前会话中正在输入的用户数量
                    int count = typingStatusSet.size();
                    // Only the first typing status is read. A content type other than text or
                    // voice leaves the current title unchanged; an empty set restores the normal
                    // title.
                    if (count > 0) {
                        TypingStatus status = typingStatusSet.iterator().next();
                        String objectName = status.getTypingContentType();
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

                        if (objectName.equals(textTag.value())) {
                            mHandler.sendEmptyMessage(SET_TEXT_TYPING_TITLE);
                        } else if (objectName.equals(voiceTag.value())) {
                            mHandler.sendEmptyMessage(SET_VOICE_TYPING_TITLE);
                        }
                    } else {
                        mHandler.sendEmptyMessage(SET_TARGET_ID_TITLE);
                    }
                }
            }
        });
        ReportDataAdapter.onEvent(this, "enter_rong_chat", mConversationType.getName());
        if (mConversationType == io.rong.imlib.model.Conversation.ConversationType.PRIVATE) {
            ReportDataAdapter.onEvent(this, "friend_chat_display");
        } else if (mConversationType == io.rong.imlib.model.Conversation.ConversationType.GROUP){
            if (isTribeGroup) {
                ReportDataAdapter.onEvent(this, "tribe_chat_display");
            } else {
                ReportDataAdapter.onEvent(this, "group_chat_display");
            }
        }
    }

    /**
     * The status lookup runs only for all-digit target ids, because the callback parses the id
     * with Long.parseLong.
     */
    private void setFriendStatus() {
        if (!TextUtils.isEmpty(mTargetId)) {
            boolean isNumber = true;
            for (int i = 0; i < mTargetId.length(); i++) {
                if (!Character.isDigit(mTargetId.charAt(i))) {
                    isNumber = false;
                    break;
                }
            }
            if (isNumber) {
                RepositoryProvider.getFriendRepository(this)
                        .loadFriends(new FriendCallbacks.FriendsLoadListener() {

                            @Override
                            public void onFriendsLoaded(List<Friend> listFriends) {
                                if (tvFriendStatus != null) {
                                    long targetId=Long.parseLong(mTargetId);
                                    // This target id gets a fixed status text and online colour
                                    // without checking the friend list.
                                    if (32 == targetId) {
                                        tvFriendStatus.setText(ViewReturnTextUtils.getOnlineStatusText(10, null, null));
                                        tvFriendStatus.setTextColor(ContextCompat.getColor(BaseApplication.getContext(),
                                                R.color.base_friend_status_online));
                                    } else {
                                        if (listFriends != null && listFriends.size() > 0) {
                                            // The loop does not stop at a match, so the last
                                            // friend with this id sets the text. With no match, an
                                            // empty list or an error, the status view keeps its
                                            // previous content.
                                            for (Friend friend : listFriends) {
                                                if (friend.getUserId() == targetId) {
                                                    tvFriendStatus.setText(ViewReturnTextUtils.getOnlineStatusText(friend.getTotalStatus(), friend.getGameName(), friend.getRegion()));
                                                    tvFriendStatus.setTextColor(ViewReturnTextUtils.getFriendStatusColor(friend.getTotalStatus(), friend.getRegion()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorCode, String message) {

                            }
                        });
            }
        }
    }

    /**
     * The birthday banner shows only while the account has no birthday, has closed it fewer than 3
     * times, and has not closed it today. Both keys are prefixed with the user id, so counts are
     * per account.
     */
    void setPrivateGoToBirthDay() {
        if (mContext == null) {
            return;
        }
        try {
            closeTimes = SharedUtils.getInt(mContext, AccountCenter.newInstance().userId.get() + "set.birthday.close.times");
            if (TextUtils.isEmpty(AccountCenter.newInstance().birthday.get()) && closeTimes < 3 && !AppUtils.isTodayRecorded(mContext, AccountCenter.newInstance().userId.get() + "set.birthday.close.date")) {//条件都符合时，显示
                //曝光
                BirthdayGuideReporter.INSTANCE.reportBirthdayGuideOne(mContext);
                layout_set_birthday.setVisibility(View.VISIBLE);
                //点击去完善
                tv_goto_birthday.setOnClickListener(v -> {
                    //点击
                    BirthdayGuideReporter.INSTANCE.reportBirthdayGuideTwo(mContext);
                    Bundle bundle = new Bundle();
                    bundle.putString("user_info_source_bundle_key", "set_birthday_user_info_source");
                    MainServiceManager.openMainWithBundle(ConversationActivity.this, bundle);
                });
                //关闭
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭
                        BirthdayGuideReporter.INSTANCE.reportBirthdayGuideThree(mContext);
                        // Each close stores the count and today's date as yyyy.MM.dd, which hides
                        // the banner for the rest of the day. Example: the third close stores 3,
                        // sends the last report, and the banner never shows again for this
                        // account.
                        closeTimes = closeTimes + 1;
                        SharedUtils.putInt(mContext, AccountCenter.newInstance().userId.get() + "set.birthday.close.times", closeTimes);
                        SharedUtils.putString(mContext, AccountCenter.newInstance().userId.get() + "set.birthday.close.date", DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy.MM.dd"));
                        layout_set_birthday.setVisibility(View.GONE);
                        if (closeTimes == 3) {
                            //最后一次
                            BirthdayGuideReporter.INSTANCE.reportBirthdayGuideLast(mContext);
                        }
                    }
                });
            } else {
                layout_set_birthday.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    @Override
    boolean isBetaTesting() {
        return isBetaTesting;
    }

    private void preventViewAutoFill() {
        // Autofill is turned off for the whole window tree only on API 27 (O_MR1).
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    private void initMessenger() {
        // All tokens are registered with this activity as receiver.
        Messenger.getDefault().register(this, "token.set.birthday", () -> {
            if(layout_set_birthday !=null){
                layout_set_birthday.setVisibility(View.GONE);
            }
        });

        Messenger.getDefault().register(this, "token.refresh.group.name", GroupNameModify.class, new Action1<GroupNameModify>() {
            @Override
            public void call(GroupNameModify groupNameModify) {
                // Name and member-count updates apply only when the group id, as a string, equals
                // this conversation's target id.
                if (mTargetId.equals(String.valueOf(groupNameModify.getGroupId()))) {
                    // The new name is shortened by ellipsizeString with a limit of 20 and a "..."
                    // suffix before the header is rebuilt.
                    title = TextEllipsizeUtil.ellipsizeString(20, groupNameModify.getGroupName(), "...");
                    setGroupActionBar(mTargetId);
                }
            }
        });

        Messenger.getDefault().register(this, "token.refresh.group.list", RefreshMsg.class, new Action1<RefreshMsg>() {
            @Override
            public void call(RefreshMsg refreshMsg) {
                ConversationActivity.this.finish();
            }
        });

        Messenger.getDefault().register(this, "token.refresh.group.num", GroupNameModify.class, new Action1<GroupNameModify>() {
            @Override
            public void call(GroupNameModify groupNameModify) {
                if (mTargetId.equals(String.valueOf(groupNameModify.getGroupId()))) {
                    memberNum = (int) groupNameModify.getMemberSize();
                    setGroupActionBar(mTargetId);
                }
            }
        });


        Messenger.getDefault().register(this, "token.show.group.notice.dialog", String.class, new Action1<String>() {
            @Override
            public void call(String data) {
                // split treats the separator as a regex, so its dots match any character. The
                // first piece is the notice text and the rest are image paths; for example, "Hi" +
                // separator + "a.png" gives text "Hi" and pics [a.png].
                String[] datas = data.split("key.group.notice.split");
                String context = datas[0];
                ArrayList<String> imgPaths = new ArrayList<>();
                try {
                    for (int i = 1; i < datas.length; i++) {
                        imgPaths.add(datas[i]);
                    }
                    new GroupNoticeDialog(ConversationActivity.this).setNotice(context).setPics(imgPaths).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Messenger.getDefault().register(this, "token.add.outside.num", String.class, new Action1<String>() {
            @Override
            public void call(String s) {
                // Only non-tribe groups count messages from other conversations; messages for this
                // target id are ignored.
                if (mConversationType.equals(ConversationType.GROUP) && !isTribeGroup) {
                    if (!s.equals(mTargetId)) {
                        outsideMsgNum++;
                        if (outsideMsgNum > 0) {
                            setOutsideNum(outsideMsgNum);
                        } else {
                            outsideMsgNum = 0;
                        }
                    }
                }
            }
        });

        Messenger.getDefault().register(this, "exit.party", () -> finish());
        Messenger.getDefault().register(this, "token.close.chat.activity", this::finish);
    }

    private void getUnReadCount() {
        // The badge shows unread messages outside this conversation. Example: a stored total of 7
        // minus 3 unread here shows 4; a result of 0 or less resets the count to 0 and leaves the
        // badge as it was.
        outsideMsgNum = SharedUtils.getInt(this, "key.all.unread.count", 0);
        RongIM.getInstance().getUnreadCount(mConversationType, mTargetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                outsideMsgNum = outsideMsgNum - integer;
                if (outsideMsgNum > 0) {
                    setOutsideNum(outsideMsgNum);
                } else {
                    outsideMsgNum = 0;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void isPushMessage(Intent intent) {
        if (intent == null) {
            return;
        }
        // This branch covers intents that are not rong-scheme push links: reconnect if
        // unconnected, otherwise attach the conversation straight away.
        if (intent.getData() == null || !"rong".equals(intent.getData().getScheme()) || intent.getData().getQueryParameter("isFromPush") == null) {
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) {
                if (mDialog != null && !mDialog.isShowing() && !isFinishing()) {
                    mDialog.show();
                }
                // Reconnecting waits 300 ms and is skipped if the screen is already finishing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ConversationActivity.this.isFinishing()) {
                            enterActivity();
                        }
                    }
                }, 300);
            } else {
                enterFragment(mConversationType, mTargetId);
            }
        } else {
            // A push with isFromPush=true always reconnects, even when already connected.
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {

                if (mDialog != null && !mDialog.isShowing() && !isFinishing()) {
                    mDialog.show();
                }
                enterActivity();
            } else if (RongIM.getInstance().getCurrentConnectionStatus()
                    .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) { //离线推送如果没有收到消息，重连融云
                if (mDialog != null && !mDialog.isShowing() && !isFinishing()) {
                    mDialog.show();
                }
                // System conversation links close the screen instead of opening a conversation.
                if (intent.getData().getPath().contains("conversation/system")) {
                    finish();
                    return;
                }
                enterActivity();
            } else {
                if (intent.getData().getPath().contains("conversation/system")) {
                    finish();
                    return;
                }
                enterFragment(mConversationType, mTargetId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The static typing listener is cleared before teardown so no callback reaches a destroyed
        // activity.
        RongIMClient.setTypingStatusListener(null);
        super.onDestroy();
    }

    private void enterTeamGame(Intent intent) {
        if (intent == null) {
            return;
        }
        // Team mode is marked by the presence of "isTeam", whatever its value. It marks the party
        // as active and hides the right header button.
        if (intent.getStringExtra("isTeam") != null) {
            fl_team_game.setVisibility(View.VISIBLE);
            setHeadRightButtonVisibility(View.INVISIBLE);
            AppInfoCenter.newInstance().setNowParty(true);
            // Without a game message, the team container stays visible but no team fragment is
            // attached.
            if (intent.getSerializableExtra("gameMessage") == null) {
                return;
            }
            try {
                GameMassage content = (GameMassage) intent.getSerializableExtra("gameMessage");
                isBetaTesting = content.isBetaTestGame();
                RongIM.getInstance().joinChatRoom(mTargetId, -1, null);

                Fragment fragment = new TeamFragment();
                //设置传入参数
                Bundle bundle = new Bundle();
                bundle.putSerializable("rong.game.message.obj", content);
                fragment.setArguments(bundle);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fl_team_game, fragment);
                View view = findViewById(R.id.fl_team_game);
                EdgeToEdgeUtils.INSTANCE.configFitsSystemWindowsWithoutTop(view);
                transaction.commit();

            } catch (Exception e) {
                ToastUtils.showLongToast(this, R.string.team_create_failure);
                ReportDataAdapter.onEvent(this, "upload_team_error", e.toString());
                finish();
            }
        } else {
            fl_team_game.setVisibility(View.GONE);
        }
    }

    private void enterActivity() {
        String cacheToken = SharedUtils.getString(this, SharedConstant.KEY_RONG_TOKEN, "");
        // A cached token of "default" skips reconnecting. Any other value, including the empty
        // fallback, is passed to reconnect.
        if (cacheToken.equals("default")) {

            Log.e(TAG, "push2");

        } else {
            Log.e(TAG, "push3");
            reconnect(cacheToken);
        }
    }

    private void reconnect(String token) {

        // Success and error both dismiss the loading dialog and attach the conversation, so the
        // user reaches the chat whether or not the connection succeeds.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String s) {

                Log.i(TAG, "---onSuccess--" + s);
                Log.e(TAG, "ConversationActivity push");
                if (mDialog != null && !isFinishing()) {
                    mDialog.dismiss();
                }
                enterFragment(mConversationType, mTargetId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                Log.e(TAG, "---onError--" + e);
                if (mDialog != null && !isFinishing()) {
                    mDialog.dismiss();
                }
                enterFragment(mConversationType, mTargetId);
            }


            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });

    }

    /**
     * The parameters shadow the fields of the same names. Each call builds a new fragment and
     * stores it in the field that back handling consults.
     */
    private void enterFragment(ConversationType mConversationType, String mTargetId) {

        fragment = new ConversationFragmentEx();
        fragment.initConversation(mTargetId,mConversationType,null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The header title depends on the type; types not listed here get the default subtitle.
     */
    private void setActionBarTitle(ConversationType conversationType, String targetId) {
        if (conversationType == null) {
            return;
        }

        if (conversationType.equals(ConversationType.PRIVATE)) {
            setPrivateActionBar(targetId);
        } else if (conversationType.equals(ConversationType.GROUP)) {
            setGroupActionBar(targetId);
        } else if (conversationType.equals(ConversationType.CHATROOM)) {
            setTitle(title);
        } else if (conversationType.equals(ConversationType.SYSTEM)) {
            setTitle(R.string.de_actionbar_system);
        } else if (conversationType.equals(ConversationType.APP_PUBLIC_SERVICE)) {
            setAppPublicServiceActionBar(targetId);
        } else if (conversationType.equals(ConversationType.PUBLIC_SERVICE)) {
            setPublicServiceActionBar(targetId);
        } else if (conversationType.equals(ConversationType.CUSTOMER_SERVICE)) {
            setTitle(R.string.main_customer);
        } else {
            setTitle(R.string.de_actionbar_sub_defult);
        }

    }

    /**
     * Non-tribe groups append the member count, for example "Chat(5)". An empty title falls back
     * to the target id.
     */
    private void setGroupActionBar(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            if (isTribeGroup) {
                setTitle(title);
            } else {
                setTitle(title + "(" + memberNum + ")");
            }
        } else {
            setTitle(targetId);
        }
    }


    private void setPrivateActionBar(String targetId) {
        if (!TextUtils.isEmpty(title)) {
            // A title equal to the text "null" triggers a lookup in the user-info cache. If the
            // user is not cached, the title is left unchanged.
            if (title.equals("null")) {
                if (!TextUtils.isEmpty(targetId)) {
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                    if (userInfo != null) {
                        setTitle(userInfo.getName());
                    }
                }
            } else {
                setTitle(title);
            }
        } else {
            setTitle(targetId);
        }
    }

    private void setAppPublicServiceActionBar(String targetId) {
        if (targetId == null) {
            return;
        }
        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.APP_PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback<PublicServiceProfile>() {
            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                // The header is set only when the profile loads; on error the previous title
                // stays.
                setTitle(publicServiceProfile.getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void setPublicServiceActionBar(String targetId) {
        if (targetId == null) {
            return;
        }
        RongIM.getInstance().getPublicServiceProfile(Conversation.PublicServiceType.PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback<PublicServiceProfile>() {
            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                setTitle(publicServiceProfile.getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // With no intent, back is swallowed and the screen stays open.
        if (getIntent() == null) {
            return;
        }
        // Team mode asks through the exit dialog instead of leaving directly.
        if (getIntent().getStringExtra("isTeam") == null) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (fragment != null && !fragment.onBackPressed()) {
                finish();
            }
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onHeadLeftButtonClick(View v) {
        // The header back acts only when the conversation fragment exists and does not handle back
        // itself. The keyboard is hidden before finishing.
        if (fragment != null && !fragment.onBackPressed()) {
            if (getIntent() == null) {
                return;
            }
            if (getIntent().getStringExtra("isTeam") == null) {
                hintKbTwo();
                finish();
            } else {
                showExitDialog();
            }
        }
    }

    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dropped on the first pause. Later show and dismiss calls check for null,
        // so no loading dialog appears after that.
        if(mDialog!=null){
            mDialog.dismiss();
            mDialog=null;
        }
    }
}
