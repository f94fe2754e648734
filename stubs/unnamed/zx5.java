// Stand-in for WorkManager WorkSpec (renamed): j is its constraints.
package unnamed;

public class zx5 {
    public tl0 j = new tl0();
}
