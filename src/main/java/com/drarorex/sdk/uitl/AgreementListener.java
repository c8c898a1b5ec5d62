/*
 * Callback run once agreement acceptance is confirmed or already stored.
 */
package com.drarorex.sdk.uitl;

public interface AgreementListener {
    void onConfirm();
}
