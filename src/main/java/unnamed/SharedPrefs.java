package unnamed;

/** The same preference flags as {@link ProtoUtil}, under the name AppUtils and OfferRowBinding use. */
public final class SharedPrefs extends ProtoUtil {
}
