/*
 * Caches the settings reply. The body is parsed with org.json, and only when its "code" member
 * equals "00000" is the whole raw string stored through AppSettings.setSettingindex. Any parse
 * error and any transport failure are ignored silently, leaving the stored value unchanged.
 */
package app.net;

import callback.RequestCallback;
import com.lidroid.xutils.exception.HttpException;

import org.json.JSONObject;

import http.ResponseInfo;
import util.AppSettings;

class SettingIndexCallback extends RequestCallback<String>
    {

        @Override
        public void onSuccess(ResponseInfo<String> responseInfo)
        {
            try
            {
                JSONObject root = new JSONObject(String.valueOf(responseInfo.result));
                String code = root.getString("code");
                if ("00000".equals(code))
                {
                    // The full body is saved, not just one member of it.
                    AppSettings.setSettingindex(responseInfo.result);
                }
            }
            catch (Exception e)
            {
            }
        }

        @Override
        public void onFailure(HttpException error, String msg)
        {

        }

    }
