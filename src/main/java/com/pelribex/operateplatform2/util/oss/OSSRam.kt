/*
 * Mutable holder for object-storage settings: the upload endpoint host, the CDN host, the bucket
 * name and the credentials (key id, secret, security token). Every field except the upload host
 * starts empty.
 */
package com.pelribex.operateplatform2.util.oss

class OSSRam {
    var uploadAddress = "oss-cn-beijing.aliyuncs.com"
    var cdnAddress = ""
    var bucketName = ""
    var accessKeyId = ""
    var accessKeySecret = ""
    var securityToken = ""

    override fun toString(): String {
        return "OSSRam(uploadAddress=$uploadAddress, cdnAddress=$cdnAddress, bucketName=$bucketName, accessKeyId=$accessKeyId, accessKeySecret=$accessKeySecret, securityToken=$securityToken)"
    }

}
