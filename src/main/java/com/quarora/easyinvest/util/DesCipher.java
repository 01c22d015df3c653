/*
 * Encrypts and decrypts strings with DES through the JCE Cipher and key factory, using a key made
 * from the bytes of a string. encrypt passes the ciphertext bytes to a.b_2's a method and returns
 * that method's string. decrypt first runs the input through a.a_2's a method as streams and
 * treats the bytes that come out as ciphertext. HttpPoster calls decrypt on the body field of each
 * server reply.
 */
package com.quarora.easyinvest.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCipher {
    
    /*
     * DES密钥
     */
    private byte key[];

    public DesCipher(String keyStr) {
        // The bytes use the platform default charset. DESKeySpec needs at least eight bytes and
        // uses only the first eight, so longer keys that share those eight bytes behave the same.
        key = keyStr.getBytes();
    }

    /*
     * des加密算法
     */
    public String encrypt(String strIn) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        byte[] input = strIn.getBytes();

        SecureRandom random = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);

        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, key, random);

        byte[] encryptedData = cipher.doFinal(input);

        if (encryptedData == null) {
            return null;
        } else {
            a.b_2 encoder = new a.b_2();
            return encoder.a(encryptedData);
        }
    }

    /*
     * des解密算法
     */
    public String decrypt(String strIn) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] bytes;

        if (strIn == null) {
            bytes = null;
        } else {
            a.e base64StreamCodec = new a.a_2();
            byte[] sourceDate = new byte[strIn.length()];
            // This form of String.getBytes keeps only the low eight bits of each char, so
            // characters beyond that range lose their high bits.
            strIn.getBytes(0, strIn.length(), sourceDate, 0);
            ByteArrayInputStream in = new ByteArrayInputStream(sourceDate);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            base64StreamCodec.a(in, out);
            bytes = out.toByteArray();
        }

        SecureRandom random = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);

        Cipher cipher = Cipher.getInstance("DES");

        cipher.init(Cipher.DECRYPT_MODE, key, random);

        byte data[] = cipher.doFinal(bytes);
        // The plaintext bytes are turned into a String with the platform default charset.
        String str = new String(data);

        return str;

    }

}
