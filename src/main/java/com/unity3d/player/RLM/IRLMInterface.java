/*
 * Contract RLMManager forwards every call to, covering app and activity setup, user identity and
 * privacy, game and purchase events, and activity lifecycle callbacks. BaseRLM implements it with
 * empty methods.
 */
package com.unity3d.player.RLM;

import android.app.Activity;
import android.app.Application;

public interface IRLMInterface
{
    /**
     * RLMManager.InitRLM calls this right after installing an implementation, from the
     * Application's onCreate.
     */
    public void Init(Application app);

    public void SetOAID(String oaid);

	public void ClearUserUniqueID();
	
    public void InitActivity(Activity activity);

    public void SetCurrentUserUniqueID(String userID);

    public void SetPrivacyStatus(boolean status);

    public void SendCustomEvent(String eventName,String data);

    public void AccessAccountEventByType(String type, boolean success);

    public void RegisterEventByMethod(String method, boolean success);

    public void LoginEventByMethod(String method, boolean success);

    public void QuestEventWithQuestID(String questID, String questName, String successOrFail, int count, String reward, boolean success);

    public void UpdateLevelEventWithLevel(int level);

    public void CreateGameRoleEventByID(String roleid);

    public void PurchaseEventWithContentType(String orderID, String productName, String type, int price, String currency, String way, int level, boolean success);

    public void onPause(Activity activity);
	
	public void onResume(Activity activity);

	/**
	 * Arguments pass through from the manager unchanged.
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
