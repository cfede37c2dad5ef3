/*
 * Defines eleven integer arrays, stylegroupA through stylegroupK, and named positions within them,
 * all set once in the static initializer. Code holding an array reads an entry through the
 * matching int constant, so a constant and its array must change together. Every field is a blank
 * final assigned in the static block rather than at its declaration, so none is a compile-time
 * constant: other classes read the live values, and the first read runs the whole initializer.
 */
package app.ui3;

// Attribute arrays and, for each, the positions of its entries (stylegroupX_n is index n in stylegroupX).
public final class StyleableIds {
  /**
   * Declarations interleave the groups, so a position constant's value comes only from its
   * assignment below, never from where it is declared.
   */
  public static final int stylegroupD_3;

  public static final int stylegroupI_2;

  public static final int stylegroupD_4;

  public static final int stylegroupI_3;

  public static final int stylegroupI_4;

  public static final int stylegroupE_0;

  public static final int stylegroupI_5;

  public static final int stylegroupE_1;

  public static final int stylegroupI_6;

  public static final int stylegroupE_2;

  public static final int stylegroupE_3;

  public static final int stylegroupJ_0;

  public static final int stylegroupJ_1;

  public static final int stylegroupF_0;

  public static final int stylegroupJ_2;

  public static final int stylegroupF_1;

  public static final int stylegroupJ_3;

  public static final int stylegroupF_2;

  public static final int stylegroupJ_4;

  public static final int stylegroupF_3;

  public static final int stylegroupJ_5;

  public static final int stylegroupF_4;

  public static final int stylegroupJ_6;

  public static final int stylegroupF_5;

  public static final int stylegroupJ_7;

  public static final int stylegroupF_6;

  public static final int stylegroupJ_8;

  public static final int stylegroupF_7;

  public static final int stylegroupJ_9;

  public static final int stylegroupF_8;

  public static final int stylegroupF_9;

  public static final int stylegroupK_0;

  public static final int stylegroupF_10;

  public static final int stylegroupK_1;

  public static final int stylegroupF_11;

  public static final int stylegroupK_2;

  public static final int stylegroupF_12;

  public static final int stylegroupK_3;

  public static final int stylegroupF_13;

  public static final int stylegroupK_4;

  public static final int stylegroupF_14;

  public static final int stylegroupK_5;

  public static final int stylegroupF_15;

  public static final int stylegroupK_6;

  public static final int stylegroupF_16;

  public static final int stylegroupK_7;

  public static final int stylegroupF_17;

  public static final int stylegroupK_8;

  public static final int stylegroupF_18;

  public static final int stylegroupK_9;

  /**
   * stylegroupA_0 through stylegroupA_5 cover all six entries of stylegroupA, so stylegroupA_5 = 5
   * is its last valid index.
   */
  public static final int stylegroupA_0;

  public static final int stylegroupF_19;

  public static final int stylegroupA_1;

  public static final int stylegroupF_20;

  public static final int stylegroupA_2;

  public static final int stylegroupF_21;

  public static final int stylegroupA_3;

  public static final int stylegroupF_22;

  public static final int stylegroupA_4;

  public static final int stylegroupF_23;

  public static final int stylegroupA_5;

  public static final int stylegroupF_24;

  public static final int stylegroupF_25;

  /**
   * stylegroupB has twelve entries, and stylegroupB_0 through stylegroupB_11 name each one.
   */
  public static final int stylegroupB_0;

  public static final int stylegroupF_26;

  public static final int stylegroupB_1;

  public static final int stylegroupF_27;

  public static final int stylegroupB_2;

  public static final int stylegroupF_28;

  public static final int stylegroupB_3;

  public static final int stylegroupF_29;

  public static final int stylegroupB_4;

  public static final int stylegroupF_30;

  public static final int stylegroupB_5;

  public static final int stylegroupF_31;

  public static final int stylegroupB_6;

  public static final int stylegroupF_32;

  public static final int stylegroupB_7;

  public static final int stylegroupF_33;

  public static final int stylegroupB_8;

  public static final int stylegroupF_34;

  public static final int stylegroupB_9;

  public static final int stylegroupF_35;

  public static final int stylegroupB_10;

  public static final int stylegroupB_11;

  /**
   * No constant names position 0 of stylegroupG; only the second and third of its three entries
   * have names.
   */
  public static final int stylegroupG_1;

  public static final int stylegroupG_2;

  /**
   * stylegroupC holds one entry, so 0 is its only valid position.
   */
  public static final int stylegroupC_0;

  /**
   * stylegroupH has four entries, but constants exist only for positions 2 and 3.
   */
  public static final int stylegroupH_2;

  public static final int stylegroupD_0;

  public static final int stylegroupH_3;

  public static final int stylegroupD_1;

  public static final int stylegroupD_2;

  /**
   * stylegroupI has seven entries; named positions run from 1 to 6, leaving position 0 without a
   * constant.
   */
  public static final int stylegroupI_1;

  /**
   * A position constant must stay below its array's length, so removing an entry means dropping or
   * renumbering the constants after it.
   */
  public static final int[] stylegroupA;

  public static final int[] stylegroupB;

  public static final int[] stylegroupC;

  public static final int[] stylegroupD;

  public static final int[] stylegroupE;

  public static final int[] stylegroupF;

  public static final int[] stylegroupG;

  public static final int[] stylegroupH;

  public static final int[] stylegroupI;

  public static final int[] stylegroupJ;

  public static final int[] stylegroupK;

  static {
    // Each constant is set to the number in its name's suffix, e.g. stylegroupF_27 = 27.
    stylegroupD_3 = 3;
    stylegroupI_2 = 2;
    stylegroupD_4 = 4;
    stylegroupI_3 = 3;
    stylegroupI_4 = 4;
    stylegroupE_0 = 0;
    stylegroupI_5 = 5;
    stylegroupE_1 = 1;
    stylegroupI_6 = 6;
    stylegroupE_2 = 2;
    stylegroupE_3 = 3;
    stylegroupJ_0 = 0;
    stylegroupJ_1 = 1;
    stylegroupF_0 = 0;
    stylegroupJ_2 = 2;
    stylegroupF_1 = 1;
    stylegroupJ_3 = 3;
    stylegroupF_2 = 2;
    stylegroupJ_4 = 4;
    stylegroupF_3 = 3;
    stylegroupJ_5 = 5;
    stylegroupF_4 = 4;
    stylegroupJ_6 = 6;
    stylegroupF_5 = 5;
    stylegroupJ_7 = 7;
    stylegroupF_6 = 6;
    stylegroupJ_8 = 8;
    stylegroupF_7 = 7;
    stylegroupJ_9 = 9;
    stylegroupF_8 = 8;
    stylegroupF_9 = 9;
    stylegroupK_0 = 0;
    stylegroupF_10 = 10;
    stylegroupK_1 = 1;
    stylegroupF_11 = 11;
    stylegroupK_2 = 2;
    stylegroupF_12 = 12;
    stylegroupK_3 = 3;
    stylegroupF_13 = 13;
    stylegroupK_4 = 4;
    stylegroupF_14 = 14;
    stylegroupK_5 = 5;
    stylegroupF_15 = 15;
    stylegroupK_6 = 6;
    stylegroupF_16 = 16;
    stylegroupK_7 = 7;
    stylegroupF_17 = 17;
    stylegroupK_8 = 8;
    stylegroupF_18 = 18;
    stylegroupK_9 = 9;
    stylegroupA_0 = 0;
    stylegroupF_19 = 19;
    stylegroupA_1 = 1;
    stylegroupF_20 = 20;
    stylegroupA_2 = 2;
    stylegroupF_21 = 21;
    stylegroupA_3 = 3;
    stylegroupF_22 = 22;
    stylegroupA_4 = 4;
    stylegroupF_23 = 23;
    stylegroupA_5 = 5;
    stylegroupF_24 = 24;
    stylegroupF_25 = 25;
    stylegroupB_0 = 0;
    stylegroupF_26 = 26;
    stylegroupB_1 = 1;
    stylegroupF_27 = 27;
    stylegroupB_2 = 2;
    stylegroupF_28 = 28;
    stylegroupB_3 = 3;
    stylegroupF_29 = 29;
    stylegroupB_4 = 4;
    stylegroupF_30 = 30;
    stylegroupB_5 = 5;
    stylegroupF_31 = 31;
    stylegroupB_6 = 6;
    stylegroupF_32 = 32;
    stylegroupB_7 = 7;
    stylegroupF_33 = 33;
    stylegroupB_8 = 8;
    stylegroupF_34 = 34;
    stylegroupB_9 = 9;
    stylegroupF_35 = 35;
    stylegroupB_10 = 10;
    stylegroupB_11 = 11;
    stylegroupG_1 = 1;
    stylegroupG_2 = 2;
    stylegroupC_0 = 0;
    stylegroupH_2 = 2;
    stylegroupD_0 = 0;
    stylegroupH_3 = 3;
    stylegroupD_1 = 1;
    stylegroupD_2 = 2;
    stylegroupI_1 = 1;
    // Every array lists its entries in ascending numeric order and counts positions from 0, so
    // inserting a value shifts the index of each later entry.
    stylegroupA = new int[]{16843247, 16843248, 16843249, 2130903406, 2130904117, 2130904118};
    // Six consecutive integers come first and six larger values follow, so stylegroupB_6 selects
    // the first of the larger ones.
    stylegroupB = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903399, 2130903400, 2130903401, 2130903405, 2130903894, 2130903969};
    // The single entry equals the last entry of stylegroupD, at stylegroupD_4.
    stylegroupC = new int[]{2130904343};
    stylegroupD = new int[]{16842930, 16843256, 2130903467, 2130903468, 2130904343};
    // These are the first four entries of stylegroupD in the same order, so stylegroupE_n and
    // stylegroupD_n select equal values for n from 0 to 3.
    stylegroupE = new int[]{16842930, 16843256, 2130903467, 2130903468};
    // With 36 entries this is the largest array, matching stylegroupF_0 to stylegroupF_35;
    // stylegroupF_15 is the last of its smaller-valued entries.
    stylegroupF = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903086, 2130903088, 2130903390, 2130903395, 2130903454, 2130903456, 2130903552, 2130903580, 2130903585, 2130903612, 2130903643, 2130903657, 2130903909, 2130903936, 2130904032, 2130904044, 2130904057, 2130904116, 2130904267, 2130904362};
    stylegroupG = new int[]{16843239, 2130903607, 2130903910};
    // stylegroupH_2 and stylegroupH_3 select its two larger-valued entries.
    stylegroupH = new int[]{16843039, 16843040, 2130903820, 2130903826};
    // Its first entry equals stylegroupF's entry at position 3, so positions are local to each
    // array.
    stylegroupI = new int[]{16842994, 16843062, 2130903080, 2130903843, 2130904029, 2130904051, 2130904334};
    // Every entry of stylegroupA appears here at other positions: the value at stylegroupA_3 sits
    // at stylegroupJ_5, so one group's indices cannot be reused for another.
    stylegroupJ = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130903406, 2130904117, 2130904118, 2130904126, 2130904127};
    // Same ten values in the same order as stylegroupJ, so stylegroupK_n and stylegroupJ_n select
    // equal values, though the two are separate array objects.
    stylegroupK = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130903406, 2130904117, 2130904118, 2130904126, 2130904127};
  }
}
