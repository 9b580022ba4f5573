/*
 * Describes the app's main HTTP API as a Retrofit interface covering SMS and password login, SMS
 * codes, registration, password reset, third-party account binding, organisation and business-type
 * queries, permissions, navigation and tab data, upload credentials and update checks.
 * RequestClientKt creates its proxies, so these relative paths resolve against the base URL set by
 * the accessor used. Every call returns an RxJava Observable that sends the request when
 * subscribed. Bodies are serialised by Gson, and most results wrap their payload in BaseResponseKt
 * for one object or BaseResponseListDataKt for a list.
 */
package com.pelribex.operateplatform2.http.normal

import com.pelribex.operateplatform2.bean.AuthLoginRequest
import com.pelribex.operateplatform2.bean.GetAuthUserInfoRequest
import com.pelribex.operateplatform2.bean.GetAuthUserInfoResponse
import com.pelribex.operateplatform2.bean.IsRegisteredMobileRequest
import com.pelribex.operateplatform2.bean.LoginResponse
import com.pelribex.operateplatform2.bean.PermissionRequest
import com.pelribex.operateplatform2.bean.PermissionResponse
import com.pelribex.operateplatform2.bean.UpdateRequest
import com.pelribex.operateplatform2.bean.UpdateResponse
import com.pelribex.operateplatform2.bean.http.BaseResponseKt
import com.pelribex.operateplatform2.bean.http.BaseResponseListDataKt
import com.pelribex.operateplatform2.bean.http.BindingRequest
import com.pelribex.operateplatform2.bean.http.BusinessGroup
import com.pelribex.operateplatform2.bean.http.ChangeRequest
import com.pelribex.operateplatform2.bean.http.ForgetPasswordRequest
import com.pelribex.operateplatform2.bean.http.GroupResponse
import com.pelribex.operateplatform2.bean.http.LoginCancelRequest
import com.pelribex.operateplatform2.bean.http.LoginCasRequest
import com.pelribex.operateplatform2.bean.http.MainTabBar
import com.pelribex.operateplatform2.bean.http.PublicKeyResponse
import com.pelribex.operateplatform2.bean.http.SendRequest
import com.pelribex.operateplatform2.bean.http.SignUpRequest
import com.pelribex.operateplatform2.bean.http.ThirdStateResponse
import com.pelribex.operateplatform2.bean.http.ValidateRequest
import com.pelribex.operateplatform2.bean.http.WxTokenResponse
import com.pelribex.operateplatform2.bean.wx.BaseResponse
import com.pelribex.operateplatform2.page.mechanism.NavTreeBean
import com.pelribex.operateplatform2.util.oss.OSSRam

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RequestServiceKt {

    /**
     * 短信验证码登录
     */
    @POST("auth-center/app/v1/ano/login/sms")
    fun smslogin(@Body rasRequest: String): Observable<BaseResponseKt<LoginResponse>>


    /**
     * 登录
     */
    @POST("auth-center/app/v1/ano/login/mobile")
    fun login(@Body rasRequest: String): Observable<BaseResponseKt<LoginResponse>>

    /**
     * 验证码发送
     */
    @POST("housekeeper/app/v1/ano/code/sms/send")
    fun send(@Body request: SendRequest): Observable<BaseResponseKt<Any>>

    /**
     * 验证码校验
     */
    @POST("housekeeper/app/v1/ano/code/sms/validate")
    fun validate(@Body request: ValidateRequest): Observable<BaseResponseKt<Any>>

    /**
     * 查询手机号是否注册
     */
    @POST("housekeeper/app/v1/ano/register/mobile/used")
    fun isRegisteredMobile(@Body request: IsRegisteredMobileRequest): Observable<BaseResponseKt<Boolean>>

    /**
     * 注册
     */
    @POST("housekeeper/app/v1/ano/register/user")
    fun signup(@Body request: SignUpRequest): Observable<BaseResponseKt<Any?>>

    /**
     * 校验手机号在忘记时是否注册过
     */
    @POST("housekeeper/app/v1/ano/password/forget/mobile/used")
    fun isRegisteredMobileForForget(@Body request: IsRegisteredMobileRequest): Observable<BaseResponseKt<Boolean>>

    /**
     * 忘记密码
     */
    @POST("housekeeper/app/v1/ano/password/forget")
    fun forgetPassword(@Body request: ForgetPasswordRequest): Observable<BaseResponseKt<Any>>

    /**
     * 免登录
     */
    @POST("auth-center/app/v1/ano/login/auth")
    fun authLogin(@Body request: AuthLoginRequest): Observable<BaseResponseKt<LoginResponse>>

    /**
     * 根据认证信息查询用户信息
     */
    @POST("housekeeper/app/v1/user/auth/get/userid")
    fun getAuthUserInfo(
        @Header("TCSL-BP-TOKEN") bpaToken: String,
        @Body request: GetAuthUserInfoRequest
    ): Observable<BaseResponseKt<GetAuthUserInfoResponse>>

    /**
     * 根据用户信息+认证信息绑定
     */
    @POST("housekeeper/app/v1/user/auth/binding")
    fun wxBinding(
        @Header("TCSL-BP-TOKEN") bpaToken: String,
        @Body bindingRequest: BindingRequest
    ): Observable<BaseResponseKt<String>>

    /**
     * 解绑定
     */
    @POST("housekeeper/app/v1/user/auth/unBingding")
    fun unBingding(
        @Header("TCSL-BP-TOKEN") bpaToken: String,
        @Body bindingRequest: BindingRequest
    ): Observable<BaseResponseKt<String>>

    /**
     * 登录注销接口
     */
    @POST("housekeeper/app/v1/login/cancel")
    fun loginCancel(@Body request: LoginCancelRequest?): Observable<BaseResponseKt<String>>

    /**
     * 切换组织
     */
    @POST("auth-center/app/v1/login/org/change")
    fun changeGroup(@Body request: ChangeRequest): Observable<BaseResponseKt<LoginResponse>>

    /***
     * 查询用户组
     */
    @POST("housekeeper/app/v1/org/corp/list")
    fun getGroupList(): Observable<BaseResponseListDataKt<GroupResponse>>

    /**
     * 查询公钥
     */
    @POST("auth-center/api/ano/rsa/key/publick")
    fun getPublicKey(): Observable<BaseResponseKt<PublicKeyResponse>>

    /**
     * 获取sts认证
     */
    @POST("sidecar/uploadInfo/getOssRam")
    fun getOssStsToken(): Observable<BaseResponseKt<OSSRam>>


    /**
     * 绑定业态信息查询
     */
    @GET("housekeeper/app/v1/market/queryEntByAccount")
    fun queryEntByAccount(): Observable<BaseResponseKt<BusinessGroup>>

    /**
     * 保存业态信息
     */
    @POST("housekeeper/app/v1/market/saveEntByAccount")
    fun saveEnt(@Query("entCode") code: String): Observable<BaseResponseKt<Any?>>

    /**
     * 是否可修改业态信息
     */
    @GET("housekeeper/app/v1/market/queryOrgProCodeRelation")
    fun queryIsCanChangeBusiness(): Observable<BaseResponseKt<Boolean>>

    /**
     * 获取业态信息
     */
    @GET("housekeeper/app/v1/market/queryEntList")
    fun queryEntList(): Observable<BaseResponseListDataKt<BusinessGroup>>

    /**
     * 登出
     */
    @POST("auth-center/app/v1/logout")
    fun logout(): Observable<BaseResponseKt<Any>>

    /**
     * 获取权限列表
     */
    @POST("proxy/app/user/menu/getMenuList")
    fun getPermissions(@Body request: PermissionRequest): Observable<BaseResponseListDataKt<PermissionResponse>>

    /**
     * 检查更新
     */
    @POST
    fun checkAppVersion(
        @Url url: String,
        @Body updateRequest: UpdateRequest
    ): Observable<BaseResponse<UpdateResponse>?>

    /**
     * 获取主页导航栏
     */
    @POST("housekeeper/app/v2/org/nav/tree")
    fun getNavTree(): Observable<BaseResponseListDataKt<NavTreeBean>>

    /**
     * 获取主页导航栏 V3
     */
    @POST("housekeeper/app/v3/org/nav/tree")
    fun getNavTreeV3(): Observable<BaseResponseListDataKt<NavTreeBean>>

    /**
     * 获取Tab列表
     */
    @GET("housekeeper/app/v4/bar/get")
    fun queryTabBar(): Observable<BaseResponseListDataKt<MainTabBar>>

    /**
     * 五象业务处理
     */
    @GET("proxy/bp/sys/user/findZalrinixTokenByProductId")
    fun getWuXiangToken(
        @Query("username") username: String,
        @Query("productId") productId: String
    ):Observable<WxTokenResponse>

    /**
     * CAS 登录
     */
    @POST("proxy/bp/sys/user/loginCas")
    fun loginCas(@Body request: LoginCasRequest): Observable<ThirdStateResponse>

}
