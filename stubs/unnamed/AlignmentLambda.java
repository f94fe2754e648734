// Stand-in for a Compose UI alignment lambda.
package unnamed;

public class AlignmentLambda {
    public final int a;

    public AlignmentLambda(int a) {
        this.a = a;
    }
}
