// Stands in for PostHog Android's SDK-info holder.
package unnamed;

final class NativeEncoderHolder {
    static Object encoder;
    static boolean isReactNative, isInitialized;
}
