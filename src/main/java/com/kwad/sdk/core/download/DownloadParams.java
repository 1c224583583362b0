/*
 * Response model describing one app download: ids, app name, package, version, size, file hash and
 * URL, icon, short description, local file path, and flags for install permission and pausing.
 */
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.base.ResponseModel;

public class DownloadParams extends ResponseModel {
    public String mDownloadid;
    public String mAppName;
    public String mPkgname;
    public String mVersion;
    public String mVersionCode;
    public long mAppSize;
    public String mFileMd5;
    public String mFileUrl;
    public String mAppIcon;
    public String mShortDesc;
    public int mTaskId;
    public String filePath;
    public boolean requestInstallPermission;
    public boolean downloadEnablePause;
    public int downloadPlace;
}
