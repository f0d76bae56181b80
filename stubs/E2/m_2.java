package E2;

/**
 * Stands in for kotlinx.coroutines' internal Symbol (final and internal there), merged with other
 * small classes; kind 5 is the symbol.
 */
public final class m_2 {
    public final int kind;
    public final String symbol;

    public m_2(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }
}
