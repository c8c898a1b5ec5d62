/*
 * Result codes 0, 1 and 2, which SDKMsgData copies into nResult as plain ints.
 */
package com.unity3d.player.SDKManager;

enum eResultType {
    eSuccessful(0),
    eFail(1),
    eCancle(2);
    private int value;
    private eResultType(int value){
        this.value=value;
    }
    public int GetValue()
    {
        return  this.value;
    }

}
