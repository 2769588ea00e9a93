/*
 * Shows the mobile operator and phone radio type, and a button whose text and click action depend
 * on whether the user is logged in. onInit shows a detecting indicator and posts message 5 to the
 * handler after 500 ms. showNetworkInfo reads the views and telephonyManager set in onInit, so it
 * must run after onInit, and it hides the indicator at the end.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class NetWorkStatusActivity extends BaseActivity{
	private TextView titleText;
	TextView loginButton;
	TextView statusText;
	TelephonyManager telephonyManager;
	private NetWorkStatusHandler handler=
			new NetWorkStatusHandler(this);
	private DialogInterface.OnClickListener dialogListener=
			new NetworkSettingsCancelListener(this);
	
	static void showNetworkInfo(NetWorkStatusActivity activity){
		//根据IMSI前缀判断运营商
		String operator="unknow";
		String subscriberId=activity.telephonyManager.getSubscriberId();
		if(subscriberId!=null){
			if(!subscriberId.startsWith("46000")&&!subscriberId.startsWith("46002")){
				if(subscriberId.startsWith("46001")){
					operator="中国联通";
				}else if(subscriberId.startsWith("46003")){
					operator="中国电信";
				}
			}else{
				operator="中国移动";
			}
		}
		int phoneType=activity.telephonyManager.getPhoneType();
		// 2 and 1 are TelephonyManager's CDMA and GSM phone type values. Any other type, such as 0
		// for none or 3 for SIP, shows "unknow".
		String phoneTypeName=2==phoneType?"CDMA":1==phoneType?"GSM":"unknow";
		activity.statusText.setText(operator+"/"+phoneTypeName);
		// When logged in, the button loses its click listener. Otherwise it gets an
		// OpenWirelessSettingsListener.
		if(activity.app.isLoggedIn()){
			activity.loginButton.setText(R.string.status_logged_in);
			activity.loginButton.setOnClickListener(null);
		}else{
			activity.loginButton.setText(R.string.action_login);
			activity.loginButton.setOnClickListener(new OpenWirelessSettingsListener(activity));
		}
		activity.hideLoading();
	}
	
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_login_util);
		setupActionBar();
		loginButton=(TextView) findViewById(R.id.actionBar_loginButton);
		titleText=(TextView) findViewById(R.id.login_info_title_text);
		statusText=(TextView) findViewById(R.id.login_info_content_text);
		telephonyManager=(TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        showLoading(R.string.progress_detecting);
        handler.sendEmptyMessageDelayed(5, 500);
	}
}
