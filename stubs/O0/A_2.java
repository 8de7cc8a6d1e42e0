package O0;

import java.util.Objects;
import java.util.function.Consumer;

/** Stand-in for the Play Billing check that each product details parameter is set. */
public final class A_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
