/*
 * Tests the friend repository and the service in front of it against the test server's friends
 * endpoint. setUp signs in through Web.start and calls refreshFriendList before each test. load
 * runs one loadFriends call and collects the nicknames or an error code, waiting until something
 * arrives. The tests show that a loaded list is reused from memory until refreshed, and that after
 * a refresh a failing server is answered with the friends stored earlier.
 */
package com.lanlalin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.web.Recorder;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.friend.FriendCallbacks;
import com.lanlalin.repository.friend.FriendRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** rp-friend: the friend list behind "/friendrepo/service", kept in memory and in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FriendRepositoryTest {
    private static final String FRIENDS = "/friend/api/v1/friends";
    private TestServer server;
    private FriendRepository repository;

    @Before
    public void setUp() throws Exception {
        server = Web.start();
        repository = RepositoryProvider.getFriendRepository(BaseApplication.getContext());
        // Refreshing here makes each test's first load ask the server, as a refresh does in
        // laterLoadsComeFromMemoryUntilRefreshed.
        repository.refreshFriendList();
    }

    private List<String> load() throws Exception {
        List<String> result = new ArrayList<>();
        repository.loadFriends(new FriendCallbacks.FriendsLoadListener() {
            @Override
            public void onFriendsLoaded(List<Friend> friends) {
                for (Friend friend : friends) {
                    result.add(friend.getNickName());
                }
            }

            @Override
            public void onError(int code, String message) {
                result.add("error " + code);
            }
        });
        // Waits until either callback adds something; an empty friend list would leave the result
        // empty and fail this wait.
        assertTrue(TestServer.await(() -> !result.isEmpty()));
        return result;
    }

    @Test
    public void serviceAnswersTheServersFriends() throws Exception {
        server.on(FRIENDS, 200, "{\"code\":1,\"data\":[{\"userId\":5,\"nickName\":\"Ann\",\"status\":30}]}");
        Recorder<List<Friend>> recorder = new Recorder<>();

        // The service is called directly, not through the repository; its recorder receives the
        // parsed list.
        new FriendRepositoryService().requestFriends(BaseApplication.getContext(), recorder);

        assertTrue(TestServer.await(recorder::done));
        assertEquals("Ann", recorder.data.get(0).getNickName());
    }

    @Test
    public void laterLoadsComeFromMemoryUntilRefreshed() throws Exception {
        server.on(FRIENDS, 200, "{\"code\":1,\"data\":[{\"userId\":5,\"nickName\":\"Ann\"}]}");
        load();
        // The server now answers Bob, but the next load still gives Ann because the list is held
        // in memory.
        server.on(FRIENDS, 200, "{\"code\":1,\"data\":[{\"userId\":6,\"nickName\":\"Bob\"}]}");
        assertEquals("[Ann]", load().toString());
        repository.refreshFriendList();
        assertEquals("[Bob]", load().toString());
    }

    @Test
    public void storedFriendsStandInWhenTheServerFails() throws Exception {
        // A 500 before anything is stored reaches the caller as "error 500".
        server.on(FRIENDS, 500, "");
        assertEquals("[error 500]", load().toString());
        server.on(FRIENDS, 200, "{\"code\":1,\"data\":[{\"userId\":5,\"nickName\":\"Ann\"}]}");
        load();
        repository.refreshFriendList();
        server.on(FRIENDS, 500, "");
        // Ann was loaded, and the refresh made this load ask the server again; its second 500 is
        // answered with the stored Ann instead of an error.
        assertEquals("[Ann]", load().toString());
    }
}
