/*
 * Checks three helpers under a Chinese-locale configuration: rewriting static resource URLs to a
 * China host, splitting a millisecond duration into days, hours and minutes plus an hours-based
 * clock string, and turning HTTP error codes into string resources. Each test stands alone and
 * asserts only the values returned.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;

import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.config.HttpCode;
import com.lanlalin.common.utils.interceptor.CNHostInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Host rewrite for Chinese systems, remaining-time parts and error texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "zh-rCN")
public class UtilsTest {

    @Test
    public void staticHostsMoveToTheChinaHostOnAChineseSystem() {
        // Only the static host is rewritten. The api host passes through unchanged, and null comes
        // back as an empty string rather than failing.
        assertEquals("https://static.studio-cn.example/a.png", CNHostInterceptor.Companion.replaceIfCN("https://static.studio.example/a.png"));
        assertEquals("https://api.studio.example/user", CNHostInterceptor.Companion.replaceIfCN("https://api.studio.example/user"));
        assertEquals("", CNHostInterceptor.Companion.replaceIfCN(null));
    }

    @Test
    public void remainingTimeSplitsIntoDaysHoursMinutes() {
        // (3 × 24 + 5) = 77 hours, then × 60 + 7 = 4627 minutes, then × 60 000 = 277 620 000 ms,
        // plus 30 000 ms for half a minute, giving 277 650 000 ms.
        long millis = ((3 * 24 + 5) * 60 + 7) * 60_000L + 30_000L;
        assertEquals("3", DateUtils.getDayTime(millis));
        // Hours and minutes are what remains after whole days (5 and 7), and they come back as
        // longs while the day count comes back as a String.
        assertEquals(5L, DateUtils.getHourTime(millis));
        assertEquals(7L, DateUtils.getMinuteTime(millis));
        // The clock string does not fold hours into days: all 77 hours are shown, with minutes and
        // seconds padded to two digits.
        assertEquals("77:07:30", DateUtils.HoursFormatDuring(millis));
    }

    @Test
    public void errorCodesReadAsTexts() {
        assertEquals(BaseApplication.getContext().getString(R.string.common_http_no_network),
                HttpUtils.getHttpErrorMsg(BaseApplication.getContext(), HttpCode.NO_CONNECTED));
        // A code with no text of its own is formatted into the generic unknown-error resource,
        // with the code as its argument.
        assertEquals(BaseApplication.getContext().getString(R.string.common_http_unknown_error, 7001),
                HttpUtils.getHttpErrorMsg(BaseApplication.getContext(), 7001));
    }
}
