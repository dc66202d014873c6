// Stand-in for Minecraft and the host that starts the mod: only what the mod calls.
package net;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.sybenix.campfire_torches_plus.mixin.CampfireBlockMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class minecraft {
    static final List<Object> log = new ArrayList<>();

    public static class class_1268 {}
    public static class class_2338 {}
    public static class class_2586 {}
    public static class class_3965 {}
    public static class class_2746 {}
    public enum class_1269 { field_5812 }
    public enum class_3419 { field_15248 }

    public static class class_4970 {
        public static class class_2251 {}
    }

    public static class class_2248 extends class_4970 {
        public class_2248(class_4970.class_2251 settings) {}
    }

    public static class class_3922 extends class_2248 {
        public static final class_2746 field_17352 = new class_2746();
        public class_3922() { super(new class_4970.class_2251()); }
    }

    public static class class_2246 {
        public static final class_2248 field_17350 = new class_3922(), field_23860 = new class_3922();
    }

    public record class_2680(class_2248 block, boolean lit) {
        public boolean method_27852(class_2248 block) { return this.block == block; }
        /**
         * Ignores the property and answers the lit flag, unlike Minecraft, which reads the given
         * property's value from the state.
         */
        public boolean method_11654(class_2746 property) { return lit; }
    }

    public static class class_1802 {
        public static final String field_8600 = "stick", field_8810 = "torch", field_22001 = "soul_torch";
    }

    public static class class_1799 {
        final String item;
        int count = 1;
        public class_1799(String item) { this.item = item; }
        public boolean method_31574(String item) { return this.item.equals(item); }
        public void method_7934(int amount) { count -= amount; }
        public int method_7947() { return count; }
        public String toString() { return count + " " + item; }
    }

    public record class_1657(class_1799 held, boolean creative) {
        public class_1799 method_5998(class_1268 hand) { return held; }
        public boolean method_7337() { return creative; }
        /**
         * Returns a fresh inventory on each call, unlike Minecraft, where the player keeps one
         * inventory.
         */
        public class_1661 method_31548() { return new class_1661(); }
        public void method_7281(class_2960 stat) { log.add(stat); }
    }

    public static class class_1661 {
        /**
         * Only logs the stack, while Minecraft inserts it or drops it.
         */
        public void method_7398(class_1799 stack) { log.add(stack); }
    }

    public static class class_1937 {
        /**
         * Only logs the sound and ignores the other arguments, unlike Minecraft, which plays it in
         * the world.
         */
        public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { log.add(sound); }
    }

    public record class_2960(String namespace, String path) {
        public String toString() { return namespace + ":" + path; }
    }

    public record class_3414(class_2960 id) {
        public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }
        public String toString() { return id.toString(); }
    }

    public static class class_3417 {
        public static final class_3414 field_21951 = class_3414.method_47908(new class_2960("minecraft", "block.soul_sand.place"));
    }

    public static class class_3468 {
        public static final class_2960 field_17486 = new class_2960("minecraft", "interact_with_campfire");
    }

    // Args: campfire|soul_campfire STICKS [creative] [unlit]
    public static String play(String... args) throws Exception {
        log.clear();
        List<String> flags = List.of(args);
        class_1799 sticks = new class_1799(class_1802.field_8600);
        sticks.count = Integer.parseInt(args[1]);
        class_2680 state = new class_2680(args[0].equals("campfire") ? class_2246.field_17350 : class_2246.field_23860, !flags.contains("unlit"));
        Method onUse = Stream.of(CampfireBlockMixin.class.getDeclaredMethods()).filter(m -> m.getName().equals("onUseMixin")).findAny().get();
        onUse.setAccessible(true);
        CallbackInfoReturnable<class_1269> info = new CallbackInfoReturnable<>("onUse", true);
        onUse.invoke(new CampfireBlockMixin(new class_4970.class_2251()), state, new class_1937(), new class_2338(), new class_1657(sticks, flags.contains("creative")), new class_1268(), new class_3965(), info, new class_2586());
        return info.getReturnValue() + " " + sticks.method_7947() + " " + log;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(play(args));
    }
}
