package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Stands in for the GMS measurement SDK's network upload callback. */
public interface UploadCallback {
    void onHttpResult(String name, int status, IOException error, byte[] body, Map<String, List<String>> headers);
}
