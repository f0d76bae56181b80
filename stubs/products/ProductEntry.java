package products;

/** Stands in for Play Billing's product entry (its key). */
public class ProductEntry {
    public String key;

    public String getKey() {
        return key;
    }
}
