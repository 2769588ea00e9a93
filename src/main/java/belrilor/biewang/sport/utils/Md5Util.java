/*
 * Returns the lowercase 32-character hex MD5 of a string. The bytes come from the platform default
 * charset, and the digest is created once in a static block.
 */
package belrilor.biewang.sport.utils;

import java.security.MessageDigest;

public final class Md5Util {

	private static MessageDigest md5Digest;
	static {
		try {
			md5Digest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			// ignore the error.
			md5Digest = null;
		}
	}

	// md5一个字符串，并以16进制的格式回传
	public static String md5Hex(String str) {
		// 默认字符集获取字节流
		byte[] byteOfT = str.getBytes();
		byte[] bytes = md5Digest.digest(byteOfT);

		// 直接遍历进行字节到十六进转换
		StringBuilder strBuilder = new StringBuilder();
		for (byte b : bytes) {
			int r = b & 0xFF;
			// Pads values below 0x10 so every byte gives two characters, for example 0x0a becomes
			// "0a".
			if (r < 0x10) {
				strBuilder.append('0');
			}
			strBuilder.append(Integer.toString(r, 16));
		}

		return strBuilder.toString();
	}

}
