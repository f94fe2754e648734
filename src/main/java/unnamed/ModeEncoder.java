package unnamed;

public final class ModeEncoder extends EncoderBase
{
    public final int mode;

    public ModeEncoder(final int mode) {
        super(8);
        this.mode = mode;
    }

    @Override
    public final int getMaxCodewords() {
        return switch (this.mode) {
            default -> 3;
            case 0 -> 2;
        };
    }
    
    @Override
    public void finish(final DecodeState decodeState, final StringBuilder sb) {
        switch (this.mode) {
            default: {
                super.finish(decodeState, sb);
                break;
            }
            case 1: {
                final StringBuilder codewords = decodeState.codewords;
                decodeState.setCodewordLength(codewords.length());
                final int n = decodeState.symbol.capacity - codewords.length();
                final int length = sb.length();
                decodeState.position -= length;
                final String input = decodeState.input;
                if (input.length() - decodeState.offset - decodeState.position > 1 || n > 1 || input.length() - decodeState.offset - decodeState.position != n) {
                    decodeState.addChar('\u00fe');
                }
                if (decodeState.pending < 0) {
                    decodeState.pending = 0;
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public void encode(final DecodeState decodeState) {
        switch (this.mode) {
            default: {
                super.encode(decodeState);
                break;
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                while (decodeState.hasMore()) {
                    final char c = decodeState.nextChar();
                    decodeState.position++;
                    this.encodeChar(c, sb);
                    if (sb.length() % 3 != 0) {
                        continue;
                    }
                    EncoderBase.flush(decodeState, sb);
                    if (CoroutineUtils.countChars(decodeState.input, decodeState.position, 3) != 3) {
                        decodeState.pending = 0;
                        break;
                    }
                }
                this.finish(decodeState, sb);
                break;
            }
        }
    }
    
    @Override
    public final int encodeChar(final char c, final StringBuilder sb) {
        switch (this.mode) {
            default: {
                if (c == '\r') {
                    sb.append('\0');
                }
                else if (c == ' ') {
                    sb.append('\u0003');
                }
                else if (c == '*') {
                    sb.append('\u0001');
                }
                else if (c == '>') {
                    sb.append('\u0002');
                }
                else if (c >= '0' && c <= '9') {
                    sb.append((char)(c - 44));
                }
                else {
                    if (c < 'A' || c > 'Z') {
                        CoroutineUtils.throwIllegalChar(c);
                        throw null;
                    }
                    sb.append((char)(c - 51));
                }
                break;
            }
            case 0: {
                if (c == ' ') {
                    sb.append('\u0003');
                    return 1;
                }
                if (c >= '0' && c <= '9') {
                    sb.append((char)(c - 44));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    sb.append((char)(c - 83));
                    return 1;
                }
                if (c < ' ') {
                    sb.append('\0').append(c);
                    return 2;
                }
                if (c >= '!' && c <= '/') {
                    sb.append('\u0001').append((char)(c - 33));
                    return 2;
                }
                if (c >= ':' && c <= '@') {
                    sb.append('\u0001').append((char)(c - 43));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    sb.append('\u0001').append((char)(c - 69));
                    return 2;
                }
                if (c == '`') {
                    sb.append('\u0002').append((char)(c - 96));
                    return 2;
                }
                if (c >= 'A' && c <= 'Z') {
                    sb.append('\u0002').append((char)(c - 64));
                    return 2;
                }
                if (c >= '{' && c <= '\u007f') {
                    sb.append('\u0002').append((char)(c - 96));
                    return 2;
                }
                sb.append("\u0001\u001e");
                return 2 + this.encodeChar((char)(c - 128), sb);
            }
        }
        return 1;
    }
}
