/*
 * Mutable lite message holding device details: a repeated list of DeviceInfoEntry items, a
 * repeated integer list, several string and long fields, and three integer codes. Each scalar
 * setter records its field's presence by OR-ing a distinct bit into zza, so the presence mask and
 * the values always change together. Repeated fields start as shared empty lists and are copied
 * into a mutable list before the first write. handleOperation is the single dispatch point that
 * supplies the schema, new instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class DeviceInfoMessage extends
    LiteMessage {
    /**
     * Volatile so the double-checked creation in handleOperation publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the schema objects.
    private int zza;
    private long zzc;
    private int zzg;
    private long zzi;
    private long zzl;
    private long zzm;
    private int zzo;
    private int zzp;
    private MessageList zzb
        = MessageArrayList.EMPTY;
    private String zzd
        = "";
    private String zze
        = "";
    private String zzf
        = "";
    private String zzh
        = "";
    private String zzj
        = "";
    private String zzk
        = "";
    private IntegerList zzn
        = IntegerArrayList.EMPTY;

    static {
        // The default instance is created and registered once, when the class loads, before any
        // builder or parser can ask for it.
        DeviceInfoMessage defaultInstance = new DeviceInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(DeviceInfoMessage.class,
            defaultInstance);
    }

    public static DeviceInfoMessageBuilder newBuilder() {
        return (DeviceInfoMessageBuilder) DEFAULT_INSTANCE
            .createBuilder();
    }

    public final void addBuildFlag(DeviceInfoEntry entry) {
        MessageList buildFlags = this.zzb;
        // Copy-on-write: an immutable list, such as the shared EMPTY, is replaced by a mutable
        // copy with doubled capacity before adding. An empty list asks for capacity 0.
        if (!((BaseMessageList) buildFlags).mutable) {
            int size = buildFlags.size();
            this.zzb = buildFlags.copyWithCapacity(size + size);
        }
        this.zzb.add(entry);
    }

    public final void clearBuildFlags() {
        zzb = MessageArrayList.EMPTY;
    }

    public final void setDevicePingedMs(long value) {
        zza |= 1;
        this.zzc = value;
    }

    public final void setDeviceModel(String value) {
        // Throws NullPointerException on null, so no null string is ever stored. The other string
        // setters do the same.
        value.getClass();
        zza |= 2;
        zzd = value;
    }

    public final void setOsVersion(String value) {
        value.getClass();
        zza |= 4;
        this.zze = value;
    }

    public final void setAppVersion(String value) {
        value.getClass();
        zza |= 8;
        this.zzf = value;
    }

    public final void setLocale(String value) {
        value.getClass();
        zza |= 0x20;
        this.zzh = value;
    }

    public final void setDeviceId(long value) {
        zza |= 0x40;
        this.zzi = value;
    }

    public final void setCarrierName(String value) {
        value.getClass();
        zza |= 0x80;
        this.zzj = value;
    }

    public final void setNetworkType(String value) {
        value.getClass();
        zza |= 0x100;
        this.zzk = value;
    }

    public final void setUptimeMillis(long value) {
        zza |= 0x200;
        this.zzl = value;
    }

    public final void setFreeMemoryBytes(long value) {
        zza |= 0x400;
        this.zzm = value;
    }

    public final void addAllNumericFlags(IntegerList values) {
        IntegerList numericFlags = this.zzn;
        // Same copy-on-write step as addBuildFlag, applied to the integer list before the bulk
        // append.
        if (!((BaseMessageList) numericFlags).mutable) {
            IntegerArrayList arrayList = (IntegerArrayList) numericFlags;
            int size = arrayList.size;
            this.zzn = arrayList.copyWithCapacity(size + size);
        }
        MessageSupport.addAll(values, this.zzn);
    }

    public final void setPlatformCode(int code) {
        // Stored offset by one, so code 3 is kept as 2. setHealthCode subtracts two and
        // setStatusCode one.
        zzg = code - 1;
        zza |= 0x10;
    }

    public final void setHealthCode(int code) {
        zzo = code - 2;
        zza |= 0x800;
    }

    public final void setStatusCode(int code) {
        zzp = code - 1;
        zza |= 0x1000;
    }

    @Override
    public final Object handleOperation(int method,
                                        LiteMessage message) {
        // The operation number is first mapped through PopupTypes.indexOf, and the cases switch on
        // that index.
        switch (PopupTypes.indexOf(method)) {
            case
                0:
                return (byte) 1;
            case
                2:
                Object[] objects = {"", "", DeviceInfoEntry.class, "", "", "", "", "", DeviceInfoVerifier.INSTANCE, "", "", "",
                        "", "", "", "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            case
                3:
                return new DeviceInfoMessage();
            case
                4:
                return new DeviceInfoMessageBuilder(DEFAULT_INSTANCE);
            case
                5:
                return DEFAULT_INSTANCE;
            case
                6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Second null check inside the lock, so concurrent first callers end up with the
                // same single parser.
                synchronized (DeviceInfoMessage.class) {
                    MessageParser current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    DefaultMessageParser created = new DefaultMessageParser(DEFAULT_INSTANCE);
                    PARSER = created;
                    return created;
                }
            default:
                throw null;
        }
    }
}
