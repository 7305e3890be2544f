/*
 * Read-only accessors for a protobuf lite message describing a team in progress: a repeated member
 * list plus team, captain and mode fields. Text fields also expose raw ByteString forms.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TeamGoingOrBuilder extends
        MessageLiteOrBuilder {

    String getLang();
    ByteString
    getLangBytes();

    List<TeamMember>
    getTeammembersList();
    /**
     * Reads one member by position. Valid positions run from zero to getTeammembersCount() minus
     * one.
     */
    TeamMember getTeammembers(int index);
    int getTeammembersCount();

    String getTeamId();
    ByteString
    getTeamIdBytes();

    long getCaptainId();

    String getGameMode();
    ByteString
    getGameModeBytes();

    int getMinMembers();

    String getModeName();
    ByteString
    getModeNameBytes();

    String getPsid();
    ByteString
    getPsidBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
