/*
 * Builds a long list of public static config item objects, all created once, in source order, when
 * the JVM initializes class c. Most items are given a key from a StringDecoder.decode call plus a
 * literal second argument. Seven are built with no arguments, and one argument is fetched from a
 * network helper during initialization. No method here reads, refreshes or stores values: other
 * code reaches the items through these fields, and init() only lets callers choose when
 * initialization happens.
 */
package com.kwad.sdk.core.config;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.e;
import com.kwad.sdk.core.config.item.f;
import com.kwad.sdk.core.config.item.g;
import com.kwad.sdk.core.config.item.h;
import com.kwad.sdk.core.config.item.i;
import com.kwad.sdk.core.config.item.j;
import com.kwad.sdk.core.config.item.k;
import com.kwad.sdk.core.config.item.l;
import com.kwad.sdk.core.config.item.m;
import com.kwad.sdk.core.config.item.n;
import com.kwad.sdk.core.config.item.o;
import com.kwad.sdk.core.config.item.p;
import com.kwad.sdk.core.config.item.q;

import java.util.ArrayList;

// Config items with their keys and default values.
public final class c {

    /**
     * A separate decode call runs for each keyed item during class initialization, so their
     * combined cost is paid once, on whichever thread first touches c. The JVM's class-init lock
     * makes any other thread that touches c wait until every initializer has finished.
     */
    public static k anI = new k(StringDecoder.decode(""), 20);
    public static k anJ = new k(StringDecoder.decode(""), 1);
    public static k anK = new k(StringDecoder.decode(""), 0);
    public static k anL = new k(StringDecoder.decode(""), 1);
    public static k anM = new k(StringDecoder.decode(""), 0);
    public static k anN = new k(StringDecoder.decode(""), 1);
    public static k anO = new k(StringDecoder.decode(""), 200);
    public static k anP = new k(StringDecoder.decode(""), 0);
    public static k anQ = new k(StringDecoder.decode(""), 0);
    public static k anR = new k(StringDecoder.decode(""), 0);
    public static k anS = new k(StringDecoder.decode(""), 0);
    public static k anT = new k(StringDecoder.decode(""), 0);
    public static k anU = new k(StringDecoder.decode(""), 0);
    public static k anV = new k(StringDecoder.decode(""), 0);
    public static k anW = new k(StringDecoder.decode(""), 0);
    public static k anX = new k(StringDecoder.decode(""), 0);
    /**
     * Integer literals such as 15 or 800 are passed through unchanged; no range check happens in
     * this class, so any limits belong to k or to the code that reads the item.
     */
    public static k anY = new k(StringDecoder.decode(""), 15);
    public static k anZ = new k(StringDecoder.decode(""), 800);

    public static com.kwad.sdk.core.config.item.d aoa = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);

    /**
     * aob, apq and aps pass m a long literal, while apB further down passes only a key, so apB's
     * value comes from whatever m's single-argument constructor sets.
     */
    public static m aob = new m(StringDecoder.decode(""), 0L);
    public static com.kwad.sdk.core.config.item.d aoc = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d aod = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d aoe = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k aof = new k(StringDecoder.decode(""), 1);

    public static p aog = new p(StringDecoder.decode(""), "");
    public static p aoh = new p(StringDecoder.decode(""), "");
    public static com.kwad.sdk.core.config.item.d aoi = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    /**
     * aoj passes null as its second argument, whereas apr passes an empty string and false to l,
     * so code that reads aoj's starting value has to allow for null.
     */
    public static l aoj = new l(StringDecoder.decode(""), null);
    /**
     * Each q item gets its own new ArrayList with zero initial capacity, so no two items are
     * handed the same list object as an argument.
     */
    public static q aok = new q(StringDecoder.decode(""), new ArrayList<>(0));
    public static q aol = new q(StringDecoder.decode(""), new ArrayList<>(0));
    public static q aom = new q(StringDecoder.decode(""), new ArrayList<>(0));
    /**
     * Items built with no arguments, like this one, aon, aop, aoq, aos, aoP and apz, set their key
     * and starting value inside their own classes, so changing them means editing those classes
     * rather than this list.
     */
    public static TipsConfigItem aon = new TipsConfigItem();

    /**
     * item.c is written fully qualified because the simple name c already names this class, and
     * importing item.c would clash with it and fail to compile.
     */
    public static com.kwad.sdk.core.config.item.c aoo = new com.kwad.sdk.core.config.item.c();
    public static InstallActivateReminderConfigItem aop = new InstallActivateReminderConfigItem();
    public static e aoq = new e();
    public static n aor = new n(StringDecoder.decode(""), "");
    public static o aos = new o();

    /**
     * The fields are neither final nor volatile, so a reassignment made after initialization is
     * not guaranteed to be visible to other threads without outside synchronization. The
     * class-init guarantee covers only the values set here.
     */
    public static k aot = new k(StringDecoder.decode(""), 0);
    public static k aou = new k(StringDecoder.decode(""), 0);
    public static k aov = new k(StringDecoder.decode(""), 0);
    public static k aow = new k(StringDecoder.decode(""), 60);
    public static k aox = new k(StringDecoder.decode(""), 0);
    public static k aoy = new k(StringDecoder.decode(""), 0);
    public static k aoz = new k(StringDecoder.decode(""), 0);
    /**
     * aoA is the one j item, and it is built from a key alone with no second argument.
     */
    public static j aoA = new j(StringDecoder.decode(""));
    public static k aoB = new k(StringDecoder.decode(""), 0);
    public static k aoC = new k(StringDecoder.decode(""), 0);
    public static k aoD = new k(StringDecoder.decode(""), 0);
    public static k aoE = new k(StringDecoder.decode(""), 0);
    public static k aoF = new k(StringDecoder.decode(""), 1);
    public static k aoG = new k(StringDecoder.decode(""), 0);
    public static k aoH = new k(StringDecoder.decode(""), 0);
    public static k aoI = new k(StringDecoder.decode(""), 1);
    public static k aoJ = new k(StringDecoder.decode(""), 1);

    public static p aoK = new p(StringDecoder.decode(""), "");
    public static p aoL = new p(StringDecoder.decode(""), "");
    public static p aoM = new p(StringDecoder.decode(""), "");
    /**
     * aoN's -3 and aoW's -1 are negative literals passed as-is. Nothing in this class gives them a
     * meaning, so any special handling lives with their readers.
     */
    public static k aoN = new k(StringDecoder.decode(""), -3);

    public static com.kwad.sdk.core.config.item.d aoO = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);

    public static h aoP = new h();
    public static com.kwad.sdk.core.config.item.d aoQ = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);

    /**
     * aoR, aoS and aoT start from true while most d items in this list start from false. Flipping
     * one of these literals changes what readers get before any other value is applied to the
     * item.
     */
    public static com.kwad.sdk.core.config.item.d aoR = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d aoS = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d aoT = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d aoU = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k aoV = new k(StringDecoder.decode(""), 0);
    public static k aoW = new k(StringDecoder.decode(""), -1);
    public static com.kwad.sdk.core.config.item.d aoX = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static p aoY = new p(StringDecoder.decode(""), "");
    public static k aoZ = new k(StringDecoder.decode(""), 1);
    /**
     * The user-agent argument is computed by a method call at class-init time, unlike the literals
     * around it. If that call throws, initialization of c fails with ExceptionInInitializerError,
     * and every later access to c throws NoClassDefFoundError.
     */
    public static p apa = new p(StringDecoder.decode(""), com.kwad.sdk.core.network.p.getDefaultUserAgent());
    public static k apb = new k(StringDecoder.decode(""), 0);
    public static k apc = new k(StringDecoder.decode(""), 5);
    public static k apd = new k(StringDecoder.decode(""), 3);
    public static k ape = new k(StringDecoder.decode(""), 1);
    public static com.kwad.sdk.core.config.item.d apf = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    /**
     * Float literals are not exact. For example, 0.3f widened to double reads 0.30000001192092896,
     * so any comparison against a double constant should allow for that.
     */
    public static g apg = new g(StringDecoder.decode(""), 0.3f);
    public static g aph = new g(StringDecoder.decode(""), -1.0f);
    public static g api = new g(StringDecoder.decode(""), 0.0f);
    public static com.kwad.sdk.core.config.item.d apj = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d apk = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static k apl = new k(StringDecoder.decode(""), 1);
    public static com.kwad.sdk.core.config.item.d apm = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k apn = new k(StringDecoder.decode(""), 1);
    public static com.kwad.sdk.core.config.item.d apo = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d app = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    /**
     * The L suffix makes these m arguments long literals, matching the other m items that are
     * built with a second argument.
     */
    public static m apq = new m(StringDecoder.decode(""), 52428800L);
    public static l apr = new l(StringDecoder.decode(""), "", false);
    public static m aps = new m(StringDecoder.decode(""), 1000L);
    public static k apt = new k(StringDecoder.decode(""), 1);
    public static k apu = new k(StringDecoder.decode(""), 0);
    public static com.kwad.sdk.core.config.item.d apv = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d apw = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k apx = new k(StringDecoder.decode(""), 1);
    public static k apy = new k(StringDecoder.decode(""), 0);
    public static i apz = new i();
    public static k apA = new k(StringDecoder.decode(""), 0);
    public static m apB = new m(StringDecoder.decode(""));
    public static k apC = new k(StringDecoder.decode(""), 100);
    public static g apD = new g(StringDecoder.decode(""), 1f);
    public static k apE = new k(StringDecoder.decode(""), 0);
    public static k apF = new k(StringDecoder.decode(""), 0);
    public static k apG = new k(StringDecoder.decode(""), 0);
    public static p apH = new p(StringDecoder.decode(""), "");
    public static p apI = new p(StringDecoder.decode(""), "");
    public static p apJ = new p(StringDecoder.decode(""), "");
    public static com.kwad.sdk.core.config.item.d apK = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static p apL = new p(StringDecoder.decode(""), "");
    public static k apM = new k(StringDecoder.decode(""), 1);
    public static k apN = new k(StringDecoder.decode(""), 2500);
    public static com.kwad.sdk.core.config.item.d apO = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d apP = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k apQ = new k(StringDecoder.decode(""), 0);
    public static p apR = new p(StringDecoder.decode(""), "");
    public static p apS = new p(StringDecoder.decode(""), "");
    public static p apT = new p(StringDecoder.decode(""), "");
    /**
     * apU is the one f item and takes the double 1.0, while the g items such as apD take float
     * literals like 1f.
     */
    public static f apU = new f(StringDecoder.decode(""), 1.0);
    public static com.kwad.sdk.core.config.item.d apV = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d apW = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d apX = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d apY = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d apZ = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), true);
    public static com.kwad.sdk.core.config.item.d aqa = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static com.kwad.sdk.core.config.item.d aqb = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static k aqc = new k(StringDecoder.decode(""), 0);
    public static k aqd = new k(StringDecoder.decode(""), 0);
    public static com.kwad.sdk.core.config.item.d aqe = new com.kwad.sdk.core.config.item.d(StringDecoder.decode(""), false);
    public static p aqf = new p(StringDecoder.decode(""), "");
    public static k aqg = new k(StringDecoder.decode(""), 0);
    /**
     * aqh, like the earlier q items, receives its own empty list rather than a shared one.
     */
    public static q aqh = new q(StringDecoder.decode(""), new ArrayList<>(0));
    /**
     * Fields initialize top to bottom. An initializer added here that reads another field of c
     * sees it already set only if that field is declared above. A field declared below is still
     * null at that point.
     */
    public static k aqi = new k(StringDecoder.decode(""), 1);

    // Calling this loads the class and so creates all config items above.
    public static void init() {

    }
}
