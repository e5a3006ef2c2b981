// Stand-in for the game's packet codec.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        class_9139<B, V> inner = this;
        return new class_9139<>() {
            public O decode(B buf) { return to.apply(inner.decode(buf)); }
            public void encode(B buf, O value) { inner.encode(buf, from.apply(value)); }
        };
    }
}
