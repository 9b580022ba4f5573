package com.pelribex.operateplatform2.bean.wx

/**
 * 描述：获取验证码
 */
class GetSmaVerifyCodeResultResponse(var verifyCode: String) : BaseResponse<Any>()
