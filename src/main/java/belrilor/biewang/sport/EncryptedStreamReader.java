/*
 * Base for readers of XOR-scrambled stream content: decryptStream skips to an offset, reads a
 * block and XORs each byte with the next byte of a LogisticRandom seeded by seed. onLoad is a hook
 * that does nothing unless a subclass overrides it.
 */
package belrilor.biewang.sport;

import java.io.InputStream;

import belrilor.biewang.sport.utils.LogisticRandom;

public abstract class EncryptedStreamReader {
	protected Applicationc app;

	public EncryptedStreamReader(Applicationc app) {
		this.app = app;
	}

	/**
	 * Returns null when length is 0 or any read throws. For example, length 4 reads four bytes and
	 * XORs each with one keystream byte, giving a new four-byte array.
	 */
	protected static byte[] decryptStream(InputStream input, int offset,
			int length, String seed) {
		byte[] content = new byte[length];
		try {
			if (offset != 0) {
				input.skip(offset);
			}

			input.read(content);
			if (content.length != 0) {
				LogisticRandom r = LogisticRandom.fromSeed(seed);
				int len = content.length;
				byte[] result = new byte[content.length];
				for (int i = 0; i < len; i++) {
					result[i] = (byte) (content[i] ^ r.nextByte());
				}
				return result;
			}
		} catch (Exception e) {
		}
		return null;
	}

	public void onLoad() {
	}
}
