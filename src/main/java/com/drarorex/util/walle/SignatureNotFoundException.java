/*
 * Checked exception whose message names the structural check that failed.
 */
package com.drarorex.util.walle;

/**
 * The file has no APK Signing Block, or the block is malformed.
 */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
