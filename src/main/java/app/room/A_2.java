package app.room;

/**
 * androidx.room.SharedSQLiteStatement under the shrunk name InsertionAdapter uses:
 * a() = acquire, m(statement) = release.
 */
public abstract class A_2 extends SharedSQLiteStatement {
    public A_2(t_2 database) {
        super(database);
    }

    public final H0.j_2 a() {
        return new H0.j_2(acquire());
    }

    public final void m(H0.j_2 statement) {
        release(statement.getStatement());
    }
}
