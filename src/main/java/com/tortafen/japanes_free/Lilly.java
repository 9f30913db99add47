/*
 * Checks a promo code with a web service and unlocks the app when the code is accepted. Tapping
 * the enter button shows a progress dialog and starts run() on a new thread. run() posts the
 * device id and the typed code as JSON through doPost, turns the reply into text and reads its
 * status id. It then messages a handler on the UI thread, which dismisses the dialog and either
 * shows an error or saves a flag and opens MainMenu. The dialog and status_id fields are shared
 * between that thread and the handlers, so onClick must run first.
 */
package com.tortafen.japanes_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Lilly extends Activity implements View.OnClickListener,Runnable{
	protected static boolean register = true;
	EditText promocode;
	Button button;
	String url="http://www.promo-service.example/promocode/promocode_api/promocode_api.php";
	final JSONObject requestJson = new JSONObject();
	JSONObject responseJson = new JSONObject();
	String status_id;
	String response="";
    private ProgressDialog myProgressDialog;	
    private static final int SPLASHTIME = 3000; // 3 seconds
    private static final int WHAT_STOPSPLASH = 0;

    private Handler mSplashHandler;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lilly);
		promocode=findViewById(R.id.promocode);
		button=findViewById(R.id.enter);
		button.setOnClickListener(this);

	}


	public void onClick(View v) {
		if(v.getId()==R.id.enter){
			Resources res=getResources();
			String loading=res.getString(R.string.loading);
			String wait=res.getString(R.string.wait);
			// The dialog is kept in a field so that whichever handler run() messages can dismiss
			// it later.
			myProgressDialog=ProgressDialog.show(Lilly.this, wait, loading, true);
			// The request runs on a separate thread so the UI thread is not blocked while waiting
			// for the network.
			new Thread(this).start();
		}
	}

	/**
	 * This handler is built as a field while the activity is created on the UI thread, so its
	 * alert is shown there. run() sends to it when doPost returns null.
	 */
	private Handler failureHandler = new Handler() {
		public void handleMessage(Message msg) {
			myProgressDialog.dismiss();
			AlertDialog dialog = new AlertDialog.Builder(Lilly.this).create();	
			dialog.setMessage("Connection Failed");
			dialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();			
				}
			});
			dialog.show();
		}
	};
	
	public  String inputStreamToString(InputStream in) {
		StringBuffer out = new StringBuffer();
		byte[] b = new byte[4028];
		try {
			// Reads in 4028-byte chunks until read returns -1. Each chunk is decoded with the
			// platform default charset. An IOException ends the loop and keeps the text gathered
			// so far.
			for (int n; (n = in.read(b)) != -1;) {
				out.append(new String(b, 0, n));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return out.toString();

	}
	/**
	 * Sends each String[] in ArrayStr as one form field, index 0 as the name and index 1 as the
	 * value. It returns the response body stream only on HTTP 200. Any other status, or any
	 * exception, gives null.
	 */
	public static InputStream doPost(String mUrl, ArrayList<String[]>ArrayStr,String s, String password, String[] fields,DefaultHttpClient httpClient) 
	{
		HttpPost postMethod = new HttpPost(mUrl);
		InputStream inputStream = null;
		
		
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		for(int i=0;i<ArrayStr.size();i++)
		{
			nameValuePairs.add(new BasicNameValuePair(ArrayStr.get(i)[0],ArrayStr.get(i)[1]));
		}
		try {
			// If building the entity fails, the error is only printed and the POST is still sent
			// without a body.
			postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			HttpResponse response = httpClient.execute(postMethod);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				inputStream = response.getEntity().getContent();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}
	
	/**
	 * Expects a body like {"status":{"status_id":"1","status_msg":"ok"}} and returns "1". Any
	 * parse failure leaves the empty string. It also replaces the responseJson field.
	 */
	public String status_id(String response){
		String status_id = "";
		try 
		{  	
			responseJson = new JSONObject(response);
			JSONObject status=responseJson.getJSONObject("status");
			// status_id is assigned before status_msg is read, so a reply without status_msg still
			// returns the id.
			status_id=status.getString("status_id");
			String status_msg=status.getString("status_msg");
			System.out.println(status_id+status_msg);
		}
		catch(Exception e){
			e.printStackTrace();
		}	

		return status_id;
	}

	private Handler statusHandler= new Handler() {
        public void handleMessage(Message msg) {
        	myProgressDialog.dismiss();
        	// Empty, "0" and "3" are treated as rejection. Any other id, such as "1", unlocks the
        	// app.
        	if(status_id==null||status_id.length()==0||status_id.equals("0")||status_id.equals("3"))
        	{
        		AlertDialog dialog;
        		dialog = new AlertDialog.Builder(Lilly.this).create();
        		String error=getResources().getString(R.string.error);
        		dialog.setMessage(error);
        		dialog.setButton("OK", new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int whichButton) {
        				dialog.dismiss();			
        			}
        		});
        		dialog.show();
        	}
        	else
        	{
        		
        		Intent intent=new Intent();
        		intent.setClass(Lilly.this, MainMenu.class);
        		startActivity(intent);
        		// Splash reads this flag from the same preferences file to decide which screen to
        		// open next.
        		SharedPreferences settings = getSharedPreferences(Splash.PREFS_NAME, MODE_PRIVATE);
        		SharedPreferences.Editor editor = settings.edit();
        		editor.putBoolean("silentjapanese", true);
        		editor.commit();
        		// Finishing removes this screen, so Back from MainMenu does not return to the code
        		// entry.
        		finish();
        	}
        
        }
	};
        public void run() {
            
        	String device_id=Settings.Secure.getString(getBaseContext().getContentResolver(),Settings.Secure.ANDROID_ID);
        	try {
			// requestJson is reused across taps, so each put overwrites the earlier value rather
			// than adding a key.
			requestJson.put("device_id",device_id);
			requestJson.put("promocode",promocode.getText().toString());
			String jsonText=requestJson.toString();
			System.out.println(jsonText);
			// The form entity in doPost encodes the value again. After the server decodes the
			// form, the json field still holds this percent-encoded text.
			jsonText=URLEncoder.encode(jsonText, "UTF-8");
			System.out.println(jsonText);
			InputStream is = null;
			ArrayList<String[]> m_fields= new ArrayList<String[]>();

            String field1[] = {"functionName","getPromocodeStatus"};
            String field2[] = {"json",jsonText};
			m_fields.add(field1);
			m_fields.add(field2);
			DefaultHttpClient httpClient=new DefaultHttpClient();
			is= doPost(url,m_fields,null,null,null,httpClient);
			// A null stream means a non-200 reply or a failed request, and it is reported as a
			// connection failure.
			if(is!=null)
			{
				response=inputStreamToString(is);
				status_id=status_id(response);
				statusHandler.sendEmptyMessage(0);
			}
			else 
			{
				failureHandler.sendEmptyMessage(0);
			}
        	} catch (Exception e) {
			e.printStackTrace();
		}
			

		
}
}
