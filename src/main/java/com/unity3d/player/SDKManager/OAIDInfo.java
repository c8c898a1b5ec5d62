/*
 * Receives the device OAID through the identifier library's callback, passes it to both RLMManager
 * and SDKMgr, and then shows it in a message; a null supplier is ignored.
 */
package com.unity3d.player.SDKManager;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.unity3d.player.RLM.RLMManager;

//获取Android OAID
class OAIDInfo implements IIdentifierListener {

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (idSupplier == null)
        {
            return;
        }
        String oaid = idSupplier.getOAID();
        RLMManager.GetInstance().SetOAID(oaid);
        SDKMgr.SetOAID(oaid);
        SDKMgr.ShowMessage("oaid" + oaid);
    }
}
