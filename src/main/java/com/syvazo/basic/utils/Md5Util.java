/*
 * Computes MD5 hex digests in two ways: a static method formats the digest through BigInteger, and
 * instance methods read a stream in 1024-byte chunks and hex-encode each byte through a lookup
 * table. Both give 32 lowercase hex characters, and on failure both print the exception and return
 * null.
 */
package com.syvazo.basic.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static final char[] HEX_DIGITS_LOWER = "0123456789abcdef".toCharArray();
    public final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    public static Md5Util instance;

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            byte[] bytes = str.getBytes();
            digest.update(bytes, 0, bytes.length);
            // Signum 1 reads the 16 bytes as a non-negative number, and %032x pads with leading
            // zeros, so a digest starting with byte 0x0a keeps its leading 0 instead of shrinking
            // to 31 characters.
            return String.format("%1$032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String md5OfStream(InputStream in) {
        String mdString = null;
        byte[] buffer = new byte[1024];
        BufferedInputStream bis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(in);
            int bytesRead;
            while ((bytesRead = bis.read(buffer)) > 0) {
                digest.update(buffer, 0, bytesRead);
            }
            bis.close();
            mdString = toHex(digest.digest());
        } catch (Exception e) {
            // On failure the stream is closed if it was opened, and null is returned.
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        }

        return mdString;
    }

    public String md5OfText(String text) {
        String md5String = null;
        try {
            // Wraps the text's bytes in a stream so that md5OfStream does the hashing and the hex
            // encoding.
            ByteArrayInputStream stream = new ByteArrayInputStream(text.getBytes());
            md5String = md5OfStream(stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5String;
    }

    public final String toHex(byte[] data) {
        StringBuilder r = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking before the shift avoids sign extension of negative bytes; byte 0xA3 (-93)
            // gives index 10 then 3, written as a3.
            r.append(hexDigits[(b & 0xf0) >>> 4]);
            r.append(hexDigits[b & 0x0f]);
        }
        return r.toString();
    }


    /**
     * Each call builds a new instance and overwrites the static field with it.
     */
    public static Md5Util getInstance() {
        try {
            instance = new Md5Util();
            return instance;
        } catch (Exception e) {
            return null;
        }
    }
}
