/*
 * Declares a holder of compile-time integer constants and has no methods. It has two kinds of
 * members. Scalar int fields take small values from 0 to 0x40 (64), and many of them repeat.
 * Thirty-seven int arrays hold larger values, each beginning with either 0x0101 or 0x7f03. Nothing
 * in the class links a scalar to an array, and nothing is computed or changed here. Any ordering
 * or pairing between these values must therefore be kept by hand when entries are added or edited.
 */
package app.resources3;

 /**
  * Marked final so it cannot be extended. The scalar fields are primitive constants with constant
  * initializers, so javac copies their values into every class that reads them. After one of these
  * values changes, each class that reads it must be recompiled. The arrays are not constants in
  * that sense, and their contents are read at run time.
  */
 public final class ResourceIds
 {
  /**
   * 0x1d is 29. This continues the lowercase run that ends with ID_z0 = 0x1c (28). The uppercase
   * names ending in 0 then rise by one to ID_I0 = 0x25 (37). ID_J0 = 0x27 (39) skips 38, and the
   * run goes on to ID_L0 = 0x29 (41).
   */
  public static final int ID_A0=0x0000001d;
  /**
   * Values are not unique across names. ID_A1, ID_B, ID_B3, ID_D1 and many others are all 0, so a
   * value cannot be mapped back to a single name. Using two equal constants as case labels in one
   * switch fails to compile with a duplicate-label error.
   */
  public static final int ID_A1=0x00000000;
  public static final int ID_A2=0x00000002;
  /**
   * Equal to ID_A2, both 2. The uppercase names ending in 4 step by one from here to ID_I4 = 0x0a
   * (10). They then step by two: ID_J4 = 0x0c (12) and ID_K4 = 0x0e (14).
   */
  public static final int ID_A4=0x00000002;
  /**
   * 0x26 is 38, one above ID_z5 = 0x25 (37). The lowercase and uppercase names ending in 5
   * therefore form one rising run from ID_a5 = 0x0c (12). That run climbs to ID_Q5 = 0x36 (54),
   * jumps to ID_R5 = 0x39 (57) skipping 55 and 56, and ends at ID_Y5 = 0x40 (64).
   */
  public static final int ID_A5=0x00000026;
  public static final int ID_B=0x00000000;
  public static final int ID_B0=0x0000001e;
  public static final int ID_B1=0x00000001;
  public static final int ID_B2=0x00000003;
  public static final int ID_B3=0x00000000;
  public static final int ID_B4=0x00000003;
  public static final int ID_B5=0x00000027;
  public static final int ID_C=0x00000001;
  public static final int ID_C0=0x0000001f;
  public static final int ID_C2=0x00000004;
  public static final int ID_C4=0x00000004;
  public static final int ID_C5=0x00000028;
  public static final int ID_D0=0x00000020;
  public static final int ID_D1=0x00000000;
  public static final int ID_D2=0x00000005;
  public static final int ID_D3=0x00000000;
  public static final int ID_D4=0x00000005;
  public static final int ID_D5=0x00000029;
  public static final int ID_E=0x00000000;
  public static final int ID_E0=0x00000021;
  public static final int ID_E1=0x00000001;
  public static final int ID_E2=0x00000006;
  public static final int ID_E3=0x00000001;
  public static final int ID_E4=0x00000006;
  public static final int ID_E5=0x0000002a;
  public static final int ID_F=0x00000001;
  public static final int ID_F0=0x00000022;
  public static final int ID_F2=0x00000007;
  public static final int ID_F3=0x00000002;
  public static final int ID_F4=0x00000007;
  public static final int ID_F5=0x0000002b;
  public static final int ID_G=0x00000002;
  public static final int ID_G0=0x00000023;
  public static final int ID_G1=0x00000000;
  public static final int ID_G2=0x00000008;
  public static final int ID_G3=0x00000003;
  public static final int ID_G4=0x00000008;
  public static final int ID_G5=0x0000002c;
  public static final int ID_H=0x00000003;
  public static final int ID_H0=0x00000024;
  public static final int ID_H2=0x00000009;
  public static final int ID_H3=0x00000004;
  public static final int ID_H4=0x00000009;
  public static final int ID_H5=0x0000002d;
  public static final int ID_I=0x00000004;
  public static final int ID_I0=0x00000025;
  public static final int ID_I1=0x00000000;
  public static final int ID_I3=0x00000005;
  public static final int ID_I4=0x0000000a;
  public static final int ID_I5=0x0000002e;
  public static final int ID_J=0x00000005;
  /**
   * 0x27 (39), while ID_I0 just above is 0x25 (37). The value 38 is not used by any uppercase name
   * ending in 0.
   */
  public static final int ID_J0=0x00000027;
  public static final int ID_J1=0x00000001;
  public static final int ID_J2=0x00000000;
  public static final int ID_J3=0x00000006;
  /**
   * 0x0c, two above ID_I4 = 0x0a. Odd values such as 11 and 13 do not appear in this uppercase
   * series.
   */
  public static final int ID_J4=0x0000000c;
  public static final int ID_J5=0x0000002f;
  public static final int ID_K=0x00000006;
  public static final int ID_K0=0x00000028;
  public static final int ID_K2=0x00000001;
  public static final int ID_K3=0x00000007;
  public static final int ID_K4=0x0000000e;
  public static final int ID_K5=0x00000030;
  public static final int ID_L=0x00000007;
  public static final int ID_L0=0x00000029;
  public static final int ID_L1=0x00000000;
  public static final int ID_L3=0x00000008;
  public static final int ID_L5=0x00000031;
  public static final int ID_M=0x00000008;
  public static final int ID_M1=0x00000001;
  public static final int ID_M2=0x00000000;
  public static final int ID_M3=0x00000009;
  /**
   * The uppercase series ending in 4 restarts at 0 here. It rises by one to ID_Y4 = 0x0a and ID_Z4
   * = 0x0b, so equal values appear twice within the same suffix.
   */
  public static final int ID_M4=0x00000000;
  public static final int ID_M5=0x00000032;
  public static final int ID_N=0x00000009;
  /**
   * The uppercase series ending in 0 restarts at 0 with ID_N0 and reaches ID_T0 = 6. It falls back
   * to 0 again at ID_V0 and ID_Y0.
   */
  public static final int ID_N0=0x00000000;
  public static final int ID_N1=0x00000002;
  public static final int ID_N2=0x00000001;
  public static final int ID_N5=0x00000033;
  public static final int ID_O=0x0000000a;
  public static final int ID_O0=0x00000001;
  public static final int ID_O3=0x00000000;
  public static final int ID_O4=0x00000000;
  public static final int ID_O5=0x00000034;
  public static final int ID_P=0x0000000b;
  public static final int ID_P0=0x00000002;
  public static final int ID_P1=0x00000000;
  public static final int ID_P2=0x00000000;
  public static final int ID_P3=0x00000001;
  public static final int ID_P4=0x00000001;
  public static final int ID_P5=0x00000035;
  public static final int ID_Q=0x0000000c;
  public static final int ID_Q0=0x00000003;
  public static final int ID_Q2=0x00000001;
  public static final int ID_Q3=0x00000002;
  public static final int ID_Q4=0x00000002;
  public static final int ID_Q5=0x00000036;
  public static final int ID_R=0x0000000d;
  public static final int ID_R0=0x00000004;
  public static final int ID_R1=0x00000000;
  public static final int ID_R3=0x00000003;
  public static final int ID_R4=0x00000003;
  /**
   * 0x39 (57), while ID_Q5 above is 0x36 (54). No name ending in 5 holds 55 or 56.
   */
  public static final int ID_R5=0x00000039;
  public static final int ID_S=0x0000000e;
  public static final int ID_S0=0x00000005;
  public static final int ID_S1=0x00000001;
  public static final int ID_S2=0x00000000;
  public static final int ID_S3=0x00000004;
  public static final int ID_S4=0x00000004;
  public static final int ID_S5=0x0000003a;
  public static final int ID_T=0x0000000f;
  public static final int ID_T0=0x00000006;
  public static final int ID_T1=0x00000002;
  public static final int ID_T2=0x00000001;
  public static final int ID_T3=0x00000005;
  public static final int ID_T4=0x00000005;
  public static final int ID_T5=0x0000003b;
  public static final int ID_U=0x00000010;
  public static final int ID_U1=0x00000003;
  public static final int ID_U2=0x00000002;
  public static final int ID_U3=0x00000006;
  public static final int ID_U4=0x00000006;
  public static final int ID_U5=0x0000003c;
  public static final int ID_V=0x00000011;
  public static final int ID_V0=0x00000000;
  public static final int ID_V1=0x00000004;
  public static final int ID_V3=0x00000007;
  public static final int ID_V4=0x00000007;
  public static final int ID_V5=0x0000003d;
  public static final int ID_W0=0x00000001;
  public static final int ID_W1=0x00000005;
  public static final int ID_W2=0x00000000;
  public static final int ID_W4=0x00000008;
  public static final int ID_W5=0x0000003e;
  public static final int ID_X=0x00000000;
  public static final int ID_X1=0x00000006;
  public static final int ID_X2=0x00000001;
  public static final int ID_X3=0x00000000;
  public static final int ID_X4=0x00000009;
  public static final int ID_X5=0x0000003f;
  public static final int ID_Y=0x00000001;
  public static final int ID_Y0=0x00000000;
  public static final int ID_Y1=0x00000007;
  public static final int ID_Y2=0x00000002;
  public static final int ID_Y3=0x00000001;
  public static final int ID_Y4=0x0000000a;
  public static final int ID_Y5=0x00000040;
  public static final int ID_Z=0x00000002;
  public static final int ID_Z0=0x00000001;
  public static final int ID_Z1=0x00000008;
  public static final int ID_Z3=0x00000002;
  public static final int ID_Z4=0x0000000b;
  /**
   * The lowercase names begin here. Within each suffix the value mostly rises by one per letter.
   * For example, the names ending in 0 go ID_a0 = 3, ID_b0 = 4 and so on up to ID_z0 = 0x1c (28)
   * without a gap.
   */
  public static final int ID_a0=0x00000003;
  public static final int ID_a1=0x00000002;
  /**
   * The lowercase names ending in 2 run from ID_a2 = 9 to ID_h2 = 0x10 (16). The run then restarts
   * at ID_l2 = 0 and climbs again from there.
   */
  public static final int ID_a2=0x00000009;
  public static final int ID_a3=0x00000000;
  public static final int ID_a4=0x00000003;
  public static final int ID_a5=0x0000000c;
  public static final int ID_a6=0x00000000;
  public static final int ID_b=0x00000000;
  public static final int ID_b0=0x00000004;
  public static final int ID_b2=0x0000000a;
  public static final int ID_b3=0x00000001;
  public static final int ID_b4=0x00000004;
  public static final int ID_b5=0x0000000d;
  public static final int ID_b6=0x00000001;
  public static final int ID_c=0x00000001;
  public static final int ID_c0=0x00000005;
  public static final int ID_c1=0x00000000;
  public static final int ID_c2=0x0000000b;
  public static final int ID_c3=0x00000002;
  public static final int ID_c4=0x00000005;
  public static final int ID_c5=0x0000000e;
  public static final int ID_c6=0x00000002;
  public static final int ID_d=0x00000002;
  public static final int ID_d0=0x00000006;
  public static final int ID_d1=0x00000001;
  public static final int ID_d2=0x0000000c;
  public static final int ID_d4=0x00000006;
  public static final int ID_d5=0x0000000f;
  public static final int ID_e=0x00000003;
  public static final int ID_e0=0x00000007;
  public static final int ID_e1=0x00000002;
  public static final int ID_e2=0x0000000d;
  public static final int ID_e3=0x00000000;
  public static final int ID_e4=0x00000007;
  public static final int ID_e5=0x00000010;
  public static final int ID_f=0x00000004;
  public static final int ID_f0=0x00000008;
  public static final int ID_f1=0x00000003;
  public static final int ID_f2=0x0000000e;
  public static final int ID_f3=0x00000001;
  public static final int ID_f4=0x00000008;
  public static final int ID_f5=0x00000011;
  public static final int ID_g=0x00000005;
  public static final int ID_g0=0x00000009;
  public static final int ID_g1=0x00000004;
  public static final int ID_g2=0x0000000f;
  public static final int ID_g3=0x00000002;
  public static final int ID_g4=0x00000009;
  public static final int ID_g5=0x00000012;
  public static final int ID_h=0x00000006;
  public static final int ID_h0=0x0000000a;
  public static final int ID_h1=0x00000005;
  public static final int ID_h2=0x00000010;
  public static final int ID_h3=0x00000003;
  public static final int ID_h4=0x0000000a;
  public static final int ID_h5=0x00000013;
  public static final int ID_i=0x00000007;
  public static final int ID_i0=0x0000000b;
  public static final int ID_i1=0x00000006;
  /**
   * 0x13 (19), following ID_h2 = 0x10 (16). Neither 17 nor 18 is held by a lowercase name ending
   * in 2.
   */
  public static final int ID_i2=0x00000013;
  public static final int ID_i3=0x00000004;
  public static final int ID_i4=0x0000000b;
  public static final int ID_i5=0x00000014;
  public static final int ID_j0=0x0000000c;
  /**
   * The lowercase names ending in 1 run from ID_c1 = 0 to ID_y1 = 0x16 (22) without a gap, one
   * step per letter.
   */
  public static final int ID_j1=0x00000007;
  public static final int ID_j2=0x00000014;
  public static final int ID_j4=0x0000000c;
  public static final int ID_j5=0x00000015;
  public static final int ID_k=0x00000000;
  public static final int ID_k0=0x0000000d;
  public static final int ID_k1=0x00000008;
  public static final int ID_k3=0x00000000;
  public static final int ID_k4=0x0000000d;
  public static final int ID_k5=0x00000016;
  public static final int ID_l=0x00000001;
  public static final int ID_l0=0x0000000e;
  public static final int ID_l1=0x00000009;
  public static final int ID_l2=0x00000000;
  public static final int ID_l3=0x00000001;
  public static final int ID_l4=0x0000000e;
  public static final int ID_l5=0x00000017;
  public static final int ID_m=0x00000002;
  public static final int ID_m0=0x0000000f;
  public static final int ID_m1=0x0000000a;
  public static final int ID_m2=0x00000001;
  public static final int ID_m3=0x00000002;
  public static final int ID_m4=0x0000000f;
  public static final int ID_m5=0x00000018;
  public static final int ID_n0=0x00000010;
  public static final int ID_n1=0x0000000b;
  public static final int ID_n2=0x00000002;
  public static final int ID_n3=0x00000003;
  public static final int ID_n4=0x00000010;
  public static final int ID_n5=0x00000019;
  public static final int ID_o=0x00000000;
  public static final int ID_o0=0x00000011;
  public static final int ID_o1=0x0000000c;
  public static final int ID_o3=0x00000004;
  public static final int ID_o4=0x00000011;
  public static final int ID_o5=0x0000001a;
  public static final int ID_p=0x00000001;
  public static final int ID_p0=0x00000012;
  public static final int ID_p1=0x0000000d;
  public static final int ID_p2=0x00000001;
  public static final int ID_p3=0x00000005;
  public static final int ID_p4=0x00000012;
  public static final int ID_p5=0x0000001b;
  public static final int ID_q=0x00000002;
  public static final int ID_q0=0x00000013;
  public static final int ID_q1=0x0000000e;
  public static final int ID_q2=0x00000002;
  public static final int ID_q3=0x00000006;
  public static final int ID_q4=0x00000013;
  public static final int ID_q5=0x0000001c;
  public static final int ID_r=0x00000003;
  public static final int ID_r0=0x00000014;
  public static final int ID_r1=0x0000000f;
  public static final int ID_r2=0x00000003;
  public static final int ID_r3=0x00000007;
  public static final int ID_r4=0x00000014;
  public static final int ID_r5=0x0000001d;
  public static final int ID_s=0x00000004;
  public static final int ID_s0=0x00000015;
  public static final int ID_s1=0x00000010;
  public static final int ID_s2=0x00000004;
  public static final int ID_s3=0x00000008;
  public static final int ID_s4=0x00000015;
  public static final int ID_s5=0x0000001e;
  public static final int ID_t=0x00000005;
  public static final int ID_t0=0x00000016;
  public static final int ID_t1=0x00000011;
  /**
   * 6, after ID_s2 = 4. The value 5 is skipped, so the series ending in 2 cannot be treated as a
   * count of letters.
   */
  public static final int ID_t2=0x00000006;
  public static final int ID_t3=0x00000009;
  public static final int ID_t4=0x00000016;
  public static final int ID_t5=0x0000001f;
  public static final int ID_u=0x00000006;
  public static final int ID_u0=0x00000017;
  public static final int ID_u1=0x00000012;
  public static final int ID_u2=0x00000007;
  public static final int ID_u3=0x0000000a;
  public static final int ID_u4=0x00000017;
  public static final int ID_u5=0x00000020;
  public static final int ID_v=0x00000007;
  public static final int ID_v0=0x00000018;
  public static final int ID_v1=0x00000013;
  public static final int ID_v2=0x00000008;
  public static final int ID_v3=0x0000000b;
  public static final int ID_v4=0x00000018;
  public static final int ID_v5=0x00000021;
  public static final int ID_w=0x00000008;
  public static final int ID_w0=0x00000019;
  public static final int ID_w1=0x00000014;
  public static final int ID_w2=0x00000009;
  public static final int ID_w3=0x0000000c;
  public static final int ID_w4=0x00000019;
  public static final int ID_w5=0x00000022;
  public static final int ID_x=0x00000009;
  public static final int ID_x0=0x0000001a;
  public static final int ID_x1=0x00000015;
  public static final int ID_x3=0x0000000d;
  public static final int ID_x5=0x00000023;
  public static final int ID_y=0x0000000a;
  public static final int ID_y0=0x0000001b;
  public static final int ID_y1=0x00000016;
  public static final int ID_y2=0x00000000;
  public static final int ID_y4=0x00000000;
  public static final int ID_y5=0x00000024;
  public static final int ID_z=0x0000000b;
  public static final int ID_z0=0x0000001c;
  public static final int ID_z2=0x00000001;
  public static final int ID_z3=0x00000000;
  /**
   * Together with ID_z5 = 0x25 (37) below, this closes the scalar fields.
   */
  public static final int ID_z4=0x00000001;
  public static final int ID_z5=0x00000025;
  /**
   * First of the array constants. Every array below is in strictly ascending order with no value
   * repeated within it. As a result, entries starting with 0x0101 always come before entries
   * starting with 0x7f03. This array holds 8 values: three of the first kind, then five of the
   * second.
   */
  public static final int[] IDS_a={0x010100d4,0x0101048f,0x01010540,0x7f030199,0x7f0301b6,0x7f0302b2,0x7f0302b3,0x7f030421 };
  public static final int[] IDS_j={0x7f0302ae,0x7f0302af,0x7f0302b0 };
  /**
   * Holds 12 values. It shares 0x7f030219 with IDS_A, whose other entry is 0x01010140.
   */
  public static final int[] IDS_n={0x7f03004b,0x7f030055,0x7f030056,0x7f030058,0x7f030059,0x7f03005a,0x7f030219,0x7f03021a,0x7f03030b,0x7f03035c,0x7f03051a,0x7f03051b };
  public static final int[] IDS_A={0x01010140,0x7f030219 };
  /**
   * Holds 19 values. Its last two, 0x7f0303e6 and 0x7f0303e9, form the whole of IDS_O2. The same
   * pair also appears in IDS_W, IDS_Q1 and IDS_N4.
   */
  public static final int[] IDS_D={0x0101011f,0x01010120,0x01010440,0x7f030053,0x7f030061,0x7f030062,0x7f030063,0x7f030064,0x7f030065,0x7f030067,0x7f030068,0x7f030069,0x7f030203,0x7f03036a,0x7f03036c,0x7f03036d,0x7f030370,0x7f0303e6,0x7f0303e9 };
  /**
   * Holds 42 values: seven starting with 0x0101, then thirty-five starting with 0x7f03. It shares
   * 0x01010034 with IDS_V2 and IDS_Z5.
   */
  public static final int[] IDS_W={0x01010034,0x01010095,0x01010098,0x010100ab,0x0101011f,0x0101014f,0x010101e5,0x7f0300af,0x7f0300b0,0x7f0300b3,0x7f0300b4,0x7f0300b6,0x7f0300b7,0x7f0300b8,0x7f0300ba,0x7f0300bb,0x7f0300bc,0x7f0300bd,0x7f0300be,0x7f0300bf,0x7f0300c0,0x7f0300c5,0x7f0300c6,0x7f0300c7,0x7f0300c9,0x7f0300da,0x7f0300db,0x7f0300dc,0x7f0300dd,0x7f0300de,0x7f0300df,0x7f0300e0,0x7f0301a9,0x7f030210,0x7f03021d,0x7f030222,0x7f0303cb,0x7f0303e6,0x7f0303e9,0x7f0303f1,0x7f03048f,0x7f03049e };
  /**
   * Holds 7 values. It shares 0x7f0303e3 and 0x7f0303fa with IDS_k2, but not that array's first
   * entry, 0x7f0300ad.
   */
  public static final int[] IDS_M0={0x7f0300ae,0x7f0300c1,0x7f0300c2,0x7f0300c3,0x7f0303e3,0x7f0303f8,0x7f0303fa };
  public static final int[] IDS_U0={0x7f0300d6,0x7f0300d9 };
  /**
   * Its middle entry, 0x7f0302ff, is the only entry of IDS_y3.
   */
  public static final int[] IDS_X0={0x7f0300d7,0x7f0302ff,0x7f0303e4 };
  /**
   * Holds 23 values. It contains a run of eight consecutive values, 0x7f0301b8 to 0x7f0301bf.
   */
  public static final int[] IDS_b1={0x7f0300e5,0x7f0300e6,0x7f0300e7,0x7f03012d,0x7f0301b8,0x7f0301b9,0x7f0301ba,0x7f0301bb,0x7f0301bc,0x7f0301bd,0x7f0301be,0x7f0301bf,0x7f0301c6,0x7f0301fe,0x7f03030e,0x7f0303d2,0x7f0303d4,0x7f030422,0x7f0304cb,0x7f0304cd,0x7f0304ce,0x7f0304d5,0x7f0304d9 };
  public static final int[] IDS_z1={0x7f030270,0x7f030271 };
  public static final int[] IDS_C1={0x7f03005f,0x7f030060 };
  /**
   * A one-value array equal to the first entry of IDS_C1.
   */
  public static final int[] IDS_F1={0x7f03005f };
  public static final int[] IDS_H1={0x7f030252,0x7f0302b6 };
  public static final int[] IDS_K1={0x01010109,0x01010200,0x7f0301ff };
  public static final int[] IDS_O1={0x01010220 };
  /**
   * Holds 21 values. It has the four consecutive values 0x010101b7 to 0x010101ba, which also open
   * IDS_x2. It also contains 0x7f030136, the one value missing from the run in IDS_C3.
   */
  public static final int[] IDS_Q1={0x010100d4,0x010101b7,0x010101b8,0x010101b9,0x010101ba,0x010101e5,0x7f030053,0x7f030054,0x7f030136,0x7f030199,0x7f03021c,0x7f03021e,0x7f03021f,0x7f030220,0x7f030223,0x7f030224,0x7f0303cb,0x7f0303e6,0x7f0303e9,0x7f030423,0x7f030424 };
  public static final int[] IDS_k2={0x7f0300ad,0x7f0303e3,0x7f0303fa };
  /**
   * Holds 10 values: one starting with 0x0101 and nine starting with 0x7f03.
   */
  public static final int[] IDS_o2={0x0101020d,0x7f030156,0x7f030157,0x7f030158,0x7f030159,0x7f030359,0x7f0303ba,0x7f030535,0x7f030536,0x7f030537 };
  public static final int[] IDS_x2={0x010101b7,0x010101b8,0x010101b9,0x010101ba,0x7f03023f,0x7f03024b,0x7f03024c,0x7f030253,0x7f030254,0x7f030258 };
  /**
   * Same contents as IDS_L2 below, though each is a separate array object. Editing one does not
   * change the other.
   */
  public static final int[] IDS_I2={0x7f03008c,0x7f030516 };
  public static final int[] IDS_L2={0x7f03008c,0x7f030516 };
  /**
   * Just the pair 0x7f0303e6 and 0x7f0303e9. Four larger arrays in this class also contain this
   * pair.
   */
  public static final int[] IDS_O2={0x7f0303e6,0x7f0303e9 };
  /**
   * Shares its last two entries, 0x0101057f and 0x7f0302b5, with IDS_V2. The two arrays differ
   * only in their first entry.
   */
  public static final int[] IDS_R2={0x010104b6,0x0101057f,0x7f0302b5 };
  public static final int[] IDS_V2={0x01010034,0x0101057f,0x7f0302b5 };
  public static final int[] IDS_Z2={0x7f030351,0x7f03042c,0x7f0304cc };
  public static final int[] IDS_d3={0x01010155,0x01010159,0x010101a5,0x7f0302e2,0x7f0303e6 };
  /**
   * Holds 14 values, all starting with 0x7f03. It shares 0x7f030258 with the last entry of IDS_x2.
   */
  public static final int[] IDS_j3={0x7f030053,0x7f030199,0x7f03023d,0x7f03023e,0x7f030243,0x7f030244,0x7f030248,0x7f030249,0x7f03024a,0x7f030256,0x7f030257,0x7f030258,0x7f030262,0x7f030314 };
  public static final int[] IDS_y3={0x7f0302ff };
  public static final int[] IDS_A3={0x7f030066 };
  /**
   * Holds 10 values from 0x7f030131 to 0x7f03013b. Only 0x7f030136 is absent, and that value is in
   * IDS_Q1.
   */
  public static final int[] IDS_C3={0x7f030131,0x7f030132,0x7f030133,0x7f030134,0x7f030135,0x7f030137,0x7f030138,0x7f030139,0x7f03013a,0x7f03013b };
  /**
   * Holds 8 values. It shares 0x7f030053, 0x7f030054 and 0x7f030199 with IDS_Q1.
   */
  public static final int[] IDS_N3={0x0101011f,0x7f030025,0x7f030038,0x7f030050,0x7f030053,0x7f030054,0x7f030199,0x7f030309 };
  /**
   * Holds 26 values between 0x7f030440 and 0x7f03045c. Within that span, 0x7f03044c, 0x7f030457
   * and 0x7f030459 are left out.
   */
  public static final int[] IDS_W3={0x7f030440,0x7f030441,0x7f030442,0x7f030443,0x7f030444,0x7f030445,0x7f030446,0x7f030447,0x7f030448,0x7f030449,0x7f03044a,0x7f03044b,0x7f03044d,0x7f03044e,0x7f03044f,0x7f030450,0x7f030451,0x7f030452,0x7f030453,0x7f030454,0x7f030455,0x7f030456,0x7f030458,0x7f03045a,0x7f03045b,0x7f03045c };
  /**
   * Holds 16 values: twelve starting with 0x0101, then four starting with 0x7f03.
   */
  public static final int[] IDS_x4={0x01010095,0x01010096,0x01010097,0x01010098,0x0101009a,0x0101009b,0x01010161,0x01010162,0x01010163,0x01010164,0x010103ac,0x01010585,0x7f0301f3,0x7f0301fc,0x7f030462,0x7f030499 };
  public static final int[] IDS_L4={0x7f030494 };
  /**
   * The largest array, with 65 values. It is made mostly of short runs of consecutive values, such
   * as 0x7f030074 to 0x7f03007e, which is eleven entries.
   */
  public static final int[] IDS_N4={0x0101000e,0x0101009a,0x0101011f,0x0101013f,0x01010150,0x7f030074,0x7f030075,0x7f030076,0x7f030077,0x7f030078,0x7f030079,0x7f03007a,0x7f03007b,0x7f03007c,0x7f03007d,0x7f03007e,0x7f03013c,0x7f03013d,0x7f03013e,0x7f03013f,0x7f030140,0x7f030141,0x7f0301a1,0x7f0301a2,0x7f0301a3,0x7f0301a4,0x7f0301a5,0x7f0301a6,0x7f0301ad,0x7f0301ae,0x7f0301af,0x7f0301b0,0x7f0301b1,0x7f0301b2,0x7f0301b3,0x7f0301b7,0x7f03020b,0x7f03020c,0x7f03020d,0x7f03020e,0x7f030213,0x7f030214,0x7f030215,0x7f030216,0x7f030374,0x7f030375,0x7f030376,0x7f030377,0x7f030378,0x7f030394,0x7f030395,0x7f030396,0x7f0303ab,0x7f0303ac,0x7f0303ad,0x7f0303e6,0x7f0303e9,0x7f030415,0x7f030416,0x7f030417,0x7f030418,0x7f030419,0x7f030430,0x7f030431,0x7f030432 };
  /**
   * Last array, with 3 values. Its first entry, 0x01010034, also opens IDS_W and IDS_V2.
   */
  public static final int[] IDS_Z5={0x01010034,0x7f0301a7,0x7f0301a8 };

 }
