package com.lanlalin.center.router.moduleInfo.game.team.teammgr;

import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Read-only view shared by RemovedParties and its Builder, so code can read either one.
 */
public interface RemovedPartiesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return A list containing the teamIds.
     */
    List<String> getTeamIdsList();
    /**
     * @return The count of teamIds.
     */
    int getTeamIdsCount();
    /**
     * @param index The index of the element to return.
     * @return The teamIds at the given index.
     */
    String getTeamIds(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the teamIds at the given index.
     */
    com.google.protobuf.ByteString
    getTeamIdsBytes(int index);
    /**
     * With no required fields, this reports true for every instance.
     */
    @Override
    boolean isInitialized();

}
