// Stand-in for Kotlin Function3 (renamed); scoped composable content takes (scope, Composer composer, Integer changed).
package unnamed;
public interface iw1 { Object invoke(Object a, Object b, Object c); }
