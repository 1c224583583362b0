/*
 * Ad reporter that turns a ReportData into key/value pairs. On a report it adds the report info,
 * the base-price flag, the CPM price, an MD5 of that price in micro units, and the bidding flag.
 * On a reward it adds the reward info. Both return null when the data or its info is missing.
 */
package com.zenvafen.ice.ads;

import android.text.TextUtils;
import android.util.Pair;

import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.AdReporter;
import com.milavia.ad.sdk.internal.api.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter<A extends ReportData> extends AdReporter {

    private final boolean bidding;
    private final String pidCode;

    public ReportAdapter(Ssp.Pid pid) {
        super(pid.pid, pid.type, pid.ssp.type);
        this.bidding = pid.isBidding;
        this.pidCode = pid.pid;
    }


    @Override
    public List onReport(Object ad, String slotKey) {
        ReportData reportData = (ReportData) ad;
        List result = null;
        // Returns null when the data, its ad or its report info is absent.
        if (reportData != null && reportData.ad != null && !TextUtils.isEmpty(reportData.getReportInfo())) {
            result = new ArrayList();
            result.add(Pair.create("", reportData.getReportInfo()));
            // Divides by 100 and then by 1000. For example, a price of 50000 gives 0.5.
            double dCpmPrice = reportData.getPrice() / 100.0 / 1000;
            boolean usedBidding = bidding;
            // A non-bidding slot still counts as bidding when the SDK uses a base price and the
            // price is positive. Otherwise the price is replaced by the SDK's ARPU for this pid.
            if (!usedBidding) {
                if (FunAdSdk.usedBiddingWithBasePrice() && dCpmPrice > 0) {
                    usedBidding = true;
                } else {
                    dCpmPrice = FunAdSdk.getARPU(pidCode);
                }
            }
            // Converts to micro units and floors, so 0.5 becomes 500000, and the string "500000"
            // is then hashed.
            int cpm = (int) Math.floor(dCpmPrice * 1000000);
            result.add(Pair.create("", FunAdSdk.usedBiddingWithBasePrice()));
            result.add(Pair.create("", dCpmPrice));
            result.add(Pair.create("", MD5Utils.getMD5String(String.valueOf(cpm))));
            result.add(Pair.create("", usedBidding));

        }
        return result;
    }

    @Override
    public List onReward(Object ad) {
        ReportData reportData = (ReportData) ad;
        List result = null;
        if (reportData != null && !TextUtils.isEmpty(reportData.getRewardInfo())) {
            result = new ArrayList();
            result.add(Pair.create("", reportData.getRewardInfo()));
        }
        return result;
    }
}
