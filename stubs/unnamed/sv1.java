// Stand-in for Kotlin Function1 (renamed).
package unnamed;
public interface sv1 { Object invoke(Object a); }
