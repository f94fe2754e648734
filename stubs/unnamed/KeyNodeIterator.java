// Stand-in for a persistent hash map key trie-node iterator (renamed).
package unnamed;

public class KeyNodeIterator extends NodeIterator {
    public KeyNodeIterator(int kind) {
    }
}
