/*
 * Holds a file result: its URL, thumbnail and first-frame URLs, an integer success flag and a
 * result description. It implements Parcelable so it can travel in a Parcel. writeToParcel and the
 * Parcel constructor handle the five fields in the same order.
 */
package com.pelribex.operateplatform2.bean.wx;

import android.os.Parcel;
import android.os.Parcelable;

public class FileResponse implements Parcelable {
    private String url;
    private String thumbnailUrl;
    private String firstFrameUrl;
    private int successFlag;
    private String resultDesc;

    /**
     * resultDesc is not set here and stays null until setResultDesc is called.
     */
    public FileResponse(String url, String thumbnailUrl, String firstFrameUrl, int successFlag){
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.firstFrameUrl = firstFrameUrl;
        this.successFlag = successFlag;
    }

    /**
     * Reads must keep writeToParcel's order: url, thumbnailUrl, firstFrameUrl, successFlag,
     * resultDesc. Adding a field means changing both methods.
     */
    protected FileResponse(Parcel in) {
        url = in.readString();
        thumbnailUrl = in.readString();
        firstFrameUrl = in.readString();
        successFlag = in.readInt();
        resultDesc = in.readString();
    }

    public static final Creator<FileResponse> CREATOR = new Creator<FileResponse>() {
        @Override
        public FileResponse createFromParcel(Parcel in) {
            return new FileResponse(in);
        }

        @Override
        public FileResponse[] newArray(int size) {
            return new FileResponse[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFirstFrameUrl() {
        return firstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(thumbnailUrl);
        parcel.writeString(firstFrameUrl);
        parcel.writeInt(successFlag);
        parcel.writeString(resultDesc);
    }
}
