/*
 * Reads ID-keyed payloads stored in an APK's signing block. getAll opens the file read-only and
 * has ApkUtil locate the signing block and parse its ID-value map. get picks one ID from that map
 * and copies its bytes, and getString decodes them as UTF-8. Every call reopens and reparses the
 * file, and every failure yields null.
 */
package com.drarorex.util.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class PayloadReader {
    private PayloadReader() {
    }

    /**
     * Returns null when get finds nothing. The encoding exception is only printed, but Java
     * requires every platform to support UTF-8.
     */
    public static String getString(File file, int id) {
        byte[] payload = get(file, id);
        String result = null;
        if (payload != null) {
            try {
                result = new String(payload, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Null means the file was unreadable, had no signing block, or had no entry for this ID.
     */
    public static byte[] get(File file, int id) {
        Map<Integer, ByteBuffer> payloads = getAll(file);
        if (payloads == null) {
            return null;
        } else {
            ByteBuffer payloadBuffer = payloads.get(id);
            return payloadBuffer == null ? null : getBytes(payloadBuffer);
        }
    }

    /**
     * Copies only position to limit, shifted by arrayOffset: offset 8, position 0 and limit 4 copy
     * backing indices 8 to 11.
     */
    private static byte[] getBytes(ByteBuffer buffer) {
        byte[] array = buffer.array();
        int offset = buffer.arrayOffset();
        return Arrays.copyOfRange(array, offset + buffer.position(),
                offset + buffer.limit());
    }

    private static Map<Integer, ByteBuffer> getAll(File file) {
        RandomAccessFile f = null;
        FileChannel fc = null;

        Map<Integer, ByteBuffer> result = null;
        try {
            f = new RandomAccessFile(file, "r");
            fc = f.getChannel();
            Pair<ByteBuffer, Long> apkSigningBlockAndOffset = ApkUtil.findApkSigningBlock(fc);
            // Either caught exception leaves result null, and finally closes the channel, then the
            // file.
            result = ApkUtil.findIdValues(apkSigningBlockAndOffset.getFirst());
        } catch (IOException ignored) {
        } catch (SignatureNotFoundException ignored) {
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignored) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }
}
