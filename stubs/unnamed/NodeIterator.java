// Stand-in for a persistent hash map trie-node iterator (renamed).
package unnamed;

public class NodeIterator {
}
