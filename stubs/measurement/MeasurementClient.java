package measurement;

/** Stands in for the GMS measurement SDK's client the copied callbacks hold. */
public class MeasurementClient {
}
