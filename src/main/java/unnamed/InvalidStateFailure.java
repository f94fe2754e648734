package unnamed;

public final class InvalidStateFailure
extends IllegalStateException {
    public InvalidStateFailure() {
    }

    public InvalidStateFailure(String string) {
        super(string);
    }
}
