/*
 * Mixin that extends class_3922's onUse: when a player uses item field_8600 on a qualifying block,
 * it takes stickCost items, may play sounds, and gives the player one new item. Each variant is
 * enabled, priced and voiced by its own CTPConfig section. Setting a return value cancels the rest
 * of onUse, and a stat is then counted.
 */
package net.sybenix.campfire_torches_plus.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.sybenix.campfire_torches_plus.CTPMain;
import net.sybenix.campfire_torches_plus.config.CTPConfig;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_3922.class)
public class CampfireBlockMixin extends class_2248 {
    /**
     * Boolean block-state property; condition requires it to be true.
     */
    @Shadow @Final public static class_2746 field_17352;

    /**
     * Present only to satisfy class_2248's constructor so the class compiles.
     */
    public CampfireBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Runs right after getStackInHand returns. Setting a return value ends onUse early.
     * CAPTURE_FAILSOFT makes Mixin skip this injector with a warning, rather than fail, if the
     * captured locals do not match.
     */
    @Inject(method = "onUse", cancellable = true, locals = LocalCapture.CAPTURE_FAILSOFT, at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/entity/player/PlayerEntity;getStackInHand(Lnet/minecraft/util/Hand;)Lnet/minecraft/item/ItemStack;"))
    private void onUseMixin(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> info, class_2586 blockEntity) {
        class_1799 item = player.method_5998(hand);

        // Any other held item leaves onUse to run as usual.
        if (item.method_31574(class_1802.field_8600)) {
            if (this.condition(class_2246.field_17350, CTPConfig.getConfig().CampfireTorch.enableCampfireTorch, CTPConfig.getConfig().CampfireTorch.stickCost, item, state)) {
                // When method_7337 is true, the stack is not reduced.
                if (!player.method_7337())
                    item.method_7934(CTPConfig.getConfig().CampfireTorch.stickCost);
                if (CTPConfig.getConfig().CampfireTorch.playCustomSoundEffect)
                    world.method_8396(player, pos, CTPMain.PLAYER_LIT_TORCH, class_3419.field_15248, 1.0F, 1.0F);
                // The new single item is handed over through the inventory's method_7398.
                player.method_31548().method_7398(new class_1799(class_1802.field_8810));
                // Cancels onUse and makes it return field_5812.
                info.setReturnValue(class_1269.field_5812);
            }

            // Evaluated after the first branch, so it sees any count already removed there.
            if (this.condition(class_2246.field_23860, CTPConfig.getConfig().SoulCampfireTorch.enableSoulCampfireTorch, CTPConfig.getConfig().SoulCampfireTorch.stickCost, item, state)) {
                if (!player.method_7337())
                    item.method_7934(CTPConfig.getConfig().SoulCampfireTorch.stickCost);
                if (CTPConfig.getConfig().SoulCampfireTorch.playCustomSoundEffect)
                    world.method_8396(player, pos, CTPMain.PLAYER_LIT_TORCH, class_3419.field_15248, 1.0F, 1.0F);
                // Extra sound at half volume and half pitch.
                if (CTPConfig.getConfig().SoulCampfireTorch.playSoulSandSoundEffect)
                    world.method_8396(player, pos, class_3417.field_21951, class_3419.field_15248, 0.5F, 0.5F);
                player.method_31548().method_7398(new class_1799(class_1802.field_22001));
                info.setReturnValue(class_1269.field_5812);
            }
        }
        // Counted only when a torch was made: onUse, then skipped, counts its own uses.
        if (info.isCancelled())
            player.method_7281(class_3468.field_17486);
    }

    /**
     * All four checks must pass. For example, with stickCost 2, a stack of 1 fails and vanilla
     * onUse proceeds, while a stack of 5 passes and drops to 3.
     */
    private boolean condition(class_2248 blockCondition, boolean enabled, int stickCost, class_1799 itemCondition, class_2680 stateCondition) {
        return stateCondition.method_27852(blockCondition) && enabled && itemCondition.method_7947() >= stickCost && stateCondition.method_11654(field_17352);
    }
}
