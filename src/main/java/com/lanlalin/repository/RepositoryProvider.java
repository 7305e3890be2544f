/*
 * Static wiring point that builds each repository from its data sources, so callers never assemble
 * the sources themselves. Most sources are shared objects reached through INSTANCE or getInstance.
 * The tribe source and the friend remote source are instead built from the caller's Context.
 */
package com.lanlalin.repository;

import android.content.Context;

import com.lanlalin.repository.diskgame.DiskGameDataSource;
import com.lanlalin.repository.diskgame.DiskGameRepository;
import com.lanlalin.repository.dress.DressRepository;
import com.lanlalin.repository.dress.DressRepositoryImpl;
import com.lanlalin.repository.dress.LocalDressRepository;
import com.lanlalin.repository.friend.FriendDataSource;
import com.lanlalin.repository.friend.FriendLocalStore;
import com.lanlalin.repository.friend.FriendRepository;
import com.lanlalin.repository.game.GameRepository;
import com.lanlalin.repository.gamedetail.GameDetailLocalDataSource;
import com.lanlalin.repository.gamedetail.GameDetailNetworkDataSource;
import com.lanlalin.repository.gamedetail.GameDetailRepository;
import com.lanlalin.repository.material.MaterialBagApiRepository;
import com.lanlalin.repository.material.MaterialBagRepository2;
import com.lanlalin.repository.material.MaterialBagRepository3;
import com.lanlalin.repository.party.PartyConfigLocalDataSource;
import com.lanlalin.repository.party.PartyConfigRemoteDataSource;
import com.lanlalin.repository.party.PartyGameConfigRepository;
import com.lanlalin.repository.tribe.TribeDataSource;
import com.lanlalin.repository.tribe.TribeRepository;

public class RepositoryProvider {

    public static MaterialBagRepository2 getMaterialRepository() {
        return MaterialBagRepository2.getOrCreate(
                MaterialBagApiRepository.INSTANCE, MaterialBagRepository3.INSTANCE);
    }

    public static DiskGameRepository getDiskGameRepository() {
        return DiskGameRepository.create(DiskGameDataSource.INSTANCE);
    }

    /**
     * The tribe data source is created on each call from the given Context before the repository
     * wraps it.
     */
    public static TribeRepository getTribeRepository(Context context) {
        return TribeRepository.create(TribeDataSource.create(context));
    }

    public static GameDetailRepository getGameDetailRepository() {
        return GameDetailRepository.create(
                GameDetailNetworkDataSource.INSTANCE, GameDetailLocalDataSource.INSTANCE);
    }

    public static GameRepository getGameRepository() {
        // Unlike the other getters, no data sources are passed here; GameRepository supplies its
        // own instance.
        return GameRepository.getInstance();
    }

    public static DressRepository getDressRepository() {
        // Pairs the network-backed DressRepositoryImpl with the cache-backed LocalDressRepository;
        // each is created on its first getInstance call and reused after that.
        return DressRepository.create(
                DressRepositoryImpl.getInstance(),
                LocalDressRepository.getInstance());
    }

    public static PartyGameConfigRepository getPartyRepository() {
        return PartyGameConfigRepository.createInstance(
                PartyConfigRemoteDataSource.INSTANCE, PartyConfigLocalDataSource.INSTANCE);
    }

    public static FriendRepository getFriendRepository(Context context) {
        // The remote source depends on the Context, while the local store is a shared instance.
        return FriendRepository.create(
                FriendDataSource.getRemote(context), FriendLocalStore.getInstance());
    }

}
