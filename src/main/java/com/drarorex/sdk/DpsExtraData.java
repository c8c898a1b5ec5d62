/*
 * An empty type that IUser.submitDpsExtraData takes as its argument.
 */
package com.drarorex.sdk;

public class DpsExtraData {
}
