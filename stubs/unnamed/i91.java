// Stand-in for a renamed Iterable interface.
package unnamed;

public interface i91 extends Iterable {
}
