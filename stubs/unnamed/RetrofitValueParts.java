// Stands in for Retrofit parts named by NamedValueWriter and TypedWrapper (ParameterHandler base, RequestBuilder, toString converter, Invocation tag, await helpers' Kotlin pieces).
package unnamed;

import java.util.ArrayList;
import java.util.List;

abstract class RequestValueWriter { abstract void writeValue(RequestComposer writer, Object value); }

/** RequestBuilder: collects query and form entries as name, value, encoded. */
final class RequestComposer {
    final List<Object[]> queries = new ArrayList<>();
    final List<Object[]> fields = new ArrayList<>();

    void addEntry(String name, String value, boolean encoded) {
        queries.add(new Object[] {name, value, encoded});
    }

    void appendEntry(String name, String value, boolean encoded) {
        queries.add(new Object[] {name, value, encoded});
    }

    void putEntry(String name, String value, boolean encoded) {
        fields.add(new Object[] {name, value, encoded});
    }
}

/** BuiltInConverters.ToStringConverter. */
final class ValueConverter { static final ValueConverter instance = new ValueConverter(); }

/** Invocation tag of a request: the service interface and method called. */
final class CallInvocation {
    Class<?> service;
    java.lang.reflect.Method method;
}

final class NullBodyException extends NullPointerException {
    NullBodyException(String message) { super(message); }
}

/** Kotlin Result.Failure as the await callbacks resume with it. */
final class ResultFailure {
    final Throwable exception;
    ResultFailure(Throwable exception) { this.exception = exception; }
}

/** Kotlin KClass of a Java class. */
final class KotlinClassRef {
    final Class<?> jClass;
    KotlinClassRef(Class<?> jClass) { this.jClass = jClass; }
}

final class ClassReflection {
    static KotlinClassRef kotlinClassOf(Class<?> c) { return new KotlinClassRef(c); }
}

final class ClassMapping {
    /**
     * javaObjectType gives the class back unchanged, so a primitive such as int stays int, unlike
     * Kotlin, which gives the boxed Integer.
     */
    static Class javaObjectType(KotlinClassRef ref) { return ref.jClass; }
}
