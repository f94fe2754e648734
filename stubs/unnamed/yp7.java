// Stand-in for a renamed Tink key-manager class listed by ClassRegistry.
package unnamed;

public class yp7 {
}
