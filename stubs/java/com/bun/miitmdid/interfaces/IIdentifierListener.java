package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's callback: it receives the identifier supplier, or null when the
 * device has no identifier.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
