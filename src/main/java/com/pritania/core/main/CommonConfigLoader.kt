/*
 * Sends the channel, optional sub-channel, app id and version code to the common-config endpoint,
 * and stores the activity limit it returns. Any exception is caught and logged, so a failed load
 * leaves stored config as it was.
 */
package com.pritania.core.main

import android.text.TextUtils
import com.silas.log.KLog
import com.pritania.MyApplication
import com.pritania.cache.config.SpConfig
import com.pritania.config.ConfigManager
import com.pritania.http.RetrofitUtils
import com.pritania.util.AppUtils
import com.sw.basiclib.utils.ChannelHelper

internal class CommonConfigLoader {

    suspend fun load() {
        try {
            val params = HashMap<String, Any>()
            params["channel"] = ChannelHelper.getChannel(MyApplication.getAppContext())
            // childChannel is added only when the sub-channel is non-empty.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(MyApplication.getAppContext()))) {
                params["childChannel"] = ChannelHelper.getSubChannel(MyApplication.getAppContext())
            }

            params["appId"] = ConfigManager.getInstance().AD_ID

            params["version_code"] = AppUtils.getVersionCode(MyApplication.getAppContext()).toString()


            val api = RetrofitUtils.getService(MainService::class.java)
            val result = api.getCommonConfig(params)
            // A null result ends the load quietly, without logging.
            if (result == null) return

            if (result.resultCode == 1 && result.resultBody != null) {
                // Negative limits are not saved. For example, 0 is stored, while -1 keeps the
                // previous value.
                if (result.resultBody!!.activityLimit>=0) {
                    SpConfig.saveNeedActive(result.resultBody!!.activityLimit)
                }
            }

        } catch (e: Exception) {
            KLog.e("silas==getCommonConfig==" + e.message)
        }
    }

}
