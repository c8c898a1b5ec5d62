/*
 * Holds one named string value that SDK result messages carry to the game.
 */
package com.unity3d.player.SDKManager;

class DynamicParas
{
    public String name;
    public String info;

    DynamicParas(String strname,String strinfo)
    {
        name = strname;
        info = strinfo;
    }

}
