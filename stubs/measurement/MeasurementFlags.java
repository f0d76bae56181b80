package measurement;

/** Stands in for the GMS measurement SDK's phenotype flags the copied session controller reads. */
public final class MeasurementFlags {
    public static final Object sessionResetFlag = new Object();
    public static final Object aibFlag = new Object();
    public static final Object ffrFlag = new Object();

    private MeasurementFlags() {
    }
}
