// Stand-in for the unmodifiable list that Play Billing ships (com.android.billingclient:billing).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableList(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    /**
     * Null items are kept here, while Guava's ImmutableList throws on them in of and copyOf.
     */
    public static <E> ImmutableList<E> of(E item) {
        List<E> items = new ArrayList<>();
        items.add(item);
        return new ImmutableList<>(items);
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
        return new ImmutableList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
