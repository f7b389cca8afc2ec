package com.brarefen.basecore.utils.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The JVM's own providers lack AES/CBC/PKCS7Padding; Robolectric installs Conscrypt, which has it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesUtilsTest {

    @Test
    public void encryptsToHexAndDecryptsBack() {
        String text = "晴 25°C, wind 3";
        String hex = AesUtils.encrypt(text);
        assertTrue(hex, hex.matches("([0-9a-f]{32})+"));
        assertNotEquals(text, hex);
        assertEquals(text, AesUtils.decrypt(hex));
    }

    @Test
    public void givesEmptyForTextItCannotDecrypt() {
        assertEquals("", AesUtils.decrypt("not hex"));
        assertEquals("", AesUtils.decrypt("00112233"));
        assertEquals("", AesUtils.decrypt(null));
    }
}
