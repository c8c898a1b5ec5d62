/*
 * Gives a base implementation of IUser in which each overridden method does nothing, except
 * showAccountCenter, which returns false. A concrete adapter subclasses this and overrides only
 * the calls its platform handles, leaving the rest as silent no-ops. Subclasses must still
 * implement isSupportMethod, which reports by method name whether a call is supported.
 */
package com.drarorex.sdk;

import java.util.Map;

import org.json.JSONObject;

public abstract class JumpUserAdapter implements IUser {

    /**
     * Tells whether the given method is supported
     */
    public abstract boolean isSupportMethod(String methodName) ;

    /**
     * 
     * @see com.drarorex.sdk.IUser#switchLogin()
     */
    @Override
    public void switchLogin() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#showAccountCenter()
     */
    @Override
    public boolean showAccountCenter() {
        // Returns false by default, reporting that no account center was shown unless a subclass
        // overrides this.
        return false;
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#exit()
     */
    @Override
    public void exit() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#submitDpsExtraData(com.drarorex.sdk.DpsExtraData)
     */
    @Override
    public void submitDpsExtraData(DpsExtraData data) {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#getProclamation()
     */
    @Override
    public void getProclamation() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#update()
     */
    @Override
    public void update() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#openBBS()
     */
    @Override
    public void openBBS() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#queryProducts()
     */
    @Override
    public void queryProducts() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#queryAntiAddiction()
     */
    @Override
    public void queryAntiAddiction() {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#submitExtraData(com.drarorex.sdk.UserExtraData)
     */
    @Override
    public void submitExtraData(UserExtraData data) {
        
    }

    /**
     * 
     * @see com.drarorex.sdk.IUser#logout()
     */
    @Override
    public void logout() {
        
    }
    @Override
    public void updateCheck() {
        
    }
    @Override
    public void login() {
        
    }

    @Override
    public void loginCustom(String custom) {
        
    }

    /**
     * Default ignores both mark and jsonObject, so any extension call does nothing unless a
     * subclass overrides it.
     */
    @Override
    public void extensionFunction(int mark, String jsonObject) {
        
    }

    @Override
    public void openCustomerServiceSession() {

    }

    @Override
    public void onLoginEvents(String LoginMethodName) {

    }

    /**
     * Default drops the event; neither Mark nor data is read, so null values cause no error here.
     */
    @Override
    public void onCustomEvents(String Mark, JSONObject data) {
        
    }
    
    @Override
    public void realNameRegister() {
        
    }
    
    @Override
    public void logEvent(String eventId,Map<String,String> paramsMap) {
        
    }
    
    @Override
    public void postGiftCode(String number) {
        
    }
    
    @Override
    public void changeAccountProperty_event(JSONObject data) {
        
    }
    
    @Override
    public void setAccountProperty_event(JSONObject data) {
    }
    
    /**
     * Default ignores the CDK exchange request; data is never read, so null is accepted here.
     */
    @Override
    public void CDKExchange(CdkParams data) {
    }
}
