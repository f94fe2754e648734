// Stands in for the Play services flag registry: no remote flags here, so every flag reads its default.
package unnamed;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final Values flags = new Values(), values = flags;

    public static final class Values {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
