/*
 * Immutable holder that lets one call return two values; getFirst reads the first.
 */
package com.drarorex.util.walle;

/**
 * Two values returned together, e.g. the APK Signing Block and its offset in the file.
 */
final class Pair<A, B> {
    private final A first;
    private final B second;

    Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    A getFirst() {
        return first;
    }
}
