// Stands in for Tink's Key base (id requirement) and Play services' Objects.equal, both reached under this name.
package unnamed;

public class ObjectsUtil {
    final Integer idRequirement;
    ObjectsUtil(Integer idRequirement) { this.idRequirement = idRequirement; }
    public static boolean equal(Object a, Object b) { return a == null ? b == null : a.equals(b); }
}
