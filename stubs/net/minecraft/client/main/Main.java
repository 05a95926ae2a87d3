// Stand-in for Minecraft 1.21.1's client main: launches the mods, runs the client, then plays one short session and prints it.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    private static final class_1937 world = new class_1937();

    /**
     * Unlike Minecraft's client main, which parses launch options and runs the game, this ignores
     * its arguments and starts the mods through Knot.launch. It then prints the registries and
     * creative tabs and plays scripted sessions with made-up players.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.launch();
        // In Minecraft, run holds the game loop until the client closes; this run returns at once,
        // so the lines below execute.
        new class_310().method_1514();
        System.out.println("Items: " + class_7923.field_41178.entries.keySet() + "\nEffects: " + class_7923.field_41174.entries.keySet() + "\nSounds: " + class_7923.field_41172.entries.keySet());
        for (class_1761 group : class_7923.field_44687.entries.values()) {
            group.method_47306(new class_1761.class_8128());
            System.out.println("Creative tab " + group.method_7737().getString() + ": " + group.method_47313().stream().map(Main::name).toList());
            for (class_1799 stack : group.method_47313()) {
                List<class_2561> tooltip = new ArrayList<>();
                stack.method_7909().method_7851(stack, null, tooltip, class_1836.field_41070);
                tooltip.forEach(line -> System.out.println("  " + name(stack) + " tooltip: " + line.getString() + " [" + line.formatting + "]"));
            }
        }

        System.out.println("\nAlex drinks and eats:");
        class_3222 alex = new class_3222(world);
        for (String item : List.of("bottle_of_estrogen", "estrogen_blocker", "testosterone_pill", "progesterone_capsule", "big_bottle_of_enby", "bottle_of_agender")) {
            use(alex, new class_1799(item(item)));
        }
        class_1799 gender = alex.method_5998(class_1268.field_5808);
        System.out.println("  it glints: " + gender.method_7909().method_7886(gender));
        use(alex, gender);
        use(alex, new class_1799(item("bottle_of_agender")));
        use(alex, new class_1799(item("bottle_of_agender")));
        use(alex, new class_1799(item("bottle_of_genderfluid")));
        class_2487 nbt = new class_2487();
        nbt.method_10539("gahtmod.stored_gender", new int[] {2400, 0, 0, 0, 1200, 1});
        gender = new class_1799(item("bottle_of_gender"));
        gender.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        gender.method_7909().method_31565(gender, new class_1735(), class_5536.field_27013, alex);
        System.out.println("  an old Bottle of Gender is clicked, custom data left: " + gender.method_57826(class_9334.field_49628));
        use(alex, gender);

        System.out.println("\nSam drinks one of two Bottles of Estrogen, then jumps holding the jump key:");
        class_3222 sam = new class_3222(world);
        class_1799 bottles = new class_1799(item("bottle_of_estrogen"));
        bottles.method_7939(2);
        use(sam, bottles);
        jump(sam, 70);
        use(sam, new class_1799(item("testosterone_pill")));
        jump(sam, 40);
        sam.method_24830(true);
        sam.method_5773();
        System.out.println("  lands: " + sam.method_5647(new class_2487()));

        System.out.println("\nRobin drinks a Big Bottle of Enby and walks into a wall, then sneaks:");
        class_3222 robin = new class_3222(world);
        use(robin, new class_1799(item("big_bottle_of_enby")));
        world.solidBlocks.add(new class_2338(1, 1, 0));
        robin.field_5976 = true;
        robin.method_5773();
        System.out.println("  velocity " + robin.method_18798());
        robin.field_5976 = false;
        robin.method_5660(true);
        robin.method_5773();
        System.out.println("  velocity " + robin.method_18798());
    }

    private static void use(class_3222 player, class_1799 stack) {
        String used = name(stack);
        player.method_6122(class_1268.field_5808, stack);
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        for (int tick = stack.method_7909().method_7881(stack, player); tick > 0; tick--) {
            player.method_5773();
        }
        List<String> effects = new ArrayList<>();
        player.method_6026().forEach(effect -> effects.add(class_2561.method_43471(effect.method_5586()).getString() + " " + effect.method_5584()));
        List<String> inventory = new ArrayList<>();
        for (class_1799 slot : player.method_31548().main) {
            if (slot != null) {
                inventory.add(name(slot));
            }
        }
        System.out.println("  " + used + ": effects " + effects + ", hand " + name(player.method_5998(class_1268.field_5808)) + ", inventory " + inventory + ", heard " + world.sounds);
        world.sounds.clear();
    }

    private static void jump(class_3222 player, int ticks) {
        player.method_24830(true);
        player.method_6100(true);
        world.particles.clear();
        for (int tick = 1; tick <= ticks; tick++) {
            player.method_5773();
            if (!world.sounds.isEmpty()) {
                System.out.println("  tick " + tick + ": heard " + world.sounds + ", velocity " + player.method_18798() + ", " + player.method_5647(new class_2487()));
                world.sounds.clear();
            }
        }
        System.out.println("  " + world.particles.size() + " cloud particles");
    }

    private static class_1792 item(String path) {
        return class_7923.field_41178.entries.get(class_2960.method_60655("gahtmod", path));
    }

    private static String name(class_1799 stack) {
        return stack.method_7960() ? "nothing" : stack.method_7947() + " " + class_2561.method_43471(stack.method_7909().method_7866(stack)).getString();
    }
}
