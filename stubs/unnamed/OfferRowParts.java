// Stands in for small library parts OfferRowBinding serves or reads: Retrofit's Gson converter reader and error helpers, Kotlin function/flow interfaces, a Dagger-style component, and string helpers.
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/** The JsonReader Retrofit's GsonResponseBodyConverter reads with; peek gives the token ordinal + 1 (10 = end of document). */
final class JsonStreamReader {
    final JsonReader reader;
    JsonStreamReader(Reader in) { reader = new JsonReader(in); }

    /** The strictness gson.newJsonReader applies, as ordinal + 1. */
    static int strictnessOf(Gson gson) { return gson.newJsonReader(new StringReader("")).getStrictness().ordinal() + 1; }
    void setStrictness(int mode) { reader.setStrictness(Strictness.values()[mode - 1]); }

    /**
     * An IOException from reading is rethrown here as Gson's unchecked JsonIOException, while
     * Retrofit's converter lets the IOException itself reach the caller.
     */
    Object readWith(TypeAdapter adapter) {
        try {
            return adapter.read(reader);
        } catch (IOException e) { throw new JsonIOException(e); }
    }

    int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) { throw new JsonIOException(e); }
    }
}

final class JsonDocumentException extends com.google.gson.JsonParseException {
    JsonDocumentException(String message) { super(message); }
}

interface UnaryFunction { Object invoke(Object value); }

final class EvaluationScope {}

interface BinaryFunction { Object invoke(EvaluationScope scope, Object value); }

interface ObjectTransformer {
    Object transform(Object value);
    Object evaluate(EvaluationScope scope, Object value);
}

final class SuppliedResult {
    final Object value;
    SuppliedResult(Object value) { this.value = value; }
}

interface ResultFactory { SuppliedResult create(Object input); }

interface ResultSupplier {
    SuppliedResult apply();
    Object get();
}

final class ContextHolder { Object context; }

/** A component bound to its context and view binding. */
final class BoundComponent {
    final Context context;
    final SurveyRewardBinding binding;

    BoundComponent(Context context, SurveyRewardBinding binding) {
        this.context = context;
        this.binding = binding;
    }
}

final class ActionEvent {}

interface ActionFilter {
    boolean accepts(ActionEvent event);
    boolean isSupported();
    void cancel();
}

/** A mutable int cell. */
final class StateCell {
    int value;
    StateCell(int value) { this.value = value; }
}

final class Matrix3 { final float[] values = new float[9]; }

final class StringUtils {
    static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT)) : text.contains(part);
    }
}

final class StateErrors {
    static void fail(String message) { throw new IllegalStateException(message); }
}

final class TextUtil {
    static String concat(String prefix, StringBuilder rest) { return prefix + rest; }
}
