// Stand-in for WorkManager ConstraintController (renamed): a tracks constraints as a flow, b tells whether a spec has them.
package unnamed;

public interface bl0 {
    s60 a(tl0 constraints);

    boolean b(zx5 workSpec);
}
