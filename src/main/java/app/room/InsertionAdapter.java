package app.room;

public abstract class InsertionAdapter extends A_2 {
    public InsertionAdapter(t_2 database) {
        super(database);
        J5.i_2.f("database", database);
    }

    /**
     * The statement is always passed to m() in finally, even if bind or execution throws.
     */
    public final void insert(Object obj) {
        H0.j_2 statement = a();
        try {
            bind(statement, obj);
            statement.a();
        } finally {
            m(statement);
        }
    }

    public abstract void bind(H0.j_2 statement, Object obj);
}
