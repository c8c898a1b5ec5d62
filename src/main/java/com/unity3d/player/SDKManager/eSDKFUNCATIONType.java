/*
 * Function codes 0 through 13; SDKMsgData's enum constructor copies GetValue into nFunType, so the
 * JSON sent to Unity holds these numbers, not the constant names.
 */
package com.unity3d.player.SDKManager;

enum eSDKFUNCATIONType {
    eNone(0),
    eInitBack(1),
    eLoginBack(2),
    ePlayBack(3),
    eSwicthBack(4),
    eExitBack(5),
    eLogoutBack(6),
    eBATTERYSTATEBack(7 ),
    eModelBack(8),
    eEXITSUCCESSBack(9),
    eNETWORKTYPEBack(10 ),
    eShareBack(11 ),
    eReceiveNoticeBack(12),
    eUpdateAppBack(13);

    private int value;
    private eSDKFUNCATIONType(int value){
        this.value=value;
    }
    public int GetValue()
    {
        return  this.value;
    }

}
