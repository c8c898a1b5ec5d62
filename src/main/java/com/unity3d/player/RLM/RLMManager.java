/*
 * Single shared entry point that holds one IRLMInterface implementation and forwards each call to
 * it. InitRLM must run first; MainApplication calls it in onCreate with BaseRLM. Until then m_IRL
 * is null and every forwarding method returns silently. Each method also returns early when IsOpen
 * is false, so one flag can mute all calls. DelayHandle is separate and schedules work on the main
 * thread.
 */
package com.unity3d.player.RLM;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class RLMManager
{
    /**
     * Created on the first GetInstance call and kept for the process lifetime.
     */
    private static RLMManager m_Instance = null;

    // 当前设置渠道的对象
    private IRLMInterface m_IRL;
    // Activity对象
    private Activity mainActivity;
    // 当前渠道的类型
    private ERLMType type = ERLMType.eNone;

    
    /**
     * Starts true; when false every forwarding method drops its call, including Init and
     * InitActivity.
     */
    private boolean IsOpen = true;

    public static RLMManager GetInstance()
    {
        if (m_Instance == null)
        {
            m_Instance = new RLMManager();
        }
        return m_Instance;
    }
    
    
    /**
     * Posts to a handler on the main looper, so the runnable runs on the UI thread whatever thread
     * calls this. The delay is in milliseconds, and each call creates a new Handler.
     */
    public void DelayHandle(Runnable runnable,long time)
    {
    	Handler handler = new Handler(Looper.getMainLooper());
    	handler.postDelayed(runnable, time);
    }
    

    /**
     * Calling this again replaces the implementation, so any activity stored in the previous one
     * is lost.
     */
    public void InitRLM(Application app)
    {
        type = ERLMType.eNone;
        m_IRL = new BaseRLM();
       
        this.Init(app);
    }

    public void Init(Application app)
    {
        if(null == m_IRL)
        {
            return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.Init(app);
    }

    /**
     * The activity is stored here only when the call is forwarded; a closed manager keeps the old
     * value.
     */
    public void InitActivity(Activity activity)
    {
        if(null == m_IRL)
        {
            return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        mainActivity = activity;

        m_IRL.InitActivity(mainActivity);
    }
  
    public void SetOAID(String oaid)
    {
        if(null == m_IRL)
        {
            return;
        }

        if (!IsOpen)
        {
            return;
        }

        m_IRL.SetOAID(oaid);
    }

    public void ClearUserUniqueID()
    {
        if(null == m_IRL)
        {
            return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.ClearUserUniqueID();
    }
	
    public void SetCurrentUserUniqueID(String userID)
    {
        if(null == m_IRL)
        {
            return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.SetCurrentUserUniqueID(userID);
    }

    public void SetPrivacyStatus(boolean status)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.SetPrivacyStatus(status);
    }

    public void SendCustomEvent(String eventName,String data)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.SendCustomEvent(eventName,data);
    }

    /**
     * Inside this method, type means the String parameter, which hides the enum field of the same
     * name.
     */
    public void AccessAccountEventByType(String type, boolean success)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.AccessAccountEventByType(type,success);
    }



    public void RegisterEventByMethod(String method, boolean success)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.RegisterEventByMethod(method,success);
    }



    public void LoginEventByMethod(String method, boolean success)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.LoginEventByMethod(method,success);
    }

    public void QuestEventWithQuestID(String questID, String questName, String successOrFail, int count, String reward, boolean success)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.QuestEventWithQuestID(questID,questName,successOrFail,count,reward,success);
    }



    public void UpdateLevelEventWithLevel(int level)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.UpdateLevelEventWithLevel(level);
    }



    public void CreateGameRoleEventByID(String roleid)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.CreateGameRoleEventByID(roleid);
    }



    /**
     * Here too, type is the parameter, not the enum field, and all eight values pass through
     * unchanged.
     */
    public void PurchaseEventWithContentType(String orderID, String productName, String type, int price, String currency, String way, int level, boolean success)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.PurchaseEventWithContentType(orderID,productName,type,price,currency,way,level,success);
    }




    /**
     * Lifecycle forwarding gets the same null and IsOpen guards as the event methods.
     */
    public void onPause(Activity activity)
    {
        if(null == m_IRL)
        {
         return;
        }

        if (!IsOpen)
        {
            return;
        }
        
        m_IRL.onPause(activity);
    }

	public void onResume(Activity activity)
	{
		if(null == m_IRL)
		{
			return;
		}

        if (!IsOpen)
        {
            return;
        }
        
		m_IRL.onResume(activity);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if(null == m_IRL)
		{
			return;
		}

        if (!IsOpen)
        {
            return;
        }
        
		m_IRL.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
