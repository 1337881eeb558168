/*
 * The nonce is stored ahead of the ciphertext and read back from the front; the key is the SHA-256
 * of a fixed string, and any cipher failure becomes an IllegalStateException.
 */
package com.stackpath.nativencrkeyption;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the native credential encryption library, which no registry serves: AES-GCM through
 * javax.crypto, with a random nonce per value, the result in Base64.
 */
public final class Encryptor {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private static final int NONCE_LENGTH = 12;

        private Companion() {
        }

        public String encrypt(String plain) {
            try {
                byte[] nonce = new byte[NONCE_LENGTH];
                new SecureRandom().nextBytes(nonce);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce).doFinal(plain.getBytes(StandardCharsets.UTF_8));
                return Base64.getEncoder().encodeToString(ByteBuffer.allocate(nonce.length + sealed.length).put(nonce).put(sealed).array());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public String decrypt(String encrypted) {
            try {
                byte[] bytes = Base64.getDecoder().decode(encrypted);
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(bytes, NONCE_LENGTH));
                return new String(cipher.doFinal(bytes, NONCE_LENGTH, bytes.length - NONCE_LENGTH), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Cipher cipher(int mode, byte[] nonce) throws GeneralSecurityException {
            byte[] key = MessageDigest.getInstance("SHA-256").digest("com.vpnelf.vpnclient.android".getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            return cipher;
        }
    }
}
