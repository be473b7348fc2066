/*
 * Converts between bytes and Base64 text. decode reads both the standard and the URL-safe
 * alphabet, skips whitespace and trailing padding, and returns null on any other character or on a
 * lone leftover character. encode maps each 6-bit group through a caller-given 64-entry alphabet
 * and pads with '='; encode$default supplies the standard alphabet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Utilities for encoding and decoding the Base64 representation of
 * binary data.
 */
public final class Base64 {
	/**
	 * Lookup table that translates 6-bit values into the standard Base64 alphabet.
	 */
	private static final byte[] STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

	static {
		// The URL-safe alphabet is built as well, but not kept.
		ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
	}


	public static final byte[] decode(String $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		int limit;

		// Ignore trailing padding and whitespace.
		for (limit = $receiver.length(); limit > 0; --limit) {
			// Scans back past '=' (61), newline, carriage return, space and tab, so limit ends
			// just after the last data character.
			int it = $receiver.charAt(limit - 1);
			if (it != 61 && it != 10 && it != 13 && it != 32 && it != 9) {
				break;
			}
		}

		// Upper bound on the output, at 6 bits per character: limit 4 gives 3 bytes. Interior
		// whitespace makes the real count smaller.
		int size = (int)(((long)limit * 6L / (long)8));
		byte[] result = new byte[size];
		int value = 0;
		int shift = 0;
		int index = 0;

		for (int pos = 0; pos < limit; ++pos) {
			int it = $receiver.charAt(pos);
			byte x;
			if (65 <= it && 90 >= it) {
				x = (byte)(it - 65);
			} else if (97 <= it && 122 >= it) {
				x = (byte)(it - 97 + 26);
			} else if (48 <= it && 57 >= it) {
				x = (byte)(it - 48 + 52);
			} else if (it != 43 && it != 45) {
				if (it != 47 && it != 95) {
					if (it == 10 || it == 13 || it == 32 || it == 9) {
						continue;
					}

					return null;
				}

				x = 63;
			} else {
				x = 62;
			}

			value = value << 6 | x;
			++shift;
			// Every fourth character completes 24 bits, written as three bytes; older bits still
			// in value are cut off by the byte casts.
			if (shift % 4 == 0) {
				result[index++] = (byte)(value >> 16);
				result[index++] = (byte)(value >> 8);
				result[index++] = (byte)value;
			}
		}

		int remainder = shift % 4;
		// One leftover character holds only 6 bits, too few for a byte, so the input is rejected.
		// With 2 left, the top 8 of 12 bits form one byte: "QQ" gives 1040, and 1040 << 12 >> 16
		// is 65.
		if (remainder != 1) {
			switch (remainder) {
				case 2:
					result[index++] = (byte)(value << 12 >> 16);
					break;
				case 3:
					value <<= 6;
					result[index++] = (byte)(value >> 16);
					result[index++] = (byte)(value >> 8);
					break;
			}

			if (index == size) {
				return result;
			} else {
				byte[] prefix = new byte[index];
				ByteArrays.arraycopy(result, 0, prefix, 0, index);
				return prefix;
			}
		} else {
			return null;
		}
	}

	public static final String encode(byte[] $receiver, byte[] map) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		Intrinsics.checkParameterIsNotNull(map, "map");
		// Four characters per started group of three bytes: 4 input bytes give (2 + 4) / 3 * 4 =
		// 8.
		byte[] data = new byte[(2 + $receiver.length) / 3 * 4];
		int tail = $receiver.length - $receiver.length % 3;
		int trail = 0;

		int i = 0;
		while(i < tail) {
			byte chunk = $receiver[i++];
			byte chunk1 = $receiver[i++];
			byte chunk2 = $receiver[i++];
			data[trail++] = map[(chunk & 0xFF) >> 2];
			data[trail++] = map[(0x3 & chunk) << 4 | (chunk1 & 0xFF) >> 4];
			data[trail++] = map[(0xF & chunk1) << 2 | (chunk2 & 0xFF) >> 6];
			data[trail++] = map[0x3F & chunk2];
		}

		// One leftover byte yields two characters plus "==", and two yield three characters plus
		// "=".
		switch ($receiver.length - tail) {
			case 1: {
				byte chunk = $receiver[i];
				data[trail++] = map[(chunk & 0xFF) >> 2];
				data[trail++] = map[(0x3 & chunk) << 4];
				data[trail] = 61;
				data[trail + 1] = 61;
				break;
			}
			case 2: {
				byte chunk = $receiver[i];
				byte chunk1 = $receiver[i + 1];
				data[trail++] = map[(chunk & 0xFF) >> 2];
				data[trail++] = map[(0x3 & chunk) << 4 | (chunk1 & 0xFF) >> 4];
				data[trail] = map[(0xF & chunk1) << 2];
				data[trail + 1] = 61;
				break;
			}
		}

		return ByteArrays.toUtf8String(data);
	}

	public static String encode$default(byte[] $receiver, byte[] map, int mask, Object marker) {
		// Bit 0 of mask set means the caller omitted map.
		if ((mask & 1) != 0) {
			map = STANDARD_ALPHABET;
		}

		return encode($receiver, map);
	}
}
