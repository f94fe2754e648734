package unnamed;

import java.nio.charset.StandardCharsets;

/** UTF-8 validation, encoding and decoding helpers. */
public abstract class Utf8Codec {

  public static final int FLAGS;

  static {
    FLAGS = 0;
    // Reading the platform flags makes sure their class is initialized.
    int platformFlags = PlatformFlags.current;
  }

  /**
   * Returns whether {@code input[offset, limit)} is encoded by UTF-8.
   *
   * @param input The data to decode.
   * @param offset The first position in {@code input} to decode.
   * @param limit The end of the data.
   * @return Whether the input is valid UTF-8.
   */
  public static boolean isValidUtf8(byte[] input, int offset, int limit) {
    int i = offset;
    // Optimized path for all-ASCII bytes.
    while (i < limit && input[i] >= 0) {
      i++;
    }
    if (i < limit) {
      while (i < limit) {
        byte b0 = input[i++];
        if (b0 < 0) {
          if (b0 < (byte) 0xE0) {
            // 2-byte sequence.
            // A lead byte below C2 would encode a code point that fits in a single byte.
            if (i >= limit || b0 < (byte) 0xC2 || input[i++] > (byte) 0xBF) {
              return false; // Not valid UTF-8.
            }
          } else if (b0 < (byte) 0xF0) {
            // 3-byte sequence.
            if (i >= limit - 1 // Truncated sequence.
                || input[i++] > (byte) 0xBF // Not a continuation 2nd byte.
                || input[i++] > (byte) 0xBF) { // Not a continuation 3rd byte.
              return false; // Not valid UTF-8.
            }
            // A 3-byte sequence that starts with E0 and a 2nd byte below A0 is overlong.
            if (b0 == (byte) 0xE0 && input[i - 2] < (byte) 0xA0) {
              return false;
            }
            // A 3-byte sequence that encodes a surrogate is invalid.
            if (b0 == (byte) 0xED && input[i - 2] >= (byte) 0xA0) {
              return false;
            }
          } else {
            // 4-byte sequence.
            if (i >= limit - 2 // Truncated sequence.
                || input[i++] > (byte) 0xBF // Not a continuation 2nd byte
                || input[i++] > (byte) 0xBF // Not a continuation 3rd byte
                || input[i++] > (byte) 0xBF) { // Not a continuation 4th byte
              return false; // Not valid UTF-8.
            }
            // Check that 1 <= plane <= 16.
            if ((((b0 << 28) + (input[i - 3] + 0x70)) >> 30) != 0) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Encodes {@code string} into {@code utf8Bytes} at {@code offset}.
   *
   * @param string the source string
   * @param utf8Bytes the destination array
   * @param offset the starting offset
   * @param maxUtf8Size the space available for the UTF-8 bytes
   * @return the offset after the last written byte
   */
  public static int encodeUtf8(String string, byte[] utf8Bytes, int offset, int maxUtf8Size) {
    int utf16Length = string.length();
    int i = 0;
    int j = offset;
    int limit = offset + maxUtf8Size;

    // Optimized path for all-ASCII string.
    for (char c; i < utf16Length && i + j < limit && (c = string.charAt(i)) < 0x80; i++) {
      utf8Bytes[j + i] = (byte) c;
    }
    if (i == utf16Length) {
      return j + utf16Length;
    }
    j += i;

    for (char c; i < utf16Length; i++) {
      c = string.charAt(i);
      if (c < 0x80 && j < limit) { // ASCII
        utf8Bytes[j++] = (byte) c;
      } else if (c < 0x800 && j <= limit - 2) { // 2 bytes, 11 bits
        utf8Bytes[j++] = (byte) ((0xF << 6) | (c >>> 6));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
        // Maximum single-char code point is 0xFFFF, 3 bytes, 16 bits
        utf8Bytes[j++] = (byte) ((0xF << 5) | (c >>> 12));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= limit - 4) { // Minimum code point represented by a surrogate pair is 0x10000,
        // 17 bits, 4 bytes.
        char low;
        if (i + 1 == string.length()
            || !Character.isSurrogatePair(c, (low = string.charAt(i + 1)))) {
          return encodeUtf8Slow(string, utf8Bytes, offset, maxUtf8Size);
        }

        i++;
        int codePoint = Character.toCodePoint(c, low);
        utf8Bytes[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        utf8Bytes[j++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // No room left; an unpaired surrogate is still handed to the slow path.
        if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
            && (i + 1 == string.length() || !Character.isSurrogatePair(c, string.charAt(i + 1)))) {
          return encodeUtf8Slow(string, utf8Bytes, offset, maxUtf8Size);
        }
        throw new ArrayIndexOutOfBoundsException(
            "Not enough space in output buffer to encode UTF-8 string");
      }
    }

    return j;
  }

  private static int encodeUtf8Slow(String string, byte[] utf8Bytes, int offset, int maxUtf8Size) {
    byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
    if (bytes.length <= maxUtf8Size) {
      System.arraycopy(bytes, 0, utf8Bytes, offset, bytes.length);
      return offset + bytes.length;
    }
    throw new ArrayIndexOutOfBoundsException(
        "Not enough space in output buffer to encode UTF-8 string");
  }

  /**
   * Decodes a sequence of bytes as {@link StandardCharsets#UTF_8}, returning the corresponding
   * String.
   *
   * @param data The buffer to decode.
   * @param offset The start position, inclusive
   * @param size The exact number of bytes to decode.
   * @return The decoded string, or {@code null} if the input data was invalid.
   */
  public static String decodeUtf8(byte[] data, int offset, int size) {
    if (size == 0) {
      return "";
    }
    int length = data.length;
    if ((length - offset - size | (offset | size)) < 0) {
      ErrorReporter.reportFormatted(
          "buffer length=%d, index=%d, size=%d", new Object[] {length, offset, size});
      return null;
    }
    int offsetLimit = offset + size;

    char[] resultArr = new char[size];
    int resultPos = 0;

    // Optimize for plain ASCII, which is a common case
    while (offset < offsetLimit) {
      byte b = data[offset];
      if (b < 0) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    // Second pass: handle ASCII and multi-byte sequences
    while (offset < offsetLimit) {
      byte b1 = data[offset++];
      if (b1 >= 0) {
        resultArr[resultPos++] = (char) b1;
        // It's common for there to be multiple ASCII characters in a run mixed in, so add an
        // extra optimized loop to take care of these runs.
        while (offset < offsetLimit) {
          byte b = data[offset];
          if (b < 0) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) b;
        }
      } else if (b1 < (byte) 0xE0) {
        if (offset >= offsetLimit) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        byte b2 = data[offset++];
        if (b1 < (byte) 0xC2 || ProtoUtil.isNotTrailingByte(b2)) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        resultArr[resultPos++] = (char) (b2 & 0x3F | (b1 & 0x1F) << 6);
      } else if (b1 < (byte) 0xF0) {
        if (offset >= offsetLimit - 1) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        byte b2 = data[offset++];
        byte b3 = data[offset++];
        if (ProtoUtil.isNotTrailingByte(b2)
            // overlong? 5 most significant bits must not all be zero
            || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
            // check for illegal surrogate codepoints
            || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
            || ProtoUtil.isNotTrailingByte(b3)) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        resultArr[resultPos++] = (char) ((b2 & 0x3F) << 6 | (b1 & 0x0F) << 12 | b3 & 0x3F);
      } else {
        if (offset >= offsetLimit - 2) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        byte b2 = data[offset++];
        byte b3 = data[offset++];
        byte b4 = data[offset++];
        if (ProtoUtil.isNotTrailingByte(b2)
            // Check that 1 <= plane <= 16.
            || (((b1 << 28) + (b2 + 0x70)) >> 30) != 0
            || ProtoUtil.isNotTrailingByte(b3)
            || ProtoUtil.isNotTrailingByte(b4)) {
          ParseErrors.report("Protocol message had invalid UTF-8.");
          return null;
        }
        int codepoint =
            ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        // 0xD7C0 is the high surrogate base minus the supplementary plane offset.
        resultArr[resultPos++] = (char) ((codepoint >>> 10) + 0xD7C0);
        resultArr[resultPos++] = (char) ((codepoint & 0x3ff) + Character.MIN_LOW_SURROGATE);
      }
    }
    return new String(resultArr, 0, resultPos);
  }
}
