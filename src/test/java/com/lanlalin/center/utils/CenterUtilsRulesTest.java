/*
 * Exercises the center utilities one rule per test: the rating-prompt schedule kept through
 * SharedUtils, email masking and number formatting, null-safe comparisons, splitting durations,
 * RSA encryption with a fresh key pair, password encoding, the click guard driven by Robolectric's
 * clock, bed-wars game id mapping, and the update prompt after a failed version check.
 */
package com.lanlalin.center.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.rsa.RsaEncryptor;
import com.lanlalin.center.utils.rsa.RsaUtils;
import com.lanlalin.center.view.dialog.AppVersionDialog;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CenterUtilsRulesTest {
    /**
     * One day is 86,400,000 ms; the 1000L makes the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context app = RuntimeEnvironment.getApplication();

    // ce-misc-utils: the five-star prompt after a game (RatingUtils) first only records the day,
    // then asks once a later day, once a week after that, and never while the game was too short.
    @Test
    public void fiveStarPromptFollowsItsSchedule() {
        // The first call only stores today under first.day.five.stars and returns false; a second
        // call on the same day is still false.
        assertFalse(RatingUtils.promptFiveStarRating(app, true));
        assertTrue(SharedUtils.getLong(app, "first.day.five.stars") > 0);
        assertFalse(RatingUtils.promptFiveStarRating(app, true));

        // With the first day moved two days back, a game that was too short (false) gets no
        // prompt, a long one gets it once, and an immediate repeat is refused.
        SharedUtils.putLong(app, "first.day.five.stars", System.currentTimeMillis() - 2 * DAY);
        assertFalse(RatingUtils.promptFiveStarRating(app, false));
        assertTrue(RatingUtils.promptFiveStarRating(app, true));
        assertFalse(RatingUtils.promptFiveStarRating(app, true));

        // Moving the second prompt eight days back passes the week gap, so the prompt shows again
        // and week.five.stars is stored.
        SharedUtils.putLong(app, "second.day.five.stars", System.currentTimeMillis() - 8 * DAY);
        assertTrue(RatingUtils.promptFiveStarRating(app, true));
        assertTrue(SharedUtils.getLong(app, "week.five.stars") > 0);
    }

    @Test
    public void masksEmailsAndFormatsCountsAndReportStrings() {
        // Two leading characters of the local part are kept before ***. A one-character local part
        // keeps just that character, and text without @ comes back unchanged.
        assertEquals("ab***@mail.com", EmailMaskUtils.maskEmail("abcdef@mail.com"));
        assertEquals("a***@mail.com", EmailMaskUtils.maskEmail("a@mail.com"));
        assertEquals("no-at-sign", EmailMaskUtils.maskEmail("no-at-sign"));
        // 10000 prints plainly, while 25678 becomes 25.678k rounded to one decimal, 25.7k
        // (truncating would give 25.6k).
        assertEquals("10000", EmailMaskUtils.formatOnlineNumber(10000));
        assertEquals("25.7k", EmailMaskUtils.formatOnlineNumber(25678));
        // A null part counts as empty rather than being skipped: "a" + "**" + "" + "**" + "b"
        // gives "a****b".
        assertEquals("a****b", EmailMaskUtils.joinWith("**", "a", null, "b"));
    }

    @Test
    public void comparesRegionsNamesAndValuesNullSafely() {
        // Regions compare ignoring case, and null matches the empty string, but "Asia" does not
        // match null.
        assertTrue(EmailMaskUtils.isSameRegion("Asia", "asia"));
        assertTrue(EmailMaskUtils.isSameRegion(null, ""));
        assertFalse(EmailMaskUtils.isSameRegion("Asia", null));
        assertTrue(EmailMaskUtils.isEqual(null, null));
        assertFalse(EmailMaskUtils.isEqual("a", null));
        // alice sorts before Bob, which a case-sensitive compareTo would not give, since 'a' (97)
        // comes after 'B' (66). A null nickname sorts after a real one.
        assertTrue(EmailMaskUtils.compareNickName("alice", "Bob") < 0);
        assertTrue(EmailMaskUtils.compareNickName(null, "Bob") > 0);
    }

    @Test
    public void splitsDurationsIntoDaysAndHours() {
        // 93,600,000 ms is 26 hours, which splits into 1 whole day and 2 hours left over,
        // formatted as "1d 2h".
        assertEquals(1, DurationFormatter.getDaysPart(93_600_000L));
        assertEquals(2, DurationFormatter.getHoursPart(93_600_000L));
        assertEquals("1d 2h", DurationFormatter.formatDuration(93_600_000L));
        // One millisecond short of a day gives 23, so the hours part is truncated, not rounded.
        assertEquals(23, DurationFormatter.getHoursPart(DAY - 1));
    }

    @Test
    public void encryptsForTheServerKeyAndRefusesWhatOneBlockCannotHold() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The public key is passed as the Base64 of its X.509 encoding, without line breaks.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        String sealed = RsaEncryptor.encrypt(publicKey, "42\ndevice\nnonce");
        // Decrypting with the private key under PKCS#1 v1.5 padding shows the output of encrypt is
        // Base64 of a single RSA block in that padding.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("42\ndevice\nnonce", new String(cipher.doFinal(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8));

        // 300 'x' characters do not fit in one block; with a 2048-bit key a PKCS#1 block holds at
        // most 256 − 11 = 245 bytes. Too much input gives null, as does a key that cannot be
        // parsed.
        assertNull(RsaEncryptor.encrypt(publicKey, new String(new char[300]).replace('\0', 'x')));
        assertNull(RsaEncryptor.encrypt("not a key", "data"));
    }

    @Test(expected = GeneralSecurityException.class)
    public void storedPasswordsDecodeBackButPlainTextIsRefused() throws Exception {
        byte[] password = "secret1".getBytes(StandardCharsets.UTF_8);
        // The round trip must give back the same bytes before the plain-text decode below throws
        // the exception this test expects.
        assertArrayEquals(password, RsaUtils.decode(RsaUtils.encode(password)));
        RsaUtils.decode("secret1");
    }

    @Test
    public void repeatedTapsWithinASecondAreBlocked() {
        // The clock is moved ten seconds ahead so the first tap is allowed. A tap INTERVAL_MS − 1
        // ms later is blocked, and a tap 1 ms after that, INTERVAL_MS after the first, passes, so
        // a blocked tap does not restart the interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(ClickGuardUtils.shouldBlockClick(app));
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickGuardUtils.INTERVAL_MS - 1));
        assertTrue(ClickGuardUtils.shouldBlockClick(app));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ClickGuardUtils.shouldBlockClick(app));
    }

    @Test
    public void bedWarsHallAndGameIdsMapToEachOther() {
        // g1046 and g1008 map to each other in both directions, and an id outside the mapping
        // comes back unchanged.
        assertEquals("g1008", GameIdUtils.getRealGameId("g1046"));
        assertEquals("g1046", GameIdUtils.getHallGameId("g1008"));
        assertEquals("g2001", GameIdUtils.getRealGameId("g2001"));
        assertTrue(GameTypeUtils.isSpecialGame("g1046"));
        assertFalse(GameTypeUtils.isSpecialGame("g2001"));
        assertTrue(GameIdFilter.contains("g1058"));
    }

    // A version check that fails shows the update prompt without a version instead of asking the
    // server again at once, without end.
    @Test
    public void aFailedVersionCheckStillShowsTheUpdatePrompt() throws Exception {
        // The app is pointed at the test server and given an API key before the check; the
        // check-version route answers 500 with an empty body.
        TestServer server = TestServer.get();
        server.pointAppAt(app);
        BaseModuleApp.setApiKey("test-api-key");
        server.on("/config/files/blockymods-check-version", 500, "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // checkVersion returns before the answer arrives, so the test waits until the latest
        // dialog is an AppVersionDialog.
        UpdateDialogHelper.checkVersion(host, null);

        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppVersionDialog));
    }
}
