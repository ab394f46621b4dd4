/*
 * XChaCha20 variant of ChaChaEngine that takes a 24-byte nonce. HChaCha20 over the key and the
 * first four nonce words yields a subkey, and an ordinary ChaCha20 state is then built from that
 * subkey, the counter and the last two nonce words. Key and round count go to the superclass,
 * which holds the key read here.
 */
package com.dorlalio;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaEngine {

    @Override
    public int getNonceSize() {
        return 24;
    }

    @Override
    public int[] buildState(int counter, int[] nonce) {
        // The nonce comes as 32-bit words, so six words make the required 192 bits; three words
        // would be reported as a 96-bit nonce.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }

        // Init two states. The first one is used for HChaCha.
        final int[] hChaCha20State = new int[16];
        final int[] chaCha20State = new int[16];

        // Set the HChaCha state (sigma || key || nonce[0:4]).
        final int[] key = this.key;
        System.arraycopy(SIGMA, 0, hChaCha20State, 0, SIGMA.length);
        // Eight key words, a 256-bit key, fill state words 4 to 11 after the four SIGMA words.
        System.arraycopy(key, 0, hChaCha20State, SIGMA.length, 8);
        hChaCha20State[12] = nonce[0];
        hChaCha20State[13] = nonce[1];
        hChaCha20State[14] = nonce[2];
        hChaCha20State[15] = nonce[3];

        // Compute the HChaCha state
        permute(hChaCha20State);

        // Derive a subkey with HChaCha20
        hChaCha20State[4] = hChaCha20State[12];
        hChaCha20State[5] = hChaCha20State[13];
        hChaCha20State[6] = hChaCha20State[14];
        hChaCha20State[7] = hChaCha20State[15];

        // The subkey is permuted words 0 to 3 followed by words 12 to 15; copying 12 to 15 into 4
        // to 7 above lets copyOf take the first eight.
        final int[] subKey = Arrays.copyOf(hChaCha20State, 8);

        // Prepare the ChaCha20 state
        System.arraycopy(SIGMA, 0, chaCha20State, 0, SIGMA.length);
        System.arraycopy(subKey, 0, chaCha20State, SIGMA.length, 8);
        // Word 13 stays zero, so the block counter uses only word 12, and words 14 and 15 take the
        // last two nonce words.
        chaCha20State[12] = counter;
        chaCha20State[13] = 0;
        chaCha20State[14] = nonce[4];
        chaCha20State[15] = nonce[5];

        return chaCha20State;
    }

    public XChaCha20Cipher(byte[] key, int rounds) throws InvalidKeyException {
        super(key, rounds);
    }
}
