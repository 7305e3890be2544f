package com.lanlalin.imchat.config;

/**
 * Each value is a message token matched by exact string equality, so a changed value no longer
 * matches code that still uses the old text. Every value must stay distinct, or two tokens become
 * one. Names and values do not always follow one pattern, so compare values, not names, when
 * searching for uses.
 */
public interface ChatMessageToken {

    String ADD_ONE_FAMILY_COUNT = "add.one.family.count";

    String CLEAR_FAMILY_COUNT = "clear.family.count";

    String REFRESH_COUNT_WITH_FAMILY = "refresh.count.with.family";

    String TOKEN_REDUCE_FRIEND_UNREAD = "token.reduce.friend.unread";

    String TOKEN_REDUCE_FAMILY_UNREAD = "token.reduce.family.unread";

    String RESET_SOCIAL_FRAGMENT_TOP_TAB_READ_POINT = "reset.social.fragment.top.tab.read.point";

    String TOKEN_ADD_OUTSIDE_NUM = "token.add.outside.num";

    String TOKEN_SHOW_CLAN_MSG = "token.show.clan.msg";

    String TOKEN_CONNECT_CHAT = "token.connect.chat";

    String TOKEN_PARTY_INVITE_FRIEND = "token.party.invite.friend";

    String TOKEN_PARTY_SHRINK_EDIT_TEXT = "token.party.shrink.edit.text";

    String TOKEN_INVITE_PLAY_GAME = "token.invite.play.game";

    String START_PARTY_GAME = "start.party.game";

    String TOKEN_CLICK_START_SHOW_LOADING_DIALOG = "token.click.start.show.loading.dialog";

    String EXIT_PARTY = "exit.party";

    String START_PARTY_FRIEND_INFO_DIALOG = "start.party.friend.info.dialog";

    String TOKEN_CLOSE_PARTY_DIALOG = "token.close.party.dialog";

    String TOKEN_CAMPAIGN_RED_POINT = "token.campaign.red.point";

    String TOKEN_TEAM_ADD_MEMBER = "token.team.add.member";

    String TOKEN_TEAM_REMOVE_MEMBER = "token.team.remove.member";

    String TOKEN_TEAM_MEMBER_NUM_UPDATE = "token.team.member.num.update";

    String TOKEN_CREATE_PARTY = "token.create.party";

    String TOKEN_START_PRIVATE_INFO = "token.start.private.info";

    String TOKEN_START_GROUP_INFO = "token.start.group.info";

    String TOKEN_LAST_MEMBER_EXIT_CHAT_ROOM = "token.last.member.exit.chat.room";

    String TOKEN_PARTY_INVITE_TEST = "token.party.invite.test";

    /**
     * The value keeps the same spelling as the name, so renaming either one alone breaks matching
     * on the old text.
     */
    String TOKEN_UPDATE_GAME_MASSAGE = "token.update.game.massage";

    String TOKEN_TEAM_START_GAME_EXIT_CHAT = "token.team.start.game.exit.chat";

    String TOKEN_AUTO_INVITE = "token.auto.invite";

    String TOKEN_TEAM_INSERT_MEMBER = "token.team.insert.member";

    String TOKEN_TEAM_REFRESH_MEMBER = "token.team.refresh.member";

    String TOKEN_CHAT_ROOM_SHOW = "token.chat.room.show";

    String TOKEN_TEAM_MODIFY_MEMBER_POSITION = "token.team.modify.member.position";

    String TOKEN_TEAM_CLICK_HEAD = "token.team.click.head";

    String TOKEN_CHAT_CLICK_TO_ENTER_GAME = "token.chat.click.to.enter.game";

    String TOKEN_CHAT_CLICK_TO_ENTER_ROOM = "token.chat.click.to.enter.room";

    String TOKEN_CHAT_CREATE_GROUP_TIME = "token.chat.create.group.time";

    String TOKEN_CHAT_UPLOAD_ENTER_TEAM_WRONG = "token.chat.upload.enter.team.wrong";

    String TOKEN_PARTY_ROOM_CLOSE = "token.party.room.close";

    String TOKEN_SHOW_GROUP_NOTICE_DIALOG = "token.show.group.notice.dialog";

    /**
     * This value mixes an underscore with dots. Senders and receivers only match if they use this
     * exact spelling.
     */
    String TOKEN_SEND_GROUP_CARD = "token_send_group.card";

    String TOKEN_REFRESH_GROUP_NAME = "token.refresh.group.name";

    String TOKEN_REFRESH_GROUP_PIC = "token.refresh.group.pic";

    String TOKEN_REFRESH_GROUP_NUM = "token.refresh.group.num";

    String TOKEN_REFRESH_GROUP_INFO = "token.refresh.group.info";

    String TOKEN_REFRESH_GROUP_LIST = "token.refresh.group.list";

    String TOKEN_REFRESH_FRIEND_LIST = "token.refresh.friend.list";

    String TOKEN_REFRESH_CONVERSATION_STATE = "token.refresh.conversation.state";

    String TOKEN_TRIBE_JOIN_OR_EXIT = "token.tribe.join.or.exit";

    String TOKEN_TRIBE_REQUEST_JOIN = "token.tribe.request.join";

    String TOKEN_TRIBE_EXIT_OR_KICK = "token.tribe.exit.or.kick";

    String TOKEN_FRIEND_OR_GROUP_UNREAD_CHANGE = "token.friend.or.group.unread.change";

    String TOKEN_REFRESH_UNREAD_FRIEND_REQUESTS = "token.refresh.unread.friend.requests";

    String TOKEN_RESET_FAMILY_REQUEST_COUNT = "token.reset.family.request.count";

    String TOKEN_GET_GROUP_INVITE_APPLY_MESSAGE = "token.get.group.invite.apply.message";

    String IS_PARTY_CAPTAIN = "is.party.captain";
}
