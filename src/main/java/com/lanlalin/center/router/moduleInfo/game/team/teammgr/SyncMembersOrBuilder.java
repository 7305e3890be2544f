/*
 * Read-only view of a protobuf-lite SyncMembers message, shared by the message and its builder,
 * giving the repeated team member list whole, by index or as a count.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SyncMembersOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    List<TeamMember>
            getTeammembersList();

    /**
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    TeamMember getTeammembers(int index);

    /**
     * <code>repeated TeamMember teammembers = 1;</code>
     */
    int getTeammembersCount();

    /**
     * Redeclared with the same signature as MessageLiteOrBuilder, adding no behavior.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
