/*
 * Default IRLMInterface implementation that RLMManager installs in InitRLM. Every method except
 * InitActivity has an empty body, so any call the manager forwards completes without effect.
 * Subclasses inherit these no-ops and override only what they need. They can reach the stored
 * activity through the protected field.
 */
package com.unity3d.player.RLM;

import android.app.Activity;
import android.app.Application;

public class BaseRLM implements IRLMInterface
{
	/**
	 * Null until InitActivity runs; RLMManager forwards that call only when it is open.
	 */
	protected Activity mainActivity;

    @Override
    public void Init(Application app)
    {

    }

    @Override
    public void InitActivity(Activity activity)
    {
        // The last activity passed wins; earlier ones are replaced, not kept.
        mainActivity = activity;
    }

    @Override
    public void SetOAID(String oaid)
    {

    }

    @Override
    public void ClearUserUniqueID()
    {

    }
    @Override
    public void SetCurrentUserUniqueID(String userID)
    {

    }

    @Override
    public void SetPrivacyStatus(boolean status)
    {

    }

    @Override
    public void SendCustomEvent(String eventName,String data)
    {

    }

    @Override
    public void AccessAccountEventByType(String type, boolean success)
    {

    }

    @Override
    public void RegisterEventByMethod(String method, boolean success)
    {

    }

    @Override
    public void LoginEventByMethod(String method, boolean success)
    {

    }

    @Override
    public void QuestEventWithQuestID(String questID, String questName, String successOrFail, int count, String reward, boolean success)
    {

    }

    @Override
    public void UpdateLevelEventWithLevel(int level)
    {

    }

    @Override
    public void CreateGameRoleEventByID(String roleid)
    {

    }

    @Override
    public void PurchaseEventWithContentType(String orderID, String productName, String type, int price, String currency, String way, int level, boolean success)
    {

    }

    @Override
    public void onPause(Activity activity)
    {

    }
    @Override
    public void onResume(Activity activity)
    {

    }
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

    }
}
