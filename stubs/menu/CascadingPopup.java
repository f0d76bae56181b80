package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Stands in for appcompat's CascadingMenuPopup as its hover callback reads it: handler and shown levels. */
public class CascadingPopup {
    public Handler handler;
    public final List levels = new ArrayList();
}
