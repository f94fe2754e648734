// Stands in for the Firebase Realtime Database Repo and its server: one in-memory JSON tree per process.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tree every reference, the Firestore-style writes and the HTTP backend share. Stored values
 * are key-ordered Maps and String/Long/Double/Boolean leaves; a write copies the maps along its
 * path, so snapshots already handed out never change. Listeners are called on the main looper.
 */
public final class DatabaseRepo {
    public static final DatabaseRepo INSTANCE = new DatabaseRepo();
    /** The seed file, relative to the project root (the working directory of the start and the tests). */
    public static final String SEED = "stubs/seed.json";

    /** Firebase key order: 32-bit integer keys numerically first, then other keys as strings. */
    public static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private final int[] lastRandom = new int[12];
    private final Random random = new Random();

    private static final class Registration {
        final DefaultFetchTask query;
        final ValueListener listener;
        Object last;

        Registration(DefaultFetchTask query, ValueListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    /** Replaces the tree with the seed file's data (stubs/seed.json, or seed.json on the class path). */
    public static void load() {
        try {
            File f = new File(SEED);
            String json;
            if (f.exists()) {
                json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = DatabaseRepo.class.getClassLoader().getResourceAsStream("seed.json")) {
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            load(json);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the database seed " + SEED, e);
        }
    }

    /** Replaces the tree with the given JSON object text and drops every listener. */
    public static void load(String json) {
        try {
            Object data = fromJson(new JSONObject(json));
            synchronized (INSTANCE) {
                INSTANCE.registrations.clear();
                INSTANCE.root = store(data);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad seed JSON", e);
        }
    }

    /** Empties the tree and drops every listener. */
    /** A plain copy of the value at a slash path ("" is the root), or null. */
    public Object read(String path) {
        return node(new DatabasePath(DatabasePath.split(path))).getValue();
    }

    /** Sets (null removes) the value at a slash path, as setValue does. */
    public void write(String path, Object value) {
        set(new DatabasePath(DatabasePath.split(path)), value);
    }

    public synchronized DataNode node(DatabasePath path) {
        Object v = root;
        for (String p : path.parts) v = v instanceof Map ? ((Map<?, ?>) v).get(p) : null;
        return new DataNode(v);
    }

    /**
     * Keys and values are not validated: a key holding '.', '#', '$', '[' or ']' is stored as
     * given, while the real client throws DatabaseException for it.
     */
    public void set(DatabasePath path, Object value) {
        Object stored = store(value);
        synchronized (this) {
            root = setAt(root, path.parts, 0, stored);
        }
        changed(path);
    }

    /** Writes each entry (keys may be a/b paths) under path in one step, then notifies once. */
    public void update(DatabasePath path, Map<String, ?> values) {
        synchronized (this) {
            // Entries are written one after another with no overlap check, so with keys "a" and
            // "a/b" the later entry overwrites what the earlier one wrote at that spot; the real
            // updateChildren throws DatabaseException when one path is an ancestor of another.
            for (Map.Entry<String, ?> e : values.entrySet()) {
                root = setAt(root, path.child(e.getKey()).parts, 0, store(e.getValue()));
            }
        }
        changed(path);
    }

    /** Time-ordered key: 8 characters of the time, then 12 random ones raised by one within a millisecond. */
    public synchronized String pushKey() {
        String chars = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        long now = System.currentTimeMillis();
        boolean same = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = chars.charAt((int) (now % 64));
            now /= 64;
        }
        if (!same) {
            for (int i = 0; i < 12; i++) lastRandom[i] = random.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = chars.charAt(lastRandom[i]);
        return new String(id);
    }

    /** The query's result: the node at its path, or its children ordered, filtered and limited. */
    public synchronized DataNode run(DatabasePath path, QueryParams params) {
        DataNode node = node(path);
        if (params == null || params.isDefault() || !(node.value instanceof Map)) return node;
        String by = params.orderBy;
        List<Map.Entry<String, Object>> list = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node.value).entrySet()) {
            list.add(new AbstractMap.SimpleEntry<>((String) e.getKey(), e.getValue()));
        }
        list.sort((a, b) -> {
            int c = compareValues(indexValue(a, by), indexValue(b, by));
            return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Iterator<Map.Entry<String, Object>> it = list.iterator();
        while (it.hasNext()) {
            Object v = indexValue(it.next(), by);
            if (params.hasEqual && compareValues(v, store(params.equal)) != 0
                    || params.hasStart && compareValues(v, store(params.start)) < 0
                    || params.hasEnd && compareValues(v, store(params.end)) > 0) it.remove();
        }
        if (params.limit > 0 && list.size() > params.limit) {
            list = params.viewFrom == 1 ? list.subList(list.size() - params.limit, list.size()) : list.subList(0, params.limit);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : list) out.put(e.getKey(), e.getValue());
        return new DataNode(out.isEmpty() ? null : out);
    }

    /** Calls the listener with the query's current value; a persistent one again on every change. */
    public void listen(DefaultFetchTask query, ValueListener listener, boolean persistent) {
        DataNode result;
        synchronized (this) {
            result = run(query.path, query.params);
            if (persistent) {
                Registration r = new Registration(query, listener);
                r.last = result.value;
                registrations.add(r);
            }
        }
        deliver(query, listener, result);
    }

    /** Drops the persistent registrations of this listener at the query's location. */
    public synchronized void unlisten(DefaultFetchTask query, ValueListener listener) {
        // Registrations are matched by listener and path text alone, so removing through any query
        // at the same location also drops one added through a query with other order, filters or
        // limit; the real client matches the whole query spec.
        registrations.removeIf(r -> r.listener == listener && r.query.path.toString().equals(query.path.toString()));
    }

    private void changed(DatabasePath path) {
        List<Object[]> due = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (!r.query.path.related(path)) continue;
                DataNode now = run(r.query.path, r.query.params);
                if (Objects.equals(now.value, r.last)) continue;
                r.last = now.value;
                due.add(new Object[] {r, now});
            }
        }
        for (Object[] d : due) {
            Registration r = (Registration) d[0];
            deliver(r.query, r.listener, (DataNode) d[1]);
        }
    }

    private void deliver(DefaultFetchTask query, ValueListener listener, DataNode node) {
        DbSnapshot snapshot = new DbSnapshot(new DataReference(this, query.path), node);
        Runnable call = () -> listener.onDataChange(snapshot);
        Looper main = Looper.getMainLooper();
        // With no main looper (plain JVM tests), the callback runs at once on the writing or
        // listening thread, before listen, set or update returns; the real client always posts
        // callbacks to the main thread.
        if (main == null) call.run(); else new Handler(main).post(call);
    }

    private static Object indexValue(Map.Entry<String, Object> e, String by) {
        // With no order set, children are ordered and filtered by key here, while the real
        // client's default index is priority, so equalTo, startAt and endAt without an orderBy
        // compare priorities there.
        if (by == null || ".key".equals(by)) return e.getKey();
        if (".value".equals(by)) return e.getValue();
        Object v = e.getValue();
        for (String p : DatabasePath.split(by)) v = v instanceof Map ? ((Map<?, ?>) v).get(p) : null;
        return v;
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static Integer intKey(String k) {
        if (k.isEmpty() || k.length() > 11) return null;
        try {
            int i = Integer.parseInt(k);
            return String.valueOf(i).equals(k) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, String[] parts, int i, Object value) {
        if (i == parts.length) return value;
        Map<String, Object> m = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) m.putAll((Map<String, Object>) node);
        Object child = setAt(m.get(parts[i]), parts, i + 1, value);
        if (child == null) m.remove(parts[i]); else m.put(parts[i], child);
        return m.isEmpty() ? null : m;
    }

    /** Stored form of any value the app writes: models by their properties, server timestamps as now. */
    public static Object store(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Number) {
            if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Map) {
            Map<?, ?> in = (Map<?, ?>) v;
            // The server-timestamp placeholder becomes this process's clock at write time, while
            // the real server replaces it with its own time.
            if (in.size() == 1 && "timestamp".equals(in.get(".sv"))) return System.currentTimeMillis();
            Map<String, Object> m = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : in.entrySet()) {
                Object c = store(e.getValue());
                if (c != null) m.put(String.valueOf(e.getKey()), c);
            }
            return m.isEmpty() ? null : m;
        }
        if (v instanceof Iterable || v.getClass().isArray()) {
            Map<String, Object> m = new LinkedHashMap<>();
            int i = 0;
            for (Object o : ClassMapper.asList(v)) m.put(String.valueOf(i++), o);
            return store(m);
        }
        return store(ClassMapper.toPlain(v));
    }

    /** Plain copy of a stored value; maps whose keys are mostly 0..n become Lists, as the real client reads them. */
    public static Object toJava(Object v) {
        if (!(v instanceof Map)) return v;
        Map<?, ?> m = (Map<?, ?>) v;
        int max = -1;
        boolean array = true;
        for (Object k : m.keySet()) {
            Integer i = intKey((String) k);
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max < 2 * m.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toJava(m.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) out.put((String) e.getKey(), toJava(e.getValue()));
        return out;
    }

    /** JSONObject/JSONArray to Maps and Lists. */
    public static Object fromJson(Object j) throws Exception {
        if (j instanceof JSONObject) {
            JSONObject o = (JSONObject) j;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(o.get(k)));
            }
            return m;
        }
        if (j instanceof JSONArray) {
            JSONArray a = (JSONArray) j;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(fromJson(a.get(i)));
            return l;
        }
        return j == JSONObject.NULL ? null : j;
    }
}
