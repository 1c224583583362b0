/*
 * A response model that names an H5 page by URL, version string and checksum string.
 */
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends ResponseModel {
    public String h5Url;
    public String h5Version;
    public String h5Checksum;
}
