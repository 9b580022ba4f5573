/*
 * Holds one feedback record as a plain data object. Callers fill it through setters, and only
 * content, tel, version and errorLog can be read back here; every other field is carried only in
 * the serialized form. Because the whole object is Java-serialized, its field names and types are
 * part of what goes over the wire, and the class that reads the record must agree with them.
 */
package cn.com.pelribex.dbi.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A feedback record as the feedback server takes it: sent Java-serialized, in Base64, by
 * LogFeedBackManager.
 */
public class LogFeedBack implements Serializable {
    /**
     * Java serialization compares this value with the one in the receiver's class and refuses the
     * stream when they differ, so it must stay in step with the class on the reading side.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed types leave an unset field as null rather than 0 or false, so the reader can tell a
     * field that was never set from a real zero.
     */
    private Integer id;
    private String code;
    private String subCode;
    private String title;
    private String content;
    private Date createTime;
    private Long creatorId;
    private String creatorName;
    private String modifyName;
    private String dataBackup;
    private Integer level;
    private Boolean emailStatus;
    private String fileName;
    private String filePath;
    /**
     * Raw image bytes travel inside the serialized record rather than as a separate upload.
     */
    private byte[] screenShot;
    private String serverIp;
    private Integer shopId;
    private String shopName;
    private Integer status;
    private String version;
    private String subVersion;
    private String tel;
    private Integer type;
    private String workCode;
    private byte[] errorLog;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public void setDataBackup(String dataBackup) {
        this.dataBackup = dataBackup;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setEmailStatus(Boolean emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array change the
     * record until it is serialized.
     */
    public void setScreenShot(byte[] screenShot) {
        this.screenShot = screenShot;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSubVersion(String subVersion) {
        this.subVersion = subVersion;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    /**
     * Like setScreenShot, keeps the given array by reference.
     */
    public void setErrorLog(byte[] errorLog) {
        this.errorLog = errorLog;
    }

    public String getContent() {
        return content;
    }

    public String getTel() {
        return tel;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes the record.
     */
    public byte[] getErrorLog() {
        return errorLog;
    }
}
