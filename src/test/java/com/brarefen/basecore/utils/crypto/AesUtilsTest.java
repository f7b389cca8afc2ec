/*
 * Checks that AesUtils turns text, non-ASCII characters included, into lowercase hex that decrypts
 * back, with the key material read from the aes.password and aes.salt system properties. The
 * properties are set before each test and cleared after it. With no password both directions give
 * null, while input that cannot be decrypted gives an empty string.
 */
package com.brarefen.basecore.utils.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The JVM's own providers lack AES/CBC/PKCS7Padding; Robolectric installs Conscrypt, which has it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesUtilsTest {

    @Before
    public void setPassword() {
        System.setProperty("aes.password", "trip-pass");
        System.setProperty("aes.salt", "trip-salt");
    }

    @After
    public void clearPassword() {
        System.clearProperty("aes.password");
        System.clearProperty("aes.salt");
    }

    @Test
    public void encryptsToHexAndDecryptsBack() {
        String text = "晴 25°C, wind 3";
        String hex = AesUtils.encrypt(text);
        // Each 16-byte cipher block becomes 32 hex digits, so valid output is a whole number of
        // 32-digit groups.
        assertTrue(hex, hex.matches("([0-9a-f]{32})+"));
        assertNotEquals(text, hex);
        assertEquals(text, AesUtils.decrypt(hex));

        // No key is built in: with no password set, nothing is encrypted or decrypted.
        System.clearProperty("aes.password");
        assertNull(AesUtils.encrypt(text));
        assertNull(AesUtils.decrypt(hex));
    }

    @Test
    public void givesEmptyForTextItCannotDecrypt() {
        assertEquals("", AesUtils.decrypt("not hex"));
        // Valid hex that is only four bytes, less than one block, still gives empty rather than an
        // exception.
        assertEquals("", AesUtils.decrypt("00112233"));
        assertEquals("", AesUtils.decrypt(null));
    }
}
