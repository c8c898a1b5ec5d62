/*
 * Reads named attributes from a DOM NamedNodeMap, such as the attributes of a parsed XML element.
 * Each getter passes a fixed attribute name to getValueByKey. A null map or a missing attribute
 * yields null.
 */
package com.drarorex.util.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class ConfigUtil {
    /**
     * Returns the matching node's value as text, or null when the map is null or has no item named
     * key.
     */
    public static final String getValueByKey(NamedNodeMap nm, String key){
        if(nm == null){
            return null;
        }
        String s = null;
        Node node = nm.getNamedItem(key);
        if(node != null){
            s = node.getNodeValue();
        }
        return s;
    }
    
    public static final String getMerId(NamedNodeMap nm){
        return getValueByKey(nm, "MerId");
    }

    public static final String get_channel_id(NamedNodeMap nm){
        return getValueByKey(nm, "channel_id");
    }
    
    public static final int getGameID(NamedNodeMap nm){
        String s = getValueByKey(nm, "GameID");
        // parseInt turns "42" into 42, but throws NumberFormatException when GameID is missing
        // (null) or not a decimal integer, e.g. "12a".
        return Integer.parseInt(s);
    }
    
    public static final String getAppLoginKey(NamedNodeMap nm){
        return getValueByKey(nm, "app_login_key");
    }
    
    public static final String getAppPayKey(NamedNodeMap nm){
        return getValueByKey(nm, "app_pay_key");
    }
    
    public static final String getAppServerGetConfigUrl(NamedNodeMap nm){
        return getValueByKey(nm, "AppServerGetConfigUrl");
    }
    
    public static final String getAppServerGetUserUrl(NamedNodeMap nm){
        return getValueByKey(nm, "AppServerGetUserUrl");
    }
    
    public static final String getAppServerGetOrderUrl(NamedNodeMap nm){
        return getValueByKey(nm, "AppServerGetOrderUrl");
    }

    public static final String getAppServerGetOrderSignUrl(NamedNodeMap nm){
        return getValueByKey(nm, "AppServerGetOrderSignUrl");
    }
    
    public static final String getAppServerPayNotifyServer(NamedNodeMap nm){
        return getValueByKey(nm, "AppServerPayNotifyServer");
    }
    
    public static final String getAppServerOauthActivationServer(NamedNodeMap nm){
        return getValueByKey(nm, "oauthActivationServer");
    }
}
