package app.ble;

import java.util.ArrayList;

public class SecretBuffers {

    public ArrayList sessionSecrets = new ArrayList();
    public ArrayList tempSecrets = new ArrayList();

    private boolean wipeArrays(ArrayList secrets) {
        for (int i = 0; i < secrets.size(); i++) {
            Object o = secrets.get(i);

            if (o.getClass() == short[].class) {
                short[] data = (short[]) secrets.get(i);

                for (int j = 0; j < data.length; j++) {
                    data[j] = 0;
                }
            } else if (o.getClass() == byte[].class) {
                byte[] data = (byte[]) secrets.get(i);

                for (int j = 0; j < data.length; j++) {
                    data[j] = 0;
                }
            } else if (o.getClass() == boolean[].class) {
                boolean[] data = (boolean[]) secrets.get(i);

                for (int j = 0; j < data.length; j++) {
                    data[j] = false;
                }

            } else if (o.getClass() == Object[].class) {
                Object[] data = (Object[]) secrets.get(i);

                for (int j = 0; j < data.length; j++) {
                    data[j] = null;
                }
            }

        }

        return true;
    }

    private void addToList(Object object, byte type) {
        switch (type) {
            case 1:
                tempSecrets.add(object);
                break;

            case 2:
                sessionSecrets.add(object);
                break;

            default:
                Diagnostics.fail((short) 1);
        }
    }

    public Object[] newObjectArray(short length, byte type) {
        Object[] array = new Object[length];

        addToList(array, type);

        return array;
    }

    public boolean[] newBooleanArray(short length, byte type) {
        boolean[] array = new boolean[length];

        addToList(array, type);

        return array;
    }

    public short[] newShortArray(short length, byte type) {
        short[] array = new short[length];

        addToList(array, type);

        return array;
    }

    public void wipeAll(byte type) {
        switch (type) {
            case 1:
                wipeArrays(tempSecrets);
                break;

            case 2:
                wipeArrays(sessionSecrets);
                break;

            default:
                Diagnostics.fail((short) 1);
        }
    }

    public byte[] newByteArray(short length, byte type) {
        byte[] array = new byte[length];

        addToList(array, type);

        return array;
    }

    public byte locateSecret(Object secret) {

        if (sessionSecrets.contains(secret)) {
            return 2;
        }

        if (tempSecrets.contains(secret)) {
            return 1;
        }

        return 0;
    }

}
