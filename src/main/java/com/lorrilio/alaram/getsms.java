/*
 * Handles incoming broadcasts and forwards SMS sent from the stored device phone number to the
 * devicecontacts module. onReceive sets up the shared processBA on its first call, wraps the
 * intent and raises receiver_receive. For SMS_RECEIVED intents, that handler decodes the PDUs into
 * _message records with _parsesmsintent and logs each sender and body. A body from a number
 * matching devicecontacts._device_phone is passed to devicecontacts.get_number.
 */
package com.lorrilio.alaram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class getsms extends BroadcastReceiver {
	static getsms mostCurrent;
	/**
	 * Shared by every receiver instance in the process and built only once, on the first onReceive
	 * call.
	 */
	public static BA processBA;
    private ReceiverHelper _receiver;
    
public Common __c = null;
/**
 * One decoded SMS part holding the sender number and the body text.
 */
public static  class _message{
public boolean IsInitialized;
public String Address;
public String Body;
public void Initialize() {
IsInitialized = true;
Address = "";
Body = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
public com.lorrilio.alaram.main _main = null;
public com.lorrilio.alaram.relayactivity _relayactivity = null;
public com.lorrilio.alaram.zonesactivity _zonesactivity = null;
public com.lorrilio.alaram.devicecontacts _devicecontacts = null;
public com.lorrilio.alaram.mainactivity _mainactivity = null;
public com.lorrilio.alaram.deviceactivity _deviceactivity = null;
public com.lorrilio.alaram.setting _setting = null;
public com.lorrilio.alaram.main_back _main_back = null;
public com.lorrilio.alaram.starter _starter = null;

/**
 * Passed to receiver_receive as true on the first delivery in this process only; onReceive clears
 * it after raising the event.
 */
private static boolean firstTime = true;
    
		/**
		 * Returns an empty array when the intent has no "pdus" extra or the extra is empty.
		 * Otherwise it returns one record per PDU, in PDU order, so a message of two parts gives
		 * two records, each with its own part of the body.
		 */
		public static _message[] _parsesmsintent(IntentWrapper _in) throws Exception{
Reflection _reflector = null;
com.lorrilio.alaram.getsms._message[] _messages = null;
Object[] _pdus = null;
int _i = 0;
_messages = new com.lorrilio.alaram.getsms._message[0];
if (_in.HasExtra("pdus")==anywheresoftware.b4a.keywords.Common.False) { 
return _messages;};
_reflector = new Reflection();
_pdus = (Object[])(_in.GetExtra("pdus"));
if (_pdus.length>0) { 
// The records are created up front so the decode loop can fill them by index.
_messages = new com.lorrilio.alaram.getsms._message[_pdus.length];
for (int i0 = 0;i0 < _messages.length;i0++) {
_messages[i0] = new com.lorrilio.alaram.getsms._message();
}
{
final int step7 = 1;
final int limit7 = _pdus.length-1;
_i = 0;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = _i + step7) {
// each PDU is decoded through android.telephony.SmsMessage.createFromPdu(byte[])
_reflector.Target = _reflector.RunStaticMethod("android.telephony.SmsMessage","createFromPdu",new Object[]{_pdus[_i]},new String[]{"[B"});
_messages[_i].Body = BA.ObjectToString(_reflector.RunMethod("getMessageBody"));
_messages[_i].Address = BA.ObjectToString(_reflector.RunMethod("getOriginatingAddress"));
 }
};
 };
return _messages;
}
public static String  _receiver_receive(boolean _firsttime,IntentWrapper _intent) throws Exception{
getsms._message[] _msg = null;
int _i = 0;
// Any other action is ignored and the handler just returns an empty string.
if ((_intent.getAction()).equals("android.provider.Telephony.SMS_RECEIVED")) { 
_msg = com.lorrilio.alaram.getsms._parsesmsintent(_intent);
{
final int step4 = 1;
// With an empty array the limit is -1, so the loop body never runs.
final int limit4 = _msg.length-1;
_i = 0;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = _i + step4) {
anywheresoftware.b4a.keywords.Common.LogImpl("66225925",_msg[_i].Address,0);
anywheresoftware.b4a.keywords.Common.LogImpl("66225926",devicecontacts._device_phone,0);
// only a message from the device's own number is handed to devicecontacts.get_number
if (android.telephony.PhoneNumberUtils.compare(_msg[_i].Address,devicecontacts._device_phone)) { 
// The body is the only argument passed to the named sub in the devicecontacts module.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(devicecontacts.getObject()),"get_number",(Object)(_msg[_i].Body));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("66225929",_msg[_i].Body,0);
 }
};
 };
return "";
}

public static Class<?> getObject() {
		return getsms.class;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
		// Process setup runs on the first broadcast only: it runs main's process globals through
		// reflection, then loads this class's subs. This must finish before raiseEvent below can
		// find receiver_receive. Any reflection failure is rethrown unchecked.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.lorrilio.alaram.getsms");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> mc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                mc.getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
		}
        // A new helper is created for every broadcast because each onReceive call has its own
        // receiver instance.
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lorrilio.alaram.getsms", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (getsms) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
		// Dispatches by name to _receiver_receive with the first-time flag and the wrapped intent.
		processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
		firstTime = false;
	}
	
}
