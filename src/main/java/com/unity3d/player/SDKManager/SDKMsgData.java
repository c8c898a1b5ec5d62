/*
 * Message that SDKMgr.SendMessageToClient serializes for Unity: a function code, a result code and
 * an optional array of name/info pairs, all joined into one JSON string by toJSON.
 */
package com.unity3d.player.SDKManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SDKMsgData {

     public int nFunType;
     public int nResult;
     public DynamicParas[] datas;
    SDKMsgData()
    {
    }

    SDKMsgData(int nFunType,int nResult)
    {
        this.nFunType=nFunType;
        this.nResult=nResult;
    }
    SDKMsgData(eSDKFUNCATIONType nFunType,eResultType nResult)
    {
        // Stores the enums' numeric values, so the JSON carries plain ints rather than constant
        // names.
        this.nFunType=nFunType.GetValue();
        this.nResult=nResult.GetValue();
    }
    /**
     * Example: nFunType 2, nResult 0 and datas null give {"nFunType":2,"nResult":0}; a
     * JSONException gives "", which SendMessageToClient drops.
     */
    public String toJSON()
    {
        JSONObject data = new JSONObject();

        try {
            data.put("nFunType", this.nFunType);
            data.put("nResult", this.nResult);
            if(this.datas!=null)
            {
                JSONArray dynamicparasjson=new JSONArray();
                for(int i=0;i<datas.length;i++)
                {
                    DynamicParas dynamicParas=datas[i];
                    JSONObject dynamicparasdata = new JSONObject();
                    dynamicparasdata.put("name", dynamicParas.name);
                    dynamicparasdata.put("info", dynamicParas.info);
                    dynamicparasjson.put(dynamicparasdata);
                }
                data.put("datas",dynamicparasjson);
            }
            return data.toString();
        } catch (JSONException e) {
            return "";
        }
    }


}
