/*
 * Read-only view of the three string fields, each available as a String or as UTF-8 bytes, shared
 * by TeamQueueDone and its Builder so either one can be read the same way.
 */
package com.lanlalin.center.router.moduleInfo.game.team.connector;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamQueueDoneOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   String getGameaddr();

   ByteString getGameaddrBytes();

   String getUsername();

   ByteString getUsernameBytes();

   String getUsertoken();

   ByteString getUsertokenBytes();

   @Override
   boolean isInitialized();
}
