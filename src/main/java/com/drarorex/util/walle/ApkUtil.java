/*
 * Finds the APK Signing Block and splits it into ID-value pairs. findApkSigningBlock scans back
 * from the end of the file for the End of Central Directory record and takes the central directory
 * offset from it. It then checks the 24-byte footer just before that offset and reads the whole
 * block. findIdValues walks that block and slices each value out of the same array without
 * copying. All reads go through read, which returns little-endian array-backed buffers, and every
 * malformed case ends in SignatureNotFoundException.
 */
package com.drarorex.util.walle;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block, which stands right before the ZIP central directory. All numbers
 * are little-endian:
 * <pre>
 * uint64  size of the block, not counting this field
 * pairs   each: uint64 length, uint32 ID, value of (length - 4) bytes
 * uint64  size of the block, the same value again
 * 16      magic "APK Sig Block 42"
 * </pre>
 * The central directory's offset comes from the ZIP End of Central Directory record at the end
 * of the file, which may be followed by a comment of up to 65535 bytes.
 */
final class ApkUtil {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    /**
     * Field offsets inside the 22-byte EOCD record: the central directory offset is a uint32 at 16
     * and the comment length a uint16 at 20.
     */
    private static final int EOCD_CD_OFFSET = 16;
    private static final int EOCD_COMMENT_LENGTH = 20;
    private static final int MAX_COMMENT_LENGTH = 0xffff;
    /** "APK Sig " and "Block 42" read as little-endian longs. */
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    /** The trailing size field and the magic. */
    private static final int FOOTER_SIZE = 24;

    private ApkUtil() {
    }

    /**
     * Returns the whole block, array-backed, with its offset in the file.
     */
    static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirOffset(channel);
        // The footer has to fit before the central directory; otherwise the read below would start
        // at a negative position.
        if (centralDirOffset < FOOTER_SIZE) {
            throw new SignatureNotFoundException("No room for an APK Signing Block before the central directory");
        }
        ByteBuffer footer = read(channel, centralDirOffset - FOOTER_SIZE, FOOTER_SIZE);
        // Footer bytes 0 to 7 hold the trailing size field and bytes 8 to 23 the magic, read as
        // two longs.
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        long size = footer.getLong(0);
        // size counts everything but the leading 8-byte size field, so the block spans size + 8
        // bytes and ends at the central directory. The upper bound keeps size + 8 castable to an
        // int for the allocation. Example: size 45 with the central directory at 57 puts the block
        // at 4 with 53 bytes.
        if (size < FOOTER_SIZE || size > Integer.MAX_VALUE - 8 || size + 8 > centralDirOffset) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + size);
        }
        long blockOffset = centralDirOffset - (size + 8);
        ByteBuffer block = read(channel, blockOffset, (int) (size + 8));
        // The leading size field has to repeat the trailing one, which catches a footer whose size
        // points into unrelated bytes.
        if (block.getLong(0) != size) {
            throw new SignatureNotFoundException("APK Signing Block sizes differ");
        }
        return new Pair<ByteBuffer, Long>(block, blockOffset);
    }

    /**
     * Maps each ID to its value; each value is a slice of the block's array.
     */
    static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
        // Drops the leading size field and the footer. For a 53-byte block the pairs region is
        // bytes 8 to 29, 21 bytes long.
        ByteBuffer pairs = slice(block, 8, block.capacity() - FOOTER_SIZE);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<Integer, ByteBuffer>();
        while (pairs.hasRemaining()) {
            // Every pair starts with an 8-byte length, so fewer leftover bytes mean a cut-off
            // pair.
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Truncated ID-value pair");
            }
            long length = pairs.getLong();
            // The length includes the 4-byte ID, so below 4 it cannot even hold the ID. Above the
            // remaining bytes it would run past the pairs region. Both are checked on the long
            // before it is cast to int.
            if (length < 4 || length > pairs.remaining()) {
                throw new SignatureNotFoundException("ID-value pair length out of range: " + length);
            }
            int id = pairs.getInt();
            int valueStart = pairs.position();
            // Example: length 13 read at position 0 puts the ID at 8 to 11, the value at 12 to 20
            // (9 bytes), and the next pair at 21.
            int valueEnd = valueStart + (int) length - 4;
            // A repeated ID replaces the earlier value but keeps its first place in the
            // LinkedHashMap's order.
            idValues.put(id, slice(pairs, valueStart, valueEnd));
            pairs.position(valueEnd);
        }
        return idValues;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("Too small for a ZIP file");
        }
        // The record is 22 bytes plus a comment of at most 65535, so the last 65557 bytes always
        // contain it; smaller files are read whole.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_LENGTH);
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        // Tries comment lengths from 0 upward, which moves the candidate position backward from
        // the end. A candidate is accepted only if its comment-length field equals the bytes after
        // it, which rejects a signature that merely occurs inside a comment. Example: a 22-byte
        // tail allows only commentLength 0 at position 0.
        for (int commentLength = 0; commentLength <= tailSize - EOCD_MIN_SIZE; commentLength++) {
            int eocd = tailSize - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocd) == EOCD_SIGNATURE
                    && (tail.getShort(eocd + EOCD_COMMENT_LENGTH) & 0xffff) == commentLength) {
                // The mask reads the uint32 offset as unsigned, so offsets above 2 GiB do not turn
                // negative.
                return tail.getInt(eocd + EOCD_CD_OFFSET) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("No ZIP End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel channel, long position, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        // Positional reads leave the channel's own position alone and may fill only part of the
        // buffer, hence the loop. A negative count means the file ended before size bytes were
        // read.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        // After the flip, offsets 0 to size - 1 are the bytes read, and slice and the relative
        // gets in findIdValues work from position 0.
        buffer.flip();
        return buffer;
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        // The duplicate keeps the source's position and limit untouched. The limit is set before
        // the position so that a start beyond the source's current limit is not rejected. The
        // slice shares the array, and its byte order is set again because slicing does not carry
        // it over.
        ByteBuffer copy = source.duplicate();
        copy.limit(end);
        copy.position(start);
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
