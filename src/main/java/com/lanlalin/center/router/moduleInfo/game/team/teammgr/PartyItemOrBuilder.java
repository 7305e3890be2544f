/*
 * Read accessors shared by a protobuf-lite party item message and its builder, describing a team's
 * captain, game and mode, region, language, capacity figures and repeated member list.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PartyItemOrBuilder extends MessageLiteOrBuilder {
    long getCaptainId();

    String getCaptainName();

    /**
     * Each ...Bytes getter returns the same string field as its UTF-8 encoded bytes.
     */
    ByteString getCaptainNameBytes();

    String getCaptainPicUrl();

    ByteString getCaptainPicUrlBytes();

    int getCaptainVip();

    String getChatGroupId();

    ByteString getChatGroupIdBytes();

    int getCur();

    @Override
    MessageLite getDefaultInstanceForType();

    String getGameMode();

    ByteString getGameModeBytes();

    String getGameName();

    ByteString getGameNameBytes();

    String getGameType();

    ByteString getGameTypeBytes();

    boolean getIsNewEngine();

    int getIsUgcGame();

    String getLang();

    ByteString getLangBytes();

    int getMax();

    String getModeName();

    ByteString getModeNameBytes();

    String getPassword();

    ByteString getPasswordBytes();

    String getPicUrl();

    ByteString getPicUrlBytes();

    String getPsid();

    ByteString getPsidBytes();

    String getRegion();

    ByteString getRegionBytes();

    int getTeamCount();

    String getTeamId();

    ByteString getTeamIdBytes();

    int getTeamMemberCount();

    /**
     * The index must lie between zero and getTeamMembersCount() minus one.
     */
    TeamMember getTeamMembers(int i);

    /**
     * Size of the repeated teamMembers list, separate from the scalar getTeamMemberCount field.
     */
    int getTeamMembersCount();

    List<TeamMember> getTeamMembersList();

    TeamType getTeamType();

    /**
     * The raw enum number, kept even when TeamType has no matching constant.
     */
    int getTeamTypeValue();

    String getTitle();

    ByteString getTitleBytes();

    @Override
    boolean isInitialized();
}
