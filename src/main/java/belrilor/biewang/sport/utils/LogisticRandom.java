/*
 * Deterministic byte generator driven by the logistic map x = r*x*(1-x), seeded from the MD5 of a
 * string, so equal seeds give equal byte sequences. fromSeed derives r and the start value from
 * the digest's two halves and iterates 512 times. Each nextByte refill then runs one more
 * iteration and yields six bytes from the double's bit pattern.
 */
package belrilor.biewang.sport.utils;

import java.security.MessageDigest;

public final class LogisticRandom {
	private double x;
	private double r;

	private byte[] buffer;
	private int index;

    private LogisticRandom() {
    	// index starts past the six-byte buffer, so the first nextByte call iterates and refills
    	// before returning.
    	index = 6;
    	buffer = new byte[6];
	}

    //把byte转成long（字节按有符号扩展）
    private static long toLong(byte[] bytes) {
    	// Little-endian: bytes[0] is the lowest byte. Each byte sign-extends before the OR, so a
    	// negative byte sets all bits above it.
    	return(long) bytes[0] |
    		  (long) bytes[1] <<  8 |
    		  (long) bytes[2] << 16 |
    		  (long) bytes[3] << 24 |
    		  (long) bytes[4] << 32 |
    		  (long) bytes[5] << 40 |
    		  (long) bytes[6] << 48 |
    		  (long) bytes[7] << 56;
    }

	//由种子字符串的16字节MD5产生一个随机生成器
	public static LogisticRandom fromSeed(String seed) {
		byte[] bytes = md5Bytes(seed);

		byte[] x0Bytes = new byte[8];
		byte[] rBytes = new byte[8];
		// The first eight digest bytes feed r, and the last eight feed the start value.
		System.arraycopy(bytes, 0, rBytes, 0, 8);
		System.arraycopy(bytes, 8, x0Bytes, 0, 8);

		long x0l = toLong(x0Bytes);
		long rl = toLong(rBytes);

		double x = 1.0 / Math.abs(x0l * 1.0);
		// The magnitude ratio is at most about 1, so r lies between 3.58 and about 4.0.
		double r = 3.58 + Math.abs(rl * 1.0 / Long.MAX_VALUE) * 0.42;
		for (int i = 0; i < 512; i++) {
			x = r * x * (1.0 - x);
		}

		LogisticRandom random = new LogisticRandom();
		random.x = x;
		random.r = r;

		return random;
	}

	//以UTF-8编码计算MD5，失败时返回null
	private static byte[] md5Bytes(String input) {
		byte[] buffer = null;
		try {
			byte[] bytes = input.getBytes("utf-8");
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(bytes);
			buffer = digest.digest();
		} catch (Exception e) {
		}
		return buffer;
	}

	//获取下一个byte
	public byte nextByte() {
		if (index >= buffer.length || index < 0) {
			//logistic映射迭代一次
			x = r * x * (1.0 - x);
			// Uses the raw IEEE 754 bits. The six bytes taken span bit 55 down to bit 8, skipping
			// the top byte (sign and high exponent bits) and the lowest byte.
			long v = Double.doubleToRawLongBits(x);

			//转换成byte
			buffer[0] = (byte) ((v >> 48) & 0xFF);
			buffer[1] = (byte) ((v >> 40) & 0xFF);
			buffer[2] = (byte) ((v >> 32) & 0xFF);
			buffer[3] = (byte) ((v >> 24) & 0xFF);
			buffer[4] = (byte) ((v >> 16) & 0xFF);
			buffer[5] = (byte) ((v >>  8) & 0xFF);
			index = 0;
		}
		return buffer[index++];
	}
}
