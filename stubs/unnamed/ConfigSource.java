// Stands in for a library config source interface that is only passed along.
package unnamed;

public interface ConfigSource {
}
