/*
 * Holds a pair of Trace objects, labelled with the given label plus " source" and plus " target",
 * the start and end time for each, and preset mutable values for true, false, float zero, float
 * one and long zero.
 */
package unnamed;

public final class DualTrace {
  public final MutableBoolean falseState;
  public long sourceEndTime;
  public final Trace sourceTrace;
  public long sourceStartTime;
  public long targetEndTime;
  public final Trace targetTrace;
  public long targetStartTime;
  public final MutableBoolean trueState;
  public final MutableFloat oneFloat;
  public final MutableFloat zeroFloat;
  public final MutableLong zeroLong;

  public DualTrace(String label) {
    this.trueState = StateFactory.of(Boolean.TRUE);
    this.falseState = StateFactory.of(Boolean.FALSE);
    this.zeroFloat = new MutableFloat(0.0F);
    this.zeroLong = new MutableLong(0L);
    this.oneFloat = new MutableFloat(1.0F);
    // For example, the label "move" gives traces named "move source" and "move target".
    String sourceLabel = label.concat(" source");
    this.sourceTrace = new Trace(sourceLabel);
    String targetLabel = label.concat(" target");
    this.targetTrace = new Trace(targetLabel);
    // Each of the four times starts at -1, not 0, until a caller assigns it.
    this.sourceStartTime = -1L;
    this.sourceEndTime = -1L;
    this.targetStartTime = -1L;
    this.targetEndTime = -1L;
  }
}
