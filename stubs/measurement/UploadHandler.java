package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Stands in for the GMS measurement SDK's upload result handler. */
public class UploadHandler {
    public void onUploadResult(String name, int status, IOException error, byte[] body, Map<String, List<String>> headers) {
    }
}
