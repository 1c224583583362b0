package com.zenvafen.ice.ads;

/** A shown ad with what its report needs: the platform's report info, its price in cents per thousand, its reward info. */
public class ReportData {
    public Object ad;
    public String reportInfo;
    public double price;
    public String rewardInfo;

    public String getReportInfo() { return reportInfo; }
    public double getPrice() { return price; }
    public String getRewardInfo() { return rewardInfo; }
}
