/*
 * Registers this install with the sync server in the background. It builds a user name from an IP
 * location lookup plus the device brand and model, and posts it to CustomSyncService.appListUrl
 * with an action code chosen by bazaarBuild. It then stores the returned account id as ACCOUNT_ID.
 * Every failure is only logged.
 */
package com.miravo.QuranBible;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class UserRegistrationTask implements Runnable{

    UserRegistrationTask(CustomSyncService outerInstance) {

    }

    public void run()
    {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String userName = "user";

        try {
            String httpResponse = HttpPoster.httpGet("http://ip-api.com/json");
            Log.i("zzz", httpResponse.toString());
            JSONObject json = new JSONObject(httpResponse);

            // If the lookup status is not success, the location part stays empty and the name
            // becomes "___" + brand + "_" + model. Any exception during the lookup or parsing
            // falls back to plain "user".
            userName = "";
            if (json.getString("status").equals("success")) {
                // On success the name looks like A_B_C___Brand_Model, for country A, city B and
                // region C.
                userName = json.getString("country") + "_" + json.getString("city") + "_" + json.getString("regionName");
            }
            userName = userName + "___" + Build.BRAND + "_" + Build.MODEL;
        }catch (Exception e)
        {
            Log.i("error" , e.toString());
            userName = "user";
        }
        try
        {
            if(BibleQuranApp.bazaarBuild) {
                params.add(new BasicNameValuePair("action", "1"));
            }else{
                params.add(new BasicNameValuePair("action", "10"));
            }
            params.add(new BasicNameValuePair("userName", userName));

            Log.i("zzz",params.toString());

            String resultServer = HttpPoster.httpPost(CustomSyncService.appListUrl, params);

            Log.i("Result",resultServer);


            if(resultServer != null){
                if(resultServer.contains("success_")){
                    // A reply of "success_42" stores 42. If what remains is not an integer,
                    // NumberFormatException is thrown and caught below, and nothing is saved.
                    int accountId = Integer.valueOf(resultServer.replace("success_", ""));
                    // Save Id
                    SharedPreferences settings = BibleQuranApp.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("ACCOUNT_ID", accountId);
                    editor.apply();
                }else{
                    Log.i("MyError",resultServer);
                }
            }
        }
        catch (Exception exception)
        {
            Log.e("Error", exception.toString());
        }
    }

}
