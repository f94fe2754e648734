// Stand-in for Kotlin Function2 (renamed); composable content is a gw1 taking (Composer composer, Integer changed).
package unnamed;
public interface gw1 { Object invoke(Object a, Object b); }
