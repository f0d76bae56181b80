package C0;

import app.room.ContinuationWrapper;

/** The merged click callback under the name the Image/Video/VoiceNote fragments use: hands on to ContinuationWrapper. */
public final class f_2 extends J5.j_2 implements I5.l_2 {
    private final ContinuationWrapper wrapper;

    public f_2(Object target, int caseIndex, Object payload) {
        super(1);
        this.wrapper = new ContinuationWrapper(target, caseIndex, payload);
    }

    @Override
    public Object g(Object p1) {
        return wrapper.g(p1);
    }
}
