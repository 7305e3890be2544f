/*
 * Read-only accessor for a protobuf lite message marking a team as queued, with one text field
 * readable as a String or a raw ByteString.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamInQueueOrBuilder extends
        MessageLiteOrBuilder {

    String getCntoraddr();
    ByteString
    getCntoraddrBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
