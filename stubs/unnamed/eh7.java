// Stand-in for Compose runtime SnapshotStateList's readable record (renamed): q reads the list, c is its content now.
package unnamed;

public class eh7 {
    public final n1 c;

    public eh7(n1 c) {
        this.c = c;
    }

    public static eh7 q(iw4 list) {
        list.version.getValue();
        return new eh7(new n1(list));
    }
}
