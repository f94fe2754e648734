package unnamed;

import java.nio.ByteBuffer;

public abstract class GrpcFrame
{
    /**
     * Builds a 5-byte gRPC prefix: flag 0, then length as a big-endian int. For example, length
     * 300 gives 00 00 00 01 2C.
     */
    public static final ImmutableBytes uncompressedFrame(final int length) {
        return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte)0).putInt(length).array());
    }

    /**
     * Same prefix with flag 1, marking a compressed payload.
     */
    public static final ImmutableBytes compressedFrame(final int length) {
        return ImmutableBytes.copyFrom(ByteBuffer.allocate(5).put((byte)1).putInt(length).array());
    }
    
    public static final ImmutableBytes EMPTY_FRAME = ImmutableBytes.copyFrom(new byte[0]);
}
