// Stand-in for Lottie LottieComposition (renamed).
package unnamed;

public class CompositionInfo {
}
