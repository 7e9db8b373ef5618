/*
 * Holds an authentication token, a signature and a days-to-expiry count read from JSON, and
 * derives a client signature by hashing the Base64-decoded token followed by a key read from an
 * integer-array resource. Deriving the signature needs a Context set through ContextModel, because
 * the key comes from its resources.
 */
package com.qualalix.monsciergesdk.models;

import android.content.res.Resources;
import android.util.Base64;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@JsonType
public class APIExpiration extends ContextModel {

    // Properties

    @JsonField(fieldName = "Signature")
    public String serverSignature;

    @JsonField(fieldName = "AuthenticationToken")
    public String serverToken;

    @JsonField(fieldName = "ExpiresInDays")
    public int expireDays;

    // Getters

    public String getClientSignature() {
        // Returns null when no Context is set or serverSignature is blank; otherwise the bytes
        // that are hashed come from serverToken.
        String value = null;
        Resources resources = getResources();
        if (resources != null && !ResourceHelper.isNullOrWhiteSpace(serverSignature)) {
            String originalString = serverToken;
            byte[] original = Base64.decode(originalString, Base64.DEFAULT);

            int[] ints = resources.getIntArray(R.array.client_key);
            // Each resource integer keeps only its low 8 bits when cast, so 200 becomes -56.
            byte[] suffix = new byte[ints.length];
            for (int i = 0; i < ints.length; ++i) {
                suffix[i] = (byte)ints[i];
            }

            if (original != null) {
                int suffixLength = suffix.length;
                int originalLength = original.length;
                // Token bytes come first and key bytes after: a 3-byte token with a 2-byte key
                // gives a 5-byte buffer, with indexes 0-2 from the token and 3-4 from the key.
                byte[] appendedByteArray = new byte[suffixLength + originalLength];
                for (int x= 0; x < originalLength; x++) {
                    appendedByteArray[x] = original[x];
                }
                for (int i = 0; i < suffixLength; i++) {
                    appendedByteArray[i + originalLength] = suffix[i];
                }

                String type = "SHA-256";
                MessageDigest digest = null;
                try {
                    digest = MessageDigest.getInstance(type);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }

                byte[] actual = null;
                if (digest != null) {
                    digest.update(appendedByteArray);
                    actual = digest.digest();
                }

                // The SHA-256 digest is 32 bytes, so the unwrapped Base64 result is 44 characters.
                value = Base64.encodeToString(actual, Base64.NO_WRAP);
            }
        }
        return value;
    }

    public boolean getExpired() {
        // Zero days still counts as valid; only negative values, such as -1, count as expired.
        return expireDays < 0;
    }

}
