// Stands in for Play In-App Review's ReviewException.
package unnamed;

public final class ReviewFailure extends RuntimeException {
    public final int errorCode;

    public ReviewFailure(int errorCode) {
        super("Review error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
