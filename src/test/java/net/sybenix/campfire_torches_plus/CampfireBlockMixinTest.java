/*
 * Calls the mixin's campfire use handler through the stub's play helper; each expected string is
 * the result, then the sticks left, then the logged sounds, items and stat.
 */
package net.sybenix.campfire_torches_plus;

import static net.minecraft.play;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CampfireBlockMixinTest {
    static final Path SETTINGS = Path.of("config/campfire_torches_plus.json");
    static final String TORCH = " [campfire_torches_plus:player_lit_torch, 1 torch, minecraft:interact_with_campfire]";

    /**
     * Deleting the file before and after each test keeps every run on default settings.
     */
    @Before @After
    public void removeSettings() throws Exception {
        Files.deleteIfExists(SETTINGS);
    }

    @Test
    public void campfireGivesTorchWhenLit() throws Exception {
        // With cost 1, three sticks become two in survival and stay three in creative, while an
        // unlit campfire gives null and logs nothing.
        assertEquals("field_5812 2" + TORCH, play("campfire", "3"));
        assertEquals("field_5812 3" + TORCH, play("campfire", "3", "creative"));
        assertEquals("null 3 []", play("campfire", "3", "unlit"));
    }

    @Test
    public void soulCampfireTakesStickCostFromSettings() throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        // With cost 2, both sticks are spent; with one stick, below the cost, nothing is taken or
        // logged.
        Files.writeString(SETTINGS, "{\"SoulCampfireTorch\": {\"stickCost\": 2}}");
        assertEquals("field_5812 0 [campfire_torches_plus:player_lit_torch, minecraft:block.soul_sand.place, 1 soul_torch, minecraft:interact_with_campfire]", play("soul_campfire", "2"));
        assertEquals("null 1 []", play("soul_campfire", "1"));
    }
}
