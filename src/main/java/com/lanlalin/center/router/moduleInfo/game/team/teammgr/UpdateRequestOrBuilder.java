/*
 * Read accessors shared by an update request and its builder: captain id, game type and a team
 * member.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateRequestOrBuilder extends MessageLiteOrBuilder {
    long getCaptainid();

    MessageLite getDefaultInstanceForType();

    String getGametype();

    ByteString getGametypeBytes();

    TeamMember getUser();

    /**
     * Checks whether the user field is present before relying on getUser.
     */
    boolean hasUser();

    boolean isInitialized();
}
