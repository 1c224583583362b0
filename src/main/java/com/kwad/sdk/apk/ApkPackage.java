/*
 * Holds the description of a downloadable app package as a JSON-mapped response model: display
 * name, package name, download link, checksums, size, version and install flags. Equality and
 * hashing both rest only on package name, app name and version, so two instances that differ in
 * link, checksums, size or flags count as the same package in sets and maps. isValid reports
 * whether the fields needed to fetch and check the package are all filled in.
 */
package com.kwad.sdk.apk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.ResponseModel;
import com.kwad.sdk.utils.StringUtils;

@KsJson
public class ApkPackage extends ResponseModel {
    public String appName;
    public String apkMd5;
    public long fileSize;
    public int loadType;
    public int packageType;
    public String packageName;
    public String packageUrl;
    public String patchMd5;
    public String version;
    public boolean autoInstall;

    public final long getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApkPackage apkPackage = (ApkPackage) obj;
        // Compares only the three identity fields, the same ones hashCode joins, so equal objects
        // also get equal hashes.
        return StringUtils.isEquals(this.packageName, apkPackage.packageName) &&
                StringUtils.isEquals(this.appName, apkPackage.appName) &&
                StringUtils.isEquals(this.version, apkPackage.version);
    }

    @Override
    public int hashCode() {
        // The hash comes from package name, app name and version joined with separators, so
        // changing any other field leaves it unchanged.
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageName);
        sb.append(StringDecoder.decode(""));
        sb.append(this.appName);
        sb.append(StringDecoder.decode(""));
        sb.append(this.version);
        if (TextUtils.isEmpty(sb.toString())) {
            return super.hashCode();
        }
        return sb.toString().hashCode();
    }

    /**
     * True only when packageName, packageUrl, version and apkMd5 are all non-empty; patchMd5,
     * appName and fileSize are not checked, so a package with size 0 still counts as valid.
     */
    public final boolean isValid() {
        return (TextUtils.isEmpty(this.packageName) || TextUtils.isEmpty(this.packageUrl) ||
                TextUtils.isEmpty(this.version) || TextUtils.isEmpty(this.apkMd5)) ? false : true;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints every field with a label; string fields are closed by a quote and the whole text
        // by a brace, and null fields print as the text null.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(this.packageName);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.apkMd5);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.patchMd5);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.fileSize);
        sb.append(StringDecoder.decode(""));
        sb.append(this.packageUrl);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.version);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.appName);
        sb.append('\'');
        sb.append(StringDecoder.decode(""));
        sb.append(this.loadType);
        sb.append(StringDecoder.decode(""));
        sb.append(this.packageType);
        sb.append(StringDecoder.decode(""));
        sb.append(this.autoInstall);
        sb.append('}');
        return sb.toString();
    }
}
