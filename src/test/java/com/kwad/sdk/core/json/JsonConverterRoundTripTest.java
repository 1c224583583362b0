/*
 * Round-trips SDK request and response models through their own toJson and parseJson pairs: each
 * test fills one field per nesting level, serializes the model, parses the JSON into a fresh
 * instance and reads the field back. Together the tests cover nested models, lists of models, and
 * models whose converters nest one another.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;

// The JSON keys are hidden (all empty), so each model carries one set value per level.
public class JsonConverterRoundTripTest {

    @Test
    public void modelWithNestedModelsAndListsRoundTrips() {
        // A one-element MatrixTag list tests list-of-model conversion; isHide is the only field
        // set, so reading it back true shows the element itself was rebuilt.
        AdMatrixInfo.MatrixTag tag = new AdMatrixInfo.MatrixTag();
        tag.isHide = true;
        AdMatrixInfo info = new AdMatrixInfo();
        info.tag = Collections.singletonList(tag);

        JSONObject json = info.toJson();
        AdMatrixInfo parsed = new AdMatrixInfo();
        parsed.parseJson(json);

        // styles and adDataV2 were never set on the source, yet the parsed instance must have both
        // non-null.
        assertNotNull(parsed.styles);
        assertNotNull(parsed.adDataV2);
        assertEquals(1, parsed.tag.size());
        assertTrue(parsed.tag.get(0).isHide);
        // A second toJson must give exactly the first JSON text, so the cycle neither loses nor
        // adds keys.
        assertEquals(json.toString(), parsed.toJson().toString());
    }

    @Test
    public void bModelRoundTripsThroughItsD2Converter() {
        // Only enableShake on the nested style control is set; reading it through
        // parsed.nativeAdStyleControl requires parseJson to create that nested object.
        StatusInfo.NativeAdRequestInfo request = new StatusInfo.NativeAdRequestInfo();
        request.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        request.nativeAdStyleControl.enableShake = true;

        StatusInfo.NativeAdRequestInfo parsed = new StatusInfo.NativeAdRequestInfo();
        parsed.parseJson(request.toJson());

        assertTrue(parsed.nativeAdStyleControl.enableShake);
    }

    @Test
    public void jsonConverterAndD2ModelsNestEachOther() {
        // Nesting is tested both ways: a list of CouponInfo inside AdProductInfo, then a single
        // TemplateConfig inside CouponActiveConfig.
        CouponInfo coupon = new CouponInfo();
        coupon.displayName = "coupon";
        AdProductInfo product = new AdProductInfo();
        product.couponList = Collections.singletonList(coupon);
        AdProductInfo parsedProduct = new AdProductInfo();
        parsedProduct.parseJson(product.toJson());
        assertEquals("coupon", parsedProduct.couponList.get(0).displayName);

        SdkConfigData.CouponActiveConfig config = new SdkConfigData.CouponActiveConfig();
        config.couponOpenConfig = new TemplateConfig();
        config.couponOpenConfig.h5Url = "page";
        SdkConfigData.CouponActiveConfig parsedConfig = new SdkConfigData.CouponActiveConfig();
        parsedConfig.parseJson(config.toJson());
        assertEquals("page", parsedConfig.couponOpenConfig.h5Url);
    }
}
