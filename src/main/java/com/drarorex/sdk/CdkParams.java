/*
 * An empty type that IUser.CDKExchange takes as its argument.
 */
package com.drarorex.sdk;

public class CdkParams {
}
