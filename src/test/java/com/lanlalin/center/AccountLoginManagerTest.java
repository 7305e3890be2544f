/*
 * Robolectric tests of AccountLoginManager.verifyAuthToken with a built token response. A token
 * with an access token must store the user id, token and region in AccountCenter before the
 * next-step callback runs. An empty access token must send the "token.repeat.login" message and
 * skip the callback.
 */
package com.lanlalin.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.messenger.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ce-session: a granted token signs the account in before the next login step runs; a token
 * without an access token sends the user back to sign in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountLoginManagerTest {

    private static AuthTokenResponse token(long userId, String accessToken) {
        AuthTokenResponse response = new AuthTokenResponse();
        response.setUserId(userId);
        response.setAccessToken(accessToken);
        // The region is the same for every built token, so the granted case can check that it is
        // copied.
        response.setRegion("1001");
        return response;
    }

    @Test
    public void grantedTokenSignsTheAccountIn() {
        AtomicBoolean next = new AtomicBoolean();
        // The callback reads the login flag while it runs, which shows that the account was signed
        // in before the next step; no looper is pumped, so the check relies on verifyAuthToken
        // calling back synchronously.
        AccountLoginManager.getInstance().verifyAuthToken(BaseApplication.getContext(), token(42L, "t-42"),
                () -> next.set(AccountCenter.newInstance().login.get()));

        assertTrue(next.get());
        assertEquals(Long.valueOf(42L), AccountCenter.newInstance().userId.get());
        assertEquals("t-42", AccountCenter.newInstance().token.get());
        assertEquals("1001", AccountCenter.newInstance().region.get());
    }

    @Test
    public void tokenWithoutAccessTokenAsksToSignInAgain() {
        AtomicBoolean relogin = new AtomicBoolean();
        AtomicBoolean next = new AtomicBoolean();
        // The test object is the owner of the registration, so unregister(this) at the end removes
        // this listener.
        Messenger.getDefault().register(this, "token.repeat.login", () -> relogin.set(true));

        // An empty access token is the case that triggers the sign-in-again message.
        AccountLoginManager.getInstance().verifyAuthToken(BaseApplication.getContext(), token(42L, ""), () -> next.set(true));

        assertTrue(relogin.get());
        assertFalse(next.get());
        Messenger.getDefault().unregister(this);
    }
}
