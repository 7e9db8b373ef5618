/*
 * Parses APIExpiration records from JSON and checks two things: expiry depends on ExpiresInDays,
 * and getClientSignature hashes the decoded token with the app's client key. The signature can
 * only be computed after setContext gives access to the key resource, and only while a non-blank
 * server signature is present.
 */
package com.qualalix.monsciergesdk.models;

import static org.junit.Assert.*;

import android.content.Context;

import com.qualalix.monsciergesdk.R;

import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class APIExpirationTest {
    @Test
    public void expiredOnlyBelowZeroDays() throws Exception {
        // Zero days left still counts as valid; only a negative count is expired.
        assertFalse(APIExpiration__JsonHelper.parseFromJson("{\"ExpiresInDays\":0}").getExpired());
        assertTrue(APIExpiration__JsonHelper.parseFromJson("{\"ExpiresInDays\":-1}").getExpired());
    }

    @Test
    public void clientSignatureIsSha256OfTheDecodedTokenThenTheClientKey() throws Exception {
        // The token includes leading zero bytes and bytes above 127, so the check covers
        // signed-byte handling and a Base64 round trip.
        byte[] token = {0, 0, 0, 2, (byte) 0xfe, 17, 99, (byte) 0x80, 5};
        APIExpiration expiration = APIExpiration__JsonHelper.parseFromJson("{\"AuthenticationToken\":\""
                + Base64.getEncoder().encodeToString(token) + "\",\"Signature\":\"c2lnbmVk\",\"ExpiresInDays\":30}");
        // Before setContext, the key resource cannot be reached and the signature is null.
        assertNull(expiration.getClientSignature());

        Context context = RuntimeEnvironment.getApplication();
        expiration.setContext(context);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(token);
        // Each int in the client_key array is narrowed to a byte and fed to the digest after the
        // token bytes; the expected value is that SHA-256 in Base64.
        for (int value : context.getResources().getIntArray(R.array.client_key)) {
            digest.update((byte) value);
        }
        assertEquals(Base64.getEncoder().encodeToString(digest.digest()), expiration.getClientSignature());

        expiration.serverSignature = " ";
        // A server signature of only a space counts as missing and also suppresses the client
        // signature.
        assertNull(expiration.getClientSignature());
    }
}
