// Stand-in for Google's consent SDK (UMP) FormError, with the field names the app's code reads (a = code, b = message).
// The stand-in consent flow never fails, so none is made.
package com.google.android.ump;

public class FormError {
    public int a;
    public String b;
}
