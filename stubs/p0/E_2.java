package p0;

/** Stands in for androidx.navigation's NavOptionsBuilder as the copied navOptions lambda fills it: a its anims, d popUpTo id, e its flag. */
public class E_2 {
    public final C_2 a = new C_2();
    public int d;
    public boolean e;
}
