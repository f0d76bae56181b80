package responses;

/** Stands in for Volley's Response. */
public class ParsedResponse {
}
