package json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/** Stands in for Crashlytics' CrashlyticsReportJsonTransform: its JSON encoder, from firebase-encoders-json. */
public final class ReportJson {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private ReportJson() {
    }
}
