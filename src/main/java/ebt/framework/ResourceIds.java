package ebt.framework;

/**
 * Fixed int resource identifiers, one constant per name. Their values must match the IDs generated
 * for the same resources, because code refers to resources by these numbers.
 */
public final class ResourceIds {
    /**
     * The values are absolute resource IDs, not indexes or offsets, so none of them can be derived
     * from another.
     */
    public static final int resIdA = 2131296559;
    public static final int resIdA0 = 2131297747;
    public static final int resIdB = 2131296769;
    public static final int resIdB0 = 2131297748;
    public static final int resIdC = 2131296771;
    public static final int resIdC0 = 2131297749;
    public static final int resIdD = 2131296772;
    public static final int resIdD0 = 2131297750;
    public static final int resIdE = 2131296778;
    public static final int resIdE0 = 2131297751;
    public static final int resIdF = 2131296780;
    public static final int resIdF0 = 2131297752;
    public static final int resIdG = 2131296855;
    public static final int resIdG0 = 2131297755;
    public static final int resIdH = 2131296929;
    public static final int resIdH0 = 2131297756;
    public static final int resIdI = 2131296930;
    public static final int resIdI0 = 2131297757;
    public static final int resIdJ = 2131296931;
    public static final int resIdJ0 = 2131297758;
    public static final int resIdK = 2131296932;
    public static final int resIdK0 = 2131297759;
    public static final int resIdL = 2131296933;
    public static final int resIdL0 = 2131297760;
    public static final int resIdM = 2131296934;
    public static final int resIdM0 = 2131297761;
    public static final int resIdN = 2131296935;
    public static final int resIdN0 = 2131297762;
    public static final int resIdO = 2131296936;
    public static final int resIdO0 = 2131297763;
    public static final int resIdP = 2131296980;
    public static final int resIdP0 = 2131297764;
    public static final int resIdQ = 2131297020;
    public static final int resIdQ0 = 2131297765;
    public static final int resIdR = 2131297021;
    public static final int resIdR0 = 2131297766;
    public static final int resIdS = 2131297022;
    public static final int resIdS0 = 2131297767;
    public static final int resIdT = 2131297023;
    public static final int resIdT0 = 2131297768;
    public static final int resIdU = 2131297024;
    public static final int resIdU0 = 2131297769;
    public static final int resIdV = 2131297025;
    public static final int resIdV0 = 2131297770;
    public static final int resIdW = 2131297026;
    public static final int resIdW0 = 2131297771;
    public static final int resIdX = 2131297027;
    public static final int resIdX0 = 2131297772;
    public static final int resIdY = 2131297034;
    public static final int resIdY0 = 2131297773;
    public static final int resIdZ = 2131297035;
    public static final int resIdZ0 = 2131297774;
    /**
     * The values here jump from one band to the next and are not spaced evenly, so changing one
     * name's value never shifts the others.
     */
    public static final int resIdLowA = 2131296318;
    public static final int resIdLowA0 = 2131297037;
    public static final int resIdLowA1 = 2131297775;
    public static final int resIdLowB = 2131296319;
    public static final int resIdLowB0 = 2131297038;
    public static final int resIdLowB1 = 2131297776;
    public static final int resIdLowC = 2131296323;
    public static final int resIdLowC0 = 2131297039;
    public static final int resIdLowC1 = 2131297777;
    public static final int resIdLowD = 2131296324;
    public static final int resIdLowD0 = 2131297040;
    public static final int resIdLowD1 = 2131297778;
    public static final int resIdLowE = 2131296325;
    public static final int resIdLowE0 = 2131297041;
    /**
     * Consecutive names do not always map to consecutive numbers; this value skips past several
     * IDs, so each constant has to be checked on its own.
     */
    public static final int resIdLowE1 = 2131297792;
    public static final int resIdLowF = 2131296326;
    public static final int resIdLowF0 = 2131297056;
    public static final int resIdLowF1 = 2131297835;
    public static final int resIdLowG = 2131296327;
    public static final int resIdLowG0 = 2131297061;
    public static final int resIdLowG1 = 2131297836;
    /**
     * From this point the lowercase names stop having a third value; only the names through G
     * carry one.
     */
    public static final int resIdLowH = 2131296331;
    public static final int resIdLowH0 = 2131297063;
    public static final int resIdLowI = 2131296342;
    public static final int resIdLowI0 = 2131297064;
    public static final int resIdLowJ = 2131296343;
    public static final int resIdLowJ0 = 2131297065;
    public static final int resIdLowK = 2131296346;
    public static final int resIdLowK0 = 2131297066;
    public static final int resIdLowL = 2131296389;
    public static final int resIdLowL0 = 2131297068;
    public static final int resIdLowM = 2131296501;
    public static final int resIdLowM0 = 2131297070;
    public static final int resIdLowN = 2131296502;
    public static final int resIdLowN0 = 2131297072;
    public static final int resIdLowO = 2131296503;
    public static final int resIdLowO0 = 2131297074;
    public static final int resIdLowP = 2131296504;
    public static final int resIdLowP0 = 2131297075;
    public static final int resIdLowQ = 2131296505;
    public static final int resIdLowQ0 = 2131297241;
    public static final int resIdLowR = 2131296506;
    public static final int resIdLowR0 = 2131297363;
    public static final int resIdLowS = 2131296507;
    public static final int resIdLowS0 = 2131297364;
    public static final int resIdLowT = 2131296508;
    public static final int resIdLowT0 = 2131297365;
    public static final int resIdLowU = 2131296509;
    public static final int resIdLowU0 = 2131297367;
    public static final int resIdLowV = 2131296510;
    public static final int resIdLowV0 = 2131297480;
    public static final int resIdLowW = 2131296511;
    public static final int resIdLowW0 = 2131297743;
    public static final int resIdLowX = 2131296512;
    public static final int resIdLowX0 = 2131297744;
    public static final int resIdLowY = 2131296513;
    public static final int resIdLowY0 = 2131297745;
    /**
     * The last constant pairs with a value in the upper band, just like the others.
     */
    public static final int resIdLowZ = 2131296547;
    public static final int resIdLowZ0 = 2131297746;
}
