/*
 * Static data for the sticker and text dialogs: six packs of three drawable ids, the pack a
 * sticker dialog starts on, and two colour-string lists whose first entries are markers rather
 * than colours to apply.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.morefunction;

import com.lanrifen.cut.editor.lageto.autocutout.photocutbackground.R;

/**
 * The sticker packs (drawable ids) and the colour lists of the text dialogs. In the colour lists
 * #123123 and #f2f1f0 are marker entries that the screens' colour callbacks test for.
 */
public class StickerConstants {
    public static int[] firstPack = {R.drawable.pcpe_stk_1a, R.drawable.pcpe_stk_1b, R.drawable.pcpe_stk_1c};
    public static int[] secondPack = {R.drawable.pcpe_stk_2a, R.drawable.pcpe_stk_2b, R.drawable.pcpe_stk_2c};
    public static int[] thirdPack = {R.drawable.pcpe_stk_3a, R.drawable.pcpe_stk_3b, R.drawable.pcpe_stk_3c};
    public static int[] fourthPack = {R.drawable.pcpe_stk_4a, R.drawable.pcpe_stk_4b, R.drawable.pcpe_stk_4c};
    public static int[] fifthPack = {R.drawable.pcpe_stk_5a, R.drawable.pcpe_stk_5b, R.drawable.pcpe_stk_5c};
    public static int[] sixthPack = {R.drawable.pcpe_stk_6a, R.drawable.pcpe_stk_6b, R.drawable.pcpe_stk_6c};
    /** The pack a sticker dialog opens with. */
    public static int[] stickers = firstPack;

    /** Text colours; #123123 opens the colour picker. */
    public static String[] patterns = {"#123123", "#000000", "#ffffff", "#ff0000", "#00aa00",
            "#0000ff", "#ffff00", "#ff00ff", "#00ffff", "#ff8800"};
    /** Background and shadow colours; #f2f1f0 opens the colour picker, #123123 means none. */
    public static String[] exploreItems = {"#f2f1f0", "#123123", "#000000", "#ffffff", "#ff0000",
            "#00aa00", "#0000ff", "#ffff00", "#ff00ff", "#00ffff"};
}
