package com.syvazo.basic.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


/**
 * Each instance holds one Cipher that is re-initialised per call. A Cipher is not thread-safe, so
 * one instance must not be shared across threads.
 */
public class UrlUtils {
	/**
	 * Decrypts a Base64 string with the default request key and IV;
	 * returns an empty string on failure.
	 */
	public static String decryptWithDefaults(String str){
		String requestDecryptString = "";
		try {
			// 128 selects the MD5-derived 16-byte key, so this is AES-128. The salt sets the IV.
			UrlUtils crypto = new UrlUtils(RequestUrlUtils.getRequestSignature(), 128, RequestUrlUtils.getRequestUrlKey());
			requestDecryptString = crypto.decryptBase64(str);
		}catch (Exception e){
			e.printStackTrace();
		}
		return  requestDecryptString;
	}


	/**
	 * @param algorithm The name of the algorithm requested.
	 */
	@SuppressWarnings("UnusedDeclaration")

	public static byte[] hashString(String algorithm, String value) {
		try {
			return digestBytes(algorithm, value.getBytes(StandardCharsets.UTF_8));
		} catch(Exception e) {
			// Any failure, including an unknown algorithm, is rethrown as RuntimeException
			// carrying only the message.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Compute a message digest (hash) on the input {@code message} and output
	 * the raw digest bytes.
	 *
	 * @param algorithm The name of the algorithm requested.
	 * @param message The data to compute the digest on.
	 * @return Raw digest bytes.
	 */
	@SuppressWarnings("UnusedDeclaration")

	public static byte[] digestBytes(String algorithm, byte[] message) {
		try {
			MessageDigest md = MessageDigest.getInstance(algorithm);
			md.update(message);
			byte[] digest = md.digest();
			return digest;
		} catch(Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}
	/**
	 * Key to use for cipher operations.
	 */
	public final Key key;
	public final IvParameterSpec iv;
	public Cipher cipher;


	/**
	 * Create a Cipher with the provided parameters. The initialization
	 * vector is the MD5 of the salt, or all zeros when no salt is given.
	 * @param password
	 * @param length
	 * @param salt 可以null
	 */
	public UrlUtils(String password, int length, String salt) {
		// Only exactly 256 selects a 32-byte SHA-256 key. Every other length, 192 included, gets
		// the 16-byte MD5 key.
		if(length == 256) {
			key = new SecretKeySpec(hashString("SHA-256", password), "AES");
		} else {
			key = new SecretKeySpec(hashString("MD5", password), "AES");
		}

		if(salt != null) {
			// MD5 yields 16 bytes, the AES block size that CBC requires for an IV.
			iv = new IvParameterSpec(hashString("MD5", salt));
		} else {
			iv = ZERO_IV;
		}

		initCipher();
	}

	/**
	 * Zero-filled initialization vector. This is a problem when used with AES
	 * because identical plain-text will yield identical ciphertext.
	 */
	public static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[]
			{ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });

	/**
	 * Initialize the cipher.
	 */
	public final void initCipher() {
		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		} catch(Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public String decryptBase64(String message) {
		try {
			// Invalid Base64 throws IllegalArgumentException, rewrapped like every other failure.
			return decryptBytes(Base64.decode(message,Base64.DEFAULT));
		} catch(Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * @param data
	 *            The data to decrypt.
	 * @return the UTF-8 encoded string representation of this data.
	 */
	public String decryptBytes(byte[] data) {
		try {
			// Re-initialising on every call resets the CBC state, so each message decrypts
			// independently of the one before.
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			byte[] unencrypted = cipher.doFinal(data);
			return new String(unencrypted, StandardCharsets.UTF_8);
		} catch(Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * A local path as a file URL ("/sdcard/a.mp4" gives "file:///sdcard/a.mp4"); a value that
	 * already has a scheme, or an empty one, is returned as it is.
	 */
	public static String toFileUrl(String path) {
		if (path == null || path.isEmpty() || path.contains("://")) {
			return path;
		}
		return "file://" + (path.startsWith("/") ? path : "/" + path);
	}

	/** The playable URL of a source that is not an http address, i.e. a local file. */
	public static String resolveUrl(String url) {
		return toFileUrl(url);
	}

	/** The URL encoded as UTF-8, to travel as one report parameter. */
	public static String formatForReport(String url) {
		if (url == null) {
			return "";
		}
		try {
			return java.net.URLEncoder.encode(url, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 is always supported on the Java platform, so in practice this fallback is not
			// reached.
			return url;
		}
	}
}
