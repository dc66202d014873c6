/*
 * Holds the mod's player_lit_torch sound event, created once from its namespaced identifier.
 */
package net.sybenix.campfire_torches_plus;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class CTPMain {
    public static final class_3414 PLAYER_LIT_TORCH = class_3414.method_47908(new class_2960("campfire_torches_plus", "player_lit_torch"));
}
