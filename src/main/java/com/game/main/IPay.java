/*
 * Base class for payment channels: subclasses supply init, action, getPayCode and getPayType, and
 * share one pricing table. parse reads a JSON array from paydata.dat through AppUtil.getData into
 * a static map keyed by action_id. getPayName and getPrice look entries up in that map, so parse
 * must have run before them. The lifecycle hooks and more do nothing by default, and exit only
 * stores the listener.
 */
package com.game.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.callevex.util.MyJsonUtil;
import com.util.AppUtil;
import com.zl.properties.ICall;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IPay {
	public static final int _payType_jd=1;
	public static final int _payType_ai=2;
	public static final int _payType_wo=3;
	public static final int _payType_other=4;
	public static final int _payType_my=5;
	public static final int sms_type_jd=5;
	public static final int sms_type_wo=6;
	public static final int sms_type_ai=7;
	/**
	 * Static, so every subclass instance shares one table. taskPe is the entry whose suportTask is
	 * "yes".
	 */
	protected static Map<Integer,PayEntity> pays;
	protected static PayEntity taskPe;
	ExitListener eListener;
	
	public abstract void init();
	public abstract void action(int payId, ICall iCall);
	public abstract String getPayCode(int payId);
	public void parse(Context context){
		if(pays==null){
			pays=new HashMap<Integer,PayEntity>();
		}
		// Parses only once, because a non-empty map returns early. A repeated action_id overwrites
		// the earlier entry, and if several entries set suportTask, the last one wins. A
		// JSONException ends the loop and keeps the entries read so far.
		if(pays.size()>0){
			return;
		}
		try {
			JSONArray array=new JSONArray(AppUtil.getData(context, "paydata.dat"));
			int len=array.length();
			for(int i=0;i<len;i++){
				JSONObject d=array.getJSONObject(i);
				PayEntity entity=new PayEntity();
				int action_id= MyJsonUtil.toInt(d, "action_id");
				entity.setAction_id(action_id);
				entity.setPrice(MyJsonUtil.toInt(d, "price"));
				entity.setPrice_ai(MyJsonUtil.toInt(d, "price_ai",0));
				entity.setPrice_wo(MyJsonUtil.toInt(d, "price_wo",0));
				entity.setPayid_jd(MyJsonUtil.toVString(d, "payid_jd"));
				entity.setPayid_wo(MyJsonUtil.toVString(d, "payid_wo"));
				entity.setPayid_ai(MyJsonUtil.toVString(d, "payid_ai"));
				entity.setName(MyJsonUtil.toVString(d, "name"));
				entity.setDesc(MyJsonUtil.toVString(d, "desc"));
				if("yes".equals(MyJsonUtil.toVString(d, "suportTask"))){
					taskPe=entity;
				}
				pays.put(action_id, entity);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void onPause() {
	}

	public void onAttachedToWindow() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
    /**
     *@return 支付类型
     */
	public abstract int getPayType();
	/**
	 * Requires parse to have found a suportTask entry.
	 */
	public static int getTaskActionId(){
		return taskPe.getAction_id();
	}
	
	/**
	 *@param eListener
	 *@Explain 退出监听
	 */
	public void exit(ExitListener eListener){
		this.eListener=eListener;
	}
    public void more(Activity activity){
    	activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				
			}
    		
    	});
    }

    public void onResume() {
    }
    /**
     * Expects actionId to be a key that parse loaded.
     */
    public String getPayName(int actionId){
    	return pays.get(actionId).getName();
    }
	public String getPayMsg(int actionId) {
		return "";
	}
	public int getPrice(int actionId) {
		System.out.println("============payId:"+actionId);
		return pays.get(actionId).getPrice();
	}
	/**
	 * Maps the SIM operator code prefix to one of the sms_type constants, and returns 1 when the
	 * code is missing or matches no prefix.
	 */
	public static int getSimCode(Context context) {
		String IMSI = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (IMSI != null) {
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
					|| IMSI.startsWith("46007")) {
				return sms_type_jd;//中国移动
			} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
				return sms_type_wo;// 中国联通
			} else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
				return sms_type_ai;// 中国电信
			}
		}
		return 1;
	}
}
