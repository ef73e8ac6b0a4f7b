package app.ble;

import com.assaabloy.seos.access.util.SeosException;

import static java.util.Arrays.copyOf;

public class AuthRandoms {

    private final byte[] randomIcc;
    private final byte[] randomIfd;
    private final byte[] randomTo;
    private final byte[] randomTe;

    public AuthRandoms(byte[] randomIfd, byte[] randomIcc,
                       byte[] randomTo, byte[] randomTe) {
        requireNonEmpty("randomIfd", randomIfd);
        requireNonEmpty("randomIcc", randomIcc);
        requireNonEmpty("", randomTo);
        requireNonEmpty("", randomTe);

        this.randomIfd = copyOf(randomIfd, randomIfd.length);
        this.randomIcc = copyOf(randomIcc, randomIcc.length);
        this.randomTo = copyOf(randomTo, randomTo.length);
        this.randomTe = copyOf(randomTe, randomTe.length);
    }

    private static void requireNonEmpty(String label, byte[] value) {
        if (value == null || value.length == 0) {
            throw new SeosException(label + " generated during authentication is empty");
        }
    }

    public byte[] getRandomIcc() {
        return copyOf(randomIcc, randomIcc.length);
    }

    public byte[] getRandomTe() {
        return copyOf(randomTe, randomTe.length);
    }

    public byte[] getRandomTo() {
        return copyOf(randomTo, randomTo.length);
    }

    public byte[] getRandomIfd() {
        return copyOf(randomIfd, randomIfd.length);
    }

}
