package app.ble;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.IOException;

public class SeosSession {
    private final SecureChannel secureChannel;
    private final KeyStore3 keyStore;
    private boolean initialized;
    private static final AppletIdentifier appletAid = new AppletIdentifier(SeosConstants.getSeosAppletAid(),
            (short)0, (byte)SeosConstants.getSeosAppletAid().length);
    private static final AppletIdentifier fileSystemAid = new AppletIdentifier(SeosConstants.getSeosFileSystemAppletAid(),
            (short)0, (byte)SeosConstants.getSeosFileSystemAppletAid().length);

    private static final WriteCallback fileWriteAction = new FileWriteAction();
    private static final WriteCallback apduWriteAction = new ApduWriteAction();
    public static final class FileWriteAction implements WriteCallback {
        @Override public void onWrite(byte[] dst, Short off, Byte buffRemain) {
            FileWriter.write(dst, off, buffRemain);
        }
    }

    public static final class ApduWriteAction implements WriteCallback {
        @Override public void onWrite(byte[] dst, Short off, Byte buffRemain) {
            SeosFileWriter.write(dst, off, buffRemain);
        }
    }

    public SeosSession(SecureChannel secureChannel, KeyStore3 keyStore) {
        this.secureChannel = secureChannel;
        this.keyStore = keyStore;
    }

    public SeosSession(KeyStore3 keyStore) {
        this(new DefaultSecureChannel(), keyStore);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void close() throws IOException {
        secureChannel.closeChannel();
        secureChannel.release();
        initialized = false;
    }

    public PageBuffer getFileSystemInfo() {
        if (!initialized) {
            throw new SecureElementException(StringDecoder.decode("", '\u00bf', '\u00fa', '\u0003'));
        }
        AppletIdentifier fileSystemAid = secureChannel.createAppletIdentifier(
                SeosConstants.getSeosFileSystemAppletAid(),
                (short) 0,
                (byte) SeosConstants.getSeosFileSystemAppletAid().length
        );
        return (PageBuffer) secureChannel.selectApplet(fileSystemAid);
    }

    public ApduResult transceive(ApduCommand apduCommand) throws IOException {
        if (!initialized) {
            throw new SecureElementException(StringDecoder.decode("", 'u', ' ', '\u0002'));
        }
        byte[] bytes = apduCommand.toBytes();
        ResponseFrame responseFrame = secureChannel.transceive(new RequestFrame(bytes));
        byte[] responseBytes = responseFrame.toBytes();
        ApduResult apduResult = new ApduResult(responseBytes);
        return apduResult;
    }

    public void writeFile(KeyMaterial mobileKeyKeyMaterial, SessionKeys sessionKeys) {
        secureChannel.write(fileSystemAid, apduWriteAction, mobileKeyKeyMaterial.getSuffixBytes(), (short) 0, (byte) mobileKeyKeyMaterial.getSuffixBytes().length);
        AppletIdentifier fileSystemAid = secureChannel.createAppletIdentifier(SeosConstants.getSeosFileSystemAppletAid(),(short) 0,
                (byte) SeosConstants.getSeosFileSystemAppletAid().length);


        SeosFileWriter seosFileWriter = (SeosFileWriter) secureChannel.selectApplet(fileSystemAid);
        seosFileWriter.setup(sessionKeys, keyStore);
        byte[] ble = mobileKeyKeyMaterial.deriveBytes(sessionKeys.getKeyData());
        byte[] derKeyForFile = ble;
        secureChannel.write(appletAid, fileWriteAction, derKeyForFile, (short) 0, (byte) derKeyForFile.length);

        initialized = true;
    }

    public void sendByte(byte b) {
        secureChannel.sendByte(b);
    }

    public void closeChannel() {
        secureChannel.closeChannel();
    }

    public void clearFileSystem() throws IOException {
        if (!initialized) {
            throw new SecureElementException(StringDecoder.decode("", '{', '\u00ad', '\u0001'));
        }
        readFileSystem();
        final ApduCommand clearFilesystemCommand = SeosApduFactory.clearFileSystemCommand();
        transceive(clearFilesystemCommand);

        final byte[] filesystemKey = KeyMaterial.constantSeventeen().getBytes();
        transceive(SeosApduFactory.initializeFileSystemCommand(filesystemKey));

        secureChannel.closeChannel();
    }

    public ApduResult readFileSystem() {
        if (!initialized) {
            throw new SecureElementException(StringDecoder.decodeShort("", '\u0001', '\u0005'));
        }
        ResponseFrame responseFrame = secureChannel.read(appletAid);
        byte[] responseBytes = responseFrame.toBytes();
        ApduResult apduResult = new ApduResult(responseBytes);
        return apduResult;
    }
}
