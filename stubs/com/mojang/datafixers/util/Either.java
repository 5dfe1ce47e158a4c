// Stand-in for Mojang DataFixerUpper (as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class Either<L, R> {
    private Either() {
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Left<>(value);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Right<>(value);
    }

    public abstract Optional<L> left();

    public abstract Optional<R> right();

    /**
     * DataFixerUpper wraps a Throwable right value in a new RuntimeException and otherwise throws
     * a RuntimeException with its text. This stub rethrows a RuntimeException unchanged and throws
     * IllegalStateException for any other value, including null.
     */
    public L orThrow() {
        return map(l -> l, r -> {
            if (r instanceof RuntimeException e) {
                throw e;
            }
            throw new IllegalStateException(String.valueOf(r));
        });
    }

    public abstract <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        left().ifPresent(consumer);
        return this;
    }

    public Either<L, R> ifRight(Consumer<? super R> consumer) {
        right().ifPresent(consumer);
        return this;
    }

    public <C> Either<C, R> mapLeft(Function<? super L, ? extends C> function) {
        return map(l -> Either.<C, R>left(function.apply(l)), Either::right);
    }

    public <C> Either<L, C> mapRight(Function<? super R, ? extends C> function) {
        return map(Either::left, r -> Either.<L, C>right(function.apply(r)));
    }

    /**
     * Neither Left nor Right overrides equals or hashCode here, so two with equal values compare
     * unequal. DataFixerUpper's versions compare by value.
     */
    private static final class Left<L, R> extends Either<L, R> {
        private final L value;

        Left(L value) {
            this.value = value;
        }

        public Optional<L> left() {
            return Optional.of(value);
        }

        public Optional<R> right() {
            return Optional.empty();
        }

        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return l.apply(value);
        }

        public String toString() {
            return "Left[" + value + "]";
        }
    }

    private static final class Right<L, R> extends Either<L, R> {
        private final R value;

        Right(R value) {
            this.value = value;
        }

        public Optional<L> left() {
            return Optional.empty();
        }

        public Optional<R> right() {
            return Optional.of(value);
        }

        public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
            return r.apply(value);
        }

        public String toString() {
            return "Right[" + value + "]";
        }
    }
}
