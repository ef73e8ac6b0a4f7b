package app.ble;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PacketFragmenter {

    private static final Logger log = LoggerFactory.getLogger(PacketFragmenter.class);

    public static final int HEADER_SIZE = 3;
    public static final int INITIAL_COUNTER = 1;
    public static final int MAX_MTU = 517;
    public static final int MIN_MTU = 23;

    private int mtu;
    private int chunkSize;

    public PacketFragmenter() {
        setMtu(MIN_MTU);
    }

    private List<byte[]> splitIntoChunks(byte[] data, int chunkSize) {
        List<byte[]> chunks = new ArrayList<>();
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        while (stream.available() > 0) {
            int chunkLength = Math.min(chunkSize, stream.available());
            byte[] buffer = new byte[chunkLength];
            if (stream.read(buffer, 0, chunkLength) != chunkLength) {
                throw new IllegalStateException(TextDecoder.decodeTextWithKeys("", '\u0088', '\u00cd', '\u0002'));
            }
            chunks.add(buffer);
        }
        return chunks;
    }

    public List<Packet> encodeMessage(Message2 message) {
        if (message.getPayload() != null && message.getPayload().length > chunkSize) {
            throw new IllegalArgumentException(TextDecoder.decodeText("", '\u00ab', '\u0002') + chunkSize + TextDecoder.decodeTextWithKeys("", '4', '\u00ca', '\u0002') + message.getPayload().length);
        }
        return Collections.singletonList(new Packet(Packet.PacketType.DATA, 1, prependByte(message.getPayload(), message.getPrefixByte())));
    }

    public List<Packet> fragment(byte[] data) {
        List<Packet> packets = new ArrayList<>();
        List<byte[]> chunks = splitIntoChunks(data, chunkSize);
        int total = chunks.size();
        if (total == 1) {
            packets.add(new Packet(Packet.PacketType.SINGLE, 0, data));
        } else {
            for (int i = 0; i < total; i++) {
                Packet packet;
                if (i == 0) {
                    packet = new Packet(Packet.PacketType.START, total - 1, chunks.get(i));
                } else if (i == total - 1) {
                    packet = new Packet(Packet.PacketType.END, 0, chunks.get(i));
                } else {
                    packet = new Packet(Packet.PacketType.MIDDLE, total - 1 - i, chunks.get(i));
                }
                packets.add(packet);
            }
        }
        return packets;
    }

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu2) {
        if (mtu2 >= MIN_MTU && mtu2 <= MAX_MTU) {
            this.mtu = mtu2 - 3;
            this.chunkSize = this.mtu - 1;
            return;
        }
        throw new IllegalArgumentException(TextDecoder.decodeTextWithKeys("", '\u0004', 'C', '\u0003') + mtu2);
    }

    private static byte[] prependByte(byte[] array, byte byteToPrepend) {
        if (array == null) {
            return new byte[]{byteToPrepend};
        }
        int arrayLength = array.length;
        byte[] newArray = new byte[arrayLength + 1];
        int i = 1;
        int j = 0;
        while (j < arrayLength) {
            newArray[i] = array[j];
            j++;
            i++;
        }
        newArray[0] = byteToPrepend;
        return newArray;
    }

    public Packet parseFrame(byte[] data) {
        if (data.length > mtu) {
            throw new IllegalArgumentException(TextDecoder.decodeTextWithKeys("", '\u0097', '\u00c9', '\u0001') + mtu + TextDecoder.decodeText("", '{', '\u0002') + data.length);
        }
        Packet.PacketType packetType = Packet.PacketType.fromValue(data[0]);
        byte frameNumber = (byte) (data[0] & 31);
        byte[] payload = data.length > 1 ? Arrays.copyOfRange(data, 1, data.length) : new byte[0];
        return new Packet(packetType, frameNumber, payload);
    }
}
