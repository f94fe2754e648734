// Stands in for Gson JsonTreeReader.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import java.io.Reader;

/** Gson's JsonTreeReader: reads a JSON tree pushed on its stack. */
final class TreeJsonReader extends JsonReader {
    static final Reader UNREADABLE_READER = new Reader() {
        @Override
        public int read(char[] buffer, int offset, int count) { throw new AssertionError(); }

        @Override
        public void close() { throw new AssertionError(); }
    };
    Object[] stack;
    int stackSize;
    String[] pathNames;
    int[] pathIndices;
    TreeJsonReader(Reader in) { super(in); }
    void push(Object value) { stack[stackSize++] = value; }
}
