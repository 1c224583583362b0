/*
 * Groups two nested ResponseModels. a holds a template id, a string and five ints. b is a wide
 * flat record of ints, longs and strings, together with one double, kj, and a nested a in awS.
 * Field names are kept as they stand, and which of them reach JSON depends on each class's
 * registered converter.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class y {
    public static class a extends ResponseModel {
        public String templateId;
        public String awj;
        public int awk;
        public int awl;
        public int awm;
        public int awo;
        public int awp;
    }

    public static class b extends ResponseModel {
        public int awr;
        public int aws;
        public int kg;
        public int awt;
        public int awu;
        public String awv;
        public long aww;
        public int awx;
        public long awy;
        public int adnType;
        public String adnName;
        public int awz;
        public int awA;
        public String WA;
        public int awB;
        public String awC;
        public int awD;
        public int downloadSource;
        public int awE;
        public String awF;
        public String awG;
        public int awH;
        public int auX;
        public String awI;
        public String awJ;
        public int awK;
        public int awL;
        public long awM;
        public long KR;
        public long awN;
        public int awO;
        public int awP;
        public int awQ;
        public int awR;
        /**
         * Holds a nested instance of a and stays null until assigned.
         */
        public a awS;
        public int NG;
        public long vu;
        public int awT;
        public int awU;
        public int awV;
        /**
         * The only floating-point field in b.
         */
        public double kj;
        public String awW;
        public int awX;
        public int awY;
        /**
         * The adxResult and adn fields are named in plain words, unlike most neighbours.
         */
        public int adxResult;
        public int awZ;
        public int axa;
        public int axb;
        public int axc;
        public String axd;
    }
}
