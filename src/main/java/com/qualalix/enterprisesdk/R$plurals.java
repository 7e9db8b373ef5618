/*
 * Holds one compile-time int constant, characters_remaining, valued 0x7f0e0001.
 */
package com.qualalix.enterprisesdk;

public final class R$plurals {
        public static final int characters_remaining        =
                0x7f0e0001;
	}
