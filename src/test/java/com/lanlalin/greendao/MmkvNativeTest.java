package com.lanlalin.greendao;

import static org.junit.Assert.assertThrows;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.helper.UserCacheStore;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The real MMKV here: its libmmkv.so is built for Android, so it does not load on this JVM. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MmkvNativeTest {

    @Test
    public void cachesFailWithoutTheNativeLibrary() {
        assertThrows(UnsatisfiedLinkError.class, () -> MMKV.initialize(BaseApplication.getContext()));
        assertThrows(IllegalStateException.class, UserCacheStore.INSTANCE::isExistGamePay);
    }
}
