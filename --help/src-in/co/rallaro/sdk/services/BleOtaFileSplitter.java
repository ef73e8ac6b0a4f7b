package co.rallaro.sdk.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BleOtaFileSplitter {
    /**
     * Chunks are counted from initialOffset; the last chunk may be short. Returns EMPTY on I/O
     * error.
     */
    public static FileChunk readFileChunk(File file, int chunkNumber, int chunkSize, long initialOffset) {
        byte[] chunkWriteDataBytes;

        // Process the whole file and save in memory
        try (FileInputStream fin = new FileInputStream(file)) {

            if (initialOffset > file.length()) {
                throw new IllegalArgumentException("Invalid initial offset. It is larger than the file length.");
            }

            // Determine the number of chunks
            int totalChunks = (int) Math.ceil((double) (file.length() - initialOffset) / chunkSize);

            if (chunkNumber >= totalChunks) {
                throw new IllegalArgumentException("Invalid requested chunk " + chunkNumber + ". For chunkSize " + chunkSize + " and offset " + initialOffset + " there are only " + totalChunks + " chunks");
            }

            chunkWriteDataBytes = new byte[chunkSize];

            FileChannel channel = fin.getChannel();

            // The int product can overflow for very large chunk indexes before it is widened to
            // long.
            channel.position(initialOffset + (chunkNumber * chunkSize));
            // Reads through the stream at the channel position just set.
            int bytesRead = fin.read(chunkWriteDataBytes, 0, chunkSize);

            if (bytesRead == chunkSize) {
                return new FileChunk(chunkNumber, bytesRead, chunkSize, totalChunks, chunkWriteDataBytes);
            } else {
                // Trims the buffer so a short final chunk carries no trailing zero bytes.
                return new FileChunk(chunkNumber, bytesRead, chunkSize, totalChunks, Arrays.copyOf(chunkWriteDataBytes, bytesRead));
            }
        } catch (IOException e) {
            Timber.e(e, "Error reading file for OTA update [%s]", file);
        }
        return FileChunk.EMPTY;
    }

    public static class FileChunk {
        public static final FileChunk EMPTY = new FileChunk(0, 0, 0, 0, new byte[0]);
        public final int chunkNumber;
        public final int thisChunkSize;
        public final int totalChunks;
        public final byte[] chunkDataBytes;
        private final int fullChunkSize;

        public FileChunk(int chunkNumber, int thisChunkSize, int fullChunkSize, int totalChunks, byte[] chunkDataBytes) {
            this.chunkNumber = chunkNumber;
            this.thisChunkSize = thisChunkSize;
            this.fullChunkSize = fullChunkSize;
            this.totalChunks = totalChunks;
            this.chunkDataBytes = chunkDataBytes;
        }

        public byte[] buildChunkOtaData() {
            // Offset relative to initialOffset: chunk 2 of size 256 gives 512.
            return buildChunkOtaData(chunkNumber * fullChunkSize);
        }
        /**
         * otaOffset indexes this chunk's bytes; fileLength caps the slice so the copy stays within
         * the data.
         */
        public byte[] buildL2CapFilePayload(int otaOffset, int maxTransmitAmount, int fileLength) {
            int remainingAmount = fileLength - otaOffset;

            if (maxTransmitAmount > remainingAmount) {
                Timber.d("buildL2CapFilePayload remaining amount of data is less than maxTransmitSize, allocating=" + remainingAmount);
                maxTransmitAmount = remainingAmount;
            }
            byte[] filePayload = Arrays.copyOfRange(chunkDataBytes, otaOffset, otaOffset + maxTransmitAmount);
            ByteBuffer byteBuffer = ByteBuffer.allocate(maxTransmitAmount);
            byteBuffer.put(filePayload);
            return byteBuffer.array();
        }

        /**
         * Header is 6 bytes little-endian: a 4-byte offset then a 2-byte length, followed by the
         * chunk bytes.
         */
        public byte[] buildChunkOtaData(int otaOffset) {
            ByteBuffer headerBuffer = ByteBuffer.allocate(6);
            headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The offset refers to the starting position of the new OTA firmware file payload in the full file
            headerBuffer.putInt(otaOffset);
            // The cast keeps only the low 16 bits of the size.
            headerBuffer.putChar((char) thisChunkSize);
            ByteBuffer otaDataBuffer = ByteBuffer.allocate(6 + chunkDataBytes.length);
            otaDataBuffer.put(headerBuffer.array());
            otaDataBuffer.put(chunkDataBytes);

            return otaDataBuffer.array();
        }

        public int getOtaOffset() {
            byte[] offsetBytes = buildChunkOtaData();
            // The first 4 bytes of the payload represent the next offset to send, in LittleEndian format
            ByteBuffer byteBuffer = ByteBuffer.wrap(offsetBytes, 0, 4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            return byteBuffer.getInt();
        }
        public int getOtaSize() {
            byte[] sizeBytes = buildChunkOtaData();
            // Bytes 4 and 5 of the payload hold the chunk size, in LittleEndian format
            ByteBuffer byteBuffer = ByteBuffer.wrap(sizeBytes, 4, 2);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // getShort is signed, so sizes of 32768 and above read back negative.
            int val = byteBuffer.getShort();
            return val;
        }
        @NotNull
        @Override
        public String toString() {
            final byte[] byteData = buildChunkOtaData();
            return "FileChunk{" +
                    "chunkNumber=" + chunkNumber +
                    ", chunkSize=" + thisChunkSize +
                    ", totalChunks=" + totalChunks +
                    ", chunkWriteData= (" + byteData.length + " bytes) " + Arrays.toString(byteData) +
                    '}';
        }
    }
}
