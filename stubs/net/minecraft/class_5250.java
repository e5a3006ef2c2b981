// Stand-in for the game's mutable text.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private class_2583 style = new class_2583(null);

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    /**
     * Applies colour only; the game also handles bold, italic and similar codes.
     */
    public class_5250 method_27692(class_124 formatting) { return method_27694(s -> s.method_36139(formatting.color)); }

    public String getString() { return translatable ? class_1074.translate(content) : content; }

    public class_2583 method_10866() { return style; }
}
