/*
 * Blocks commands by returning -1 from the head of execute before any command runs, based on where
 * the entity running the command is. Executors in the SPEED_FORCE dimension are refused unless
 * they pass the method_9259(4) check. When Plasmid is loaded, players that GameSpaceUtil reports
 * as in a game may only run commands that match a small allow-list.
 */
package bond.thematic.api.mixin.core;

import bond.thematic.duels.util.GameSpaceUtil;
import bond.thematic.mod.dimension.ThematicDimensions;

import com.mojang.brigadier.ParseResults;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2170.class)
public abstract class CommandManagerMixin {
    @Shadow
    public abstract int method_9249(ParseResults<class_2168> parseResults, String command);
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private void cancelCommandsInNether(ParseResults<class_2168> parseResults, String command, CallbackInfoReturnable<Integer> cir) {
        class_1297 executor = parseResults.getContext().getSource().method_9228();

        if (executor != null) {
            // The dimension check comes first, so an executor there is refused even for commands
            // the Plasmid allow-list would pass.
            if (executor.method_37908().method_27983() == ThematicDimensions.SPEED_FORCE && !executor.method_5671().method_9259(4)) {
                cir.setReturnValue(-1);
                return;
            }

            if (FabricLoader.getInstance().isModLoaded("plasmid") && executor instanceof class_1657 playerEntity) {
                if (GameSpaceUtil.inGame(playerEntity)) {
                    // In this case, we want to allow access to Plasmid commands
                    if (!(command.contains("quickplay") || command.contains("queue") || command.contains("duel") || command.contains("game") || command.contains("kit") )) {
                        cir.setReturnValue(-1);
                        return;
                    }
                }
            }
        }
    }
}
