/*
 * Read-only accessors shared by the team response message and its builder; the state case tells
 * which of done, error or going is set, alongside a start-game flag.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    TeamDone getDone();

    TeamError getErr();

    TeamGoing getGoing();

    boolean getStartGame();

    TeamResponse.StateCase getStateCase();

    @Override
    boolean isInitialized();
}
