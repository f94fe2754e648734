// Stand-in for a Compose runtime snapshot context holder (renamed).
package unnamed;

public final class gw4 {
    public static final ui8 a = new ui8();
}
