package app.ble;

public class SessionHolder implements SessionStore {
    private SessionKeys session = SessionKeys.empty();

    @Override
    public void reset() {
        session = SessionKeys.empty();
    }

    @Override
    public boolean loadKeys(byte[][] keys) {
        session = new SessionKeys(keys, new byte[0]);
        return true;
    }

    @Override
    public SessionKeys getSession() {
        return session;
    }
}
