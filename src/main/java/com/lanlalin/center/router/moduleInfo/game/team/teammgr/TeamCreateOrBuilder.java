/*
 * Read-only accessors for a protobuf-lite team creation message, shared by the message and its
 * builder: the captain, game and mode details, team sizing, region, password, engine version and
 * picture or display URLs. Each string field also has a ByteString accessor over the same value.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamCreateOrBuilder extends MessageLiteOrBuilder {

    /**
     * Presence test for the captain message field, since its getter returns a default instance
     * when the field is unset.
     */
    boolean hasCaptain();

    TeamMember getCaptain();

    String getGametype();

    ByteString
    getGametypeBytes();

    String getTitle();

    ByteString
    getTitleBytes();

    int getTeamMemberCount();

    int getTeamCount();

    /**
     * Raw enum number, which is kept even when getTeamType cannot map it to a known constant.
     */
    int getTeamTypeValue();

    TeamType getTeamType();

    String getPassword();

    ByteString
    getPasswordBytes();

    int getRegionId();

    String getRegion();

    ByteString
    getRegionBytes();

    int getMinMembers();

    int getMaxMembers();

    int getVersionValue();

    VersionType getVersion();

    String getDispUrl();

    ByteString
    getDispUrlBytes();

    int getIsUgcGame();

    boolean getIsNewEngine();

    int getEngineVersion();

    String getGameName();

    ByteString
    getGameNameBytes();

    String getGameMode();

    ByteString
    getGameModeBytes();

    String getModeName();

    ByteString
    getModeNameBytes();

    String getChatGroupId();

    ByteString
    getChatGroupIdBytes();

    String getPicUrl();

    ByteString
    getPicUrlBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
