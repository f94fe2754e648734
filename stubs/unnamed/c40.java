// Stand-in for the Compose marker objects merged under this name: Composer.Empty (wi0.a) and the Alignment constants.
package unnamed;

public class c40 {
    public static final c40 g = new c40(), c_2 = new c40(), R = new c40();
    public static final c00 S = new c00();
}
