// Stand-in for Kotlin Function0 (renamed), the form Compose code calls.
package unnamed;
public interface qv1 { Object invoke(); }
