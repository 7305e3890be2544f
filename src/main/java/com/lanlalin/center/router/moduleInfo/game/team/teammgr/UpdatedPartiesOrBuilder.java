/*
 * Read-only accessors for a lite protobuf message, or its builder, that holds a repeated list of
 * party items.
 */
package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpdatedPartiesOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Valid indexes run from zero to getPartiesCount() minus one.
     */
    PartyItem getParties(int i);

    int getPartiesCount();

    List<PartyItem> getPartiesList();

    @Override
    boolean isInitialized();
}
