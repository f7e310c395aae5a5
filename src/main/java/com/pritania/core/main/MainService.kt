/*
 * Retrofit service. getCommonConfig sends params form-encoded as a POST to config/common_config
 * and suspends until the reply arrives; the Result, and its body, can be null.
 */
package com.pritania.core.main

import com.pritania.entity.CommonConfigBean
import com.sw.basiclib.http.Result
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MainService {

    @FormUrlEncoded
    @POST("config/common_config")
    suspend fun getCommonConfig(@FieldMap params: HashMap<String, Any>): Result<CommonConfigBean?>?
}
