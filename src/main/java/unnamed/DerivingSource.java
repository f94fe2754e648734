package unnamed;

public interface DerivingSource extends ScopeHolder {
    ScopeHolder derive(CoroutineScopeImpl scope, int maxSize, p30 bufferOverflow);
}
