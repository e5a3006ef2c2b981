// Stand-in for the game's player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {}

    public final List<Message> messages = new ArrayList<>();

    public class_1657(class_1937 world) { super(world); }

    /**
     * Recorded here; the game shows or sends it.
     */
    public void method_7353(class_2561 text, boolean overlay) { messages.add(new Message(text, overlay)); }
}
