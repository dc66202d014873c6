/*
 * Loads the mod's settings from config/campfire_torches_plus.json with Gson, one section per
 * campfire kind.
 */
package net.sybenix.campfire_torches_plus.config;

import com.google.gson.Gson;
import java.io.FileReader;
import java.io.IOException;

public class CTPConfig {
    public CampfireTorch CampfireTorch = new CampfireTorch();
    public SoulCampfireTorch SoulCampfireTorch = new SoulCampfireTorch();

    public static class CampfireTorch {
        public boolean enableCampfireTorch = true;
        public int stickCost = 1;
        public boolean playCustomSoundEffect = true;
    }

    public static class SoulCampfireTorch {
        public boolean enableSoulCampfireTorch = true;
        public int stickCost = 1;
        public boolean playCustomSoundEffect = true;
        public boolean playSoulSandSoundEffect = true;
    }

    public static CTPConfig getConfig() {
        try (var reader = new FileReader("config/campfire_torches_plus.json")) {
            // Gson fills a default-constructed object, so keys absent from the file keep the
            // defaults above; a file setting only SoulCampfireTorch.stickCost to 2 leaves every
            // flag true.
            return new Gson().fromJson(reader, CTPConfig.class);
        } catch (IOException e) {
            // A missing or unreadable file yields all defaults.
            return new CTPConfig();
        }
    }
}
