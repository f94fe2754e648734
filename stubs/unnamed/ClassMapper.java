// Stands in for the Firebase Realtime Database CustomClassMapper: plain JSON values to and from model classes.
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * As the real mapper: a model's properties are its public getters (getX/isX give "x", leading
 * capitals lowered), public setters and public fields; a private field serves a property named by
 * one of those. Members marked @Internal or @Exclude are skipped. Unknown keys
 * are ignored.
 */
public final class ClassMapper {
    @SuppressWarnings("unchecked")
    public static <T> T convert(Class<T> cls, Object value) {
        return (T) convert((Type) cls, value);
    }

    public static Object convert(Type type, Object value) {
        if (value == null) return null;
        Class<?> cls = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (cls == Object.class) return value;
        // Numbers and booleans become their text here, whereas the Firebase mapper throws for any
        // non-String value bound to a String.
        if (cls == String.class) return value instanceof Map || value instanceof List ? fail(value, cls) : String.valueOf(value);
        if (cls == boolean.class || cls == Boolean.class) {
            if (value instanceof Boolean) return value;
            // A String is also parsed here, while the Firebase mapper accepts only a Boolean.
            if (value instanceof String) return Boolean.parseBoolean((String) value);
            return fail(value, cls);
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            // Text is parsed and out-of-range values are silently narrowed here, for example
            // 3000000000L to int gives -1294967296, whereas Firebase rejects Strings and numbers
            // outside the 32-bit range.
            Number n = value instanceof Number ? (Number) value : value instanceof String ? Double.valueOf((String) value) : null;
            if (n == null) return fail(value, cls);
            if (cls == int.class || cls == Integer.class) return n.intValue();
            if (cls == long.class || cls == Long.class) return n.longValue();
            if (cls == double.class || cls == Double.class || cls == Number.class) return n.doubleValue();
            if (cls == float.class || cls == Float.class) return n.floatValue();
            if (cls == short.class || cls == Short.class) return n.shortValue();
            if (cls == byte.class || cls == Byte.class) return n.byteValue();
            return fail(value, cls);
        }
        if (cls.isEnum()) {
            for (Object c : cls.getEnumConstants()) if (((Enum<?>) c).name().equals(value)) return c;
            return fail(value, cls);
        }
        Type arg0 = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        if (List.class.isAssignableFrom(cls) || cls == Iterable.class || cls == java.util.Collection.class) {
            List<Object> out = new ArrayList<>();
            for (Object o : asList(value instanceof Map ? ((Map<?, ?>) value).values() : value)) out.add(convert(arg0, o));
            return out;
        }
        if (Map.class.isAssignableFrom(cls)) {
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> out = new HashMap<>();
            if (value instanceof List) {
                List<?> l = (List<?>) value;
                for (int i = 0; i < l.size(); i++) if (l.get(i) != null) out.put(String.valueOf(i), convert(valueType, l.get(i)));
                return out;
            }
            if (!(value instanceof Map)) return fail(value, cls);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put((String) e.getKey(), convert(valueType, e.getValue()));
            return out;
        }
        if (!(value instanceof Map)) return fail(value, cls);
        return toBean(cls, (Map<?, ?>) value);
    }

    private static Object fail(Object value, Class<?> cls) {
        // Failures throw IllegalArgumentException here, where Firebase throws DatabaseException.
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
    }

    private static Object toBean(Class<?> cls, Map<?, ?> map) {
        Object bean;
        try {
            Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            bean = c.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Class " + cls.getName() + " does not define a no-argument constructor.", e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers()) && !excluded(m)) {
                setters.putIfAbsent(propertyName(m.getName(), 3), m);
            }
        }
        Map<String, Field> fields = fields(cls);
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = setters.get(key);
                if (setter != null) {
                    setter.invoke(bean, convert(setter.getGenericParameterTypes()[0], e.getValue()));
                } else if (fields.containsKey(key)) {
                    Field f = fields.get(key);
                    f.set(bean, convert(f.getGenericType(), e.getValue()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot set " + key + " on " + cls.getName(), ex);
            }
        }
        return bean;
    }

    /** Public fields, and private ones that a public getter or setter names. */
    private static Map<String, Field> fields(Class<?> cls) {
        Map<String, Field> out = new HashMap<>();
        java.util.Set<String> props = new java.util.HashSet<>();
        for (Method m : cls.getMethods()) {
            if (excluded(m) || Modifier.isStatic(m.getModifiers())) continue;
            String n = m.getName();
            if (n.startsWith("set") && m.getParameterCount() == 1) props.add(propertyName(n, 3));
            else if (n.startsWith("get") && m.getParameterCount() == 0) props.add(propertyName(n, 3));
            else if (n.startsWith("is") && m.getParameterCount() == 0) props.add(propertyName(n, 2));
        }
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || excluded(f) || out.containsKey(f.getName())) continue;
                if (Modifier.isPublic(mod) || props.contains(f.getName())) {
                    f.setAccessible(true);
                    out.put(f.getName(), f);
                }
            }
        }
        return out;
    }

    private static boolean excluded(java.lang.reflect.AnnotatedElement e) {
        // @PropertyName is never read, so a property keeps its getter, setter or field name,
        // unlike the Firebase mapper.
        return e.isAnnotationPresent(Internal.class) || e.isAnnotationPresent(Exclude.class);
    }

    /** "getFooBar" gives "fooBar", "getURL" gives "url". */
    static String propertyName(String method, int prefix) {
        char[] c = method.substring(prefix).toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    /** A model's properties as a Map (getters, then public fields), for writing it to the tree. */
    public static Map<String, Object> toPlain(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        Class<?> cls = bean.getClass();
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class
                    || m.getReturnType() == void.class || excluded(m)) continue;
            String prop = n.startsWith("get") && n.length() > 3 ? propertyName(n, 3)
                    : n.startsWith("is") && n.length() > 2 ? propertyName(n, 2) : null;
            if (prop == null) continue;
            try {
                // Getter values go in as returned, with no recursive conversion of nested models,
                // lists or maps as Firebase's serializer does.
                out.put(prop, m.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + prop + " of " + cls.getName(), e.getCause());
            }
        }
        for (Field f : cls.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || excluded(f) || out.containsKey(f.getName())) continue;
            try {
                out.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    /** A List, array or other Iterable as a List. */
    static List<Object> asList(Object v) {
        List<Object> out = new ArrayList<>();
        if (v instanceof Iterable) {
            for (Object o : (Iterable<?>) v) out.add(o);
        } else if (v != null && v.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) out.add(Array.get(v, i));
        } else {
            out.add(v);
        }
        return out;
    }
}
