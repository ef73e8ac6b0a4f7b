/*
 * Unpacks a tar archive held in one InputStream into a destination folder, and decompresses
 * members whose names end in .gz. extractArchive, or loadAssetArchive after opening an app asset,
 * takes the stream's available() count as the archive length and passes it to parseBlocks.
 * parseBlocks walks the 512-byte headers and calls extractFile for regular files, and extractFile
 * calls gunzip for .gz members. Every read skips from the stream's reset position by an absolute
 * offset and then calls reset(), so all offsets count from that position and the stream must reset
 * back to the archive's first byte. Failures are reported through boolean results and the shared
 * static lastError.
 */
package app.sydalio;

import android.content.Context;

import com.sydalio.android.ALDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

public class ArchiveExtractor {
    public enum ArchiveError {
        NO_MEMORY_LEFT,
        PARSING_ERROR,
        NO_ERROR
    }

    /**
     * Headers and data sit in 512-byte blocks; the offsets below are byte positions inside one
     * header block.
     */
    public final static int BLOCK_SIZE = 512;
    public static final int COPY_BUFFER_SIZE = 50 * 1024;
    public final static int NAME_OFFSET = 0;
    public final static int NAME_LENGTH = 100;
    public final static int MODE_OFFSET = 100;
    public final static int SIZE_OFFSET = 124;
    public final static int SIZE_LENGTH = 12;
    public final static int TYPE_FLAG_OFFSET = 156;

    /**
     * Written only on failure paths in this class and never set back to NO_ERROR here, so a value
     * left by an earlier call is still visible later.
     */
    public static ArchiveError lastError = ArchiveError.NO_ERROR;

    public static byte[] readBytes(InputStream data, int offset, int length) throws IOException {
        // The extra zero byte past length guarantees a NUL terminator, so readName and readSize
        // stop scanning even when the field is completely filled.
        byte[] buffer = new byte[length + 1];
        Arrays.fill(buffer, (byte) 0);
        data.skip(offset);
        data.read(buffer, 0, length);
        data.reset();
        return buffer;
    }

    public static int readSize(InputStream data, int offset) throws IOException, NumberFormatException {
        byte[] buffer = readBytes(data, offset + SIZE_OFFSET, SIZE_LENGTH);
        // length up to the first NUL byte
        int end;
        for (end = 0; end < buffer.length && buffer[end] != 0; end++) {}
        String size = new String(buffer, 0, end, Charset.forName("UTF-8")).trim();
        // The size field is octal ASCII padded with spaces or NULs; for example "00000001750"
        // parses to 1000. An empty or non-octal field throws NumberFormatException, which
        // extractArchive catches.
        return Integer.parseInt(size, 8);
    }

    public static String readName(InputStream data, int offset) throws IOException {
        byte[] buffer = readBytes(data, offset + NAME_OFFSET, NAME_LENGTH);
        // length up to the first NUL byte
        int end;
        for (end = 0; end < buffer.length && buffer[end] != 0; end++) {}
        return new String(buffer, 0, end, Charset.forName("UTF-8"));
    }

    public static byte readTypeFlag(InputStream data, int offset) throws IOException {
        data.skip(offset + TYPE_FLAG_OFFSET);
        // At end of stream read() returns -1, which becomes byte -1 and lands in parseBlocks'
        // default case, so a truncated archive makes parseBlocks return false.
        byte flag = (byte) data.read();
        data.reset();
        return flag;
    }

    public static boolean parseBlocks(String destination, InputStream data, int length, boolean syncMode) throws IOException, NumberFormatException {
        // offset advances by whole blocks each pass: one for the header plus any data blocks added
        // to blocks.
        for (int offset = 0; offset < length; ) {
            int blocks = 1;
            byte flag = ArchiveExtractor.readTypeFlag(data, offset);
            switch (flag) {
                case '0': {
                    String filename = readName(data, offset);
                    if (filename.startsWith("./")) {
                        filename = filename.substring(2);
                    }
                    String filepath = destination + File.separator + filename;

                    int dataLength = readSize(data, offset);
                    // A zero-size entry yields an empty file and only its header block is skipped;
                    // an existing file at that path is kept, because createNewFile does not
                    // overwrite.
                    if (dataLength == 0) {
                        SydalioLog.logError("Error 104 - Archive empty_file - %s", filepath);
                        File newFile = new File(filepath);
                        newFile.createNewFile();
                        break;
                    }
                    // Data fills whole blocks rounded up: 1000 bytes gives 1 + 999/512 = 2 data
                    // blocks, so the entry spans 3 blocks (1536 bytes); exactly 512 bytes gives 1.
                    blocks += 1 + ((dataLength - 1) / BLOCK_SIZE);

                    // true means skip. In sync mode, entries inside a subfolder are skipped when
                    // the file, or for .gz its decompressed name, is already on disk. Otherwise
                    // the entry is extracted unless its name starts with a dot.
                    boolean exists = true;
                    if (syncMode && filename.contains("/")) {
                        boolean fileExists = new File(filepath).exists();
                        if (filepath.endsWith(".gz")) {
                            File newFilePath = new File(filepath.substring(0, filepath.lastIndexOf(".")));
                            if (newFilePath.exists()) {
                                fileExists = true;
                            }
                            // If ALDatabase.isLanguageDeleted returns true for the decompressed
                            // name up to its first dot, exists stays true and the entry is not
                            // extracted even when absent; for a path ending in en.json.gz that key
                            // is "en".
                            if (!ALDatabase.isLanguageDeleted(newFilePath.getName().substring(0, newFilePath.getName().indexOf('.')))) {
                                exists = fileExists;
                            }
                        } else {
                            exists = fileExists;
                        }
                    } else if (!filename.startsWith(".")) {
                        exists = false;
                    }

                    if (!exists) {
                        // The entry's data starts in the block right after its header.
                        extractFile(data, offset + BLOCK_SIZE, dataLength, filepath);
                    }
                    break;
                }
                case '5': {
                    String filename = readName(data, offset);
                    // Entries naming the archive root itself are ignored.
                    if (!filename.contentEquals("./") && !filename.contentEquals(".")) {
                        if (filename.startsWith("./")) {
                            filename = filename.substring(2);
                        }
                        String filepath = destination + File.separator + filename;
                        File newFolder = new File(filepath);
                        // In sync mode an existing subfolder is left alone; otherwise mkdirs
                        // creates it with any missing parents. blocks stays 1, so a directory
                        // entry is treated as having no data blocks.
                        boolean exists = (syncMode && filename.contains("/") && newFolder.isDirectory() && newFolder.exists());
                        if (!exists) {
                            newFolder.mkdirs();
                        }
                    }
                    break;
                }
                case 'x': // extended header referring to the next file in the archive
                    // Skips the header plus exactly one data block, whatever the header's size
                    // field says.
                    blocks = 2;
                    break;

                case '1': // hard link
                case '2': // symbolic link
                case '3': // character device
                case '4': // block device
                case '6': // FIFO node
                case '7': // contiguous file
                case 'g': // global extended header

                    // unsupported
                    SydalioLog.logError("Error 105 - Archive unsupported block");
                    // Skipped using the size field: 600 bytes gives 1 + ceil(600/512) = 3 blocks.
                    blocks = 1 + (int) Math.ceil(readSize(data, offset) / (double) BLOCK_SIZE);
                    break;

                // Zero blocks at the end are stepped over one at a time until length is reached.
                case 0: // file terminator
                    break;

                default: // unknown (invalid for USTAR)
                    // invalid header
                    SydalioLog.logError("Error 106 - Archive invalid block type %c", flag);
                    // Stops at the first unknown type; files already written stay on disk.
                    return false;
            }
            offset += blocks * ArchiveExtractor.BLOCK_SIZE;
        }
        return true;
    }

    // In sync mode files inside subfolders are only extracted if they do not exist yet.
    public static boolean extractArchive(String destination, InputStream source, boolean syncMode) {
        int length;
        try {
            // available() is taken as the whole archive length; parseBlocks stops once offset
            // reaches it.
            length = source.available();
        } catch (IOException e) {
            lastError = ArchiveError.PARSING_ERROR;
            SydalioLog.logError("Error 101 - File does not exist: %s", e.getLocalizedMessage(), e);
            return false;
        }
        if (length > Integer.MAX_VALUE) {
            SydalioLog.logError("Error 102 - File Too Big. Max Allowed: %f", (double) Integer.MAX_VALUE / 1024);
            return false;
        }

        boolean returnValue = false;
        try {
            returnValue = parseBlocks(destination, source, length, syncMode);
        } catch (Exception e) {
            // A NO_MEMORY_LEFT set by extractFile before rethrowing is kept instead of being
            // replaced by PARSING_ERROR.
            if (lastError != ArchiveError.NO_MEMORY_LEFT) {
                lastError = ArchiveError.PARSING_ERROR;
            }
            // The exception goes in as an extra argument that the format ignores, so logError can
            // print its stack trace when printStackTraces is on.
            SydalioLog.logError("Error 103 - Archive Error: %s", e.getLocalizedMessage(), e);
        }

        return returnValue;
    }

    /**
     * A missing asset returns false without touching lastError.
     */
    public static boolean loadAssetArchive(Context context, String destination, String archive, boolean syncMode) {
        // Open the archive file from the assets directory
        InputStream bundleStream;
        try {
            bundleStream = context.getAssets().open(archive);
        } catch (IOException e) {
            SydalioLog.logError("Error 108 - Could not find %s file in assets folder!", archive);
            return false;
        }
        if (bundleStream == null) {
            return false;
        }
        return extractArchive(destination, bundleStream, syncMode);
    }

    /**
     * Writes size bytes from absolute offset to filepath, replacing any existing file. The copy
     * goes in 50 KiB chunks: 120000 bytes becomes two 51200-byte chunks plus a final 17600-byte
     * write. Exactly 51200 bytes skips the loop and is written in one final step.
     */
    public static void extractFile(InputStream outputSteam, int offset, int size, String filepath) throws IOException {

        File f = new File(filepath);
        if (f.exists()) {
            f.delete();
        }
        // If createNewFile returns false, nothing is written and no error is raised.
        if (f.createNewFile()) {
            FileOutputStream out = new FileOutputStream(f);
            while (size > COPY_BUFFER_SIZE) {
                byte[] buffer = new byte[COPY_BUFFER_SIZE];
                outputSteam.skip(offset);
                outputSteam.read(buffer, 0, COPY_BUFFER_SIZE);
                outputSteam.reset();
                out.write(buffer);
                size -= COPY_BUFFER_SIZE;
                offset += COPY_BUFFER_SIZE;
            }
            byte[] buffer = new byte[size];
            outputSteam.skip(offset);
            outputSteam.read(buffer, 0, size);
            outputSteam.reset();
            out.write(buffer);
            out.close();

            // The compressed copy is decompressed beside itself and then deleted; an IOException
            // from gunzip marks NO_MEMORY_LEFT and is rethrown to extractArchive.
            if (filepath.endsWith(".gz")) {
                try {
                    gunzip(f);
                } catch (IOException e) {
                    lastError = ArchiveError.NO_MEMORY_LEFT;
                    throw e;
                }
                f.delete();
            }
        }
    }

    /**
     * Writes to the same path minus its last extension, for example a.json.gz to a.json,
     * overwriting that file; from itself is left for the caller to delete.
     */
    public static void gunzip(File from) throws IOException {
        FileInputStream fin = new FileInputStream(from);
        GZIPInputStream gzip = new GZIPInputStream(fin);
        String path = from.getAbsolutePath();
        String filePath = path.substring(0, path.lastIndexOf("."));
        byte[] buffer = new byte[COPY_BUFFER_SIZE];

        FileOutputStream out = new FileOutputStream(filePath);

        int len;
        while ((len = gzip.read(buffer, 0, COPY_BUFFER_SIZE)) != -1) {
            out.write(buffer, 0, len);
        }

        out.close();

        gzip.close();
    }

    /**
     * Recursively deletes parentPath and everything under it. Children are always deleted; saveID
     * true only keeps parentPath itself, now emptied.
     */
    public static void deleteTree(String parentPath, final boolean saveID) {
        File parentFile = new File(parentPath);
        if (parentFile.isDirectory()) {
            for (File f : parentFile.listFiles()) {
                deleteTree(f.getAbsolutePath(), false);
            }
        }
        if (!saveID) {
            parentFile.delete();
        }
    }

}
