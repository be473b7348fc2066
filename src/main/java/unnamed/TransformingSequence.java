/*
 * Lazily maps another Sequence through a function. Each iterator() call starts a new pass over the
 * source, and the function runs on every next(), so values are neither cached nor computed ahead.
 * remove is not supported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Represents a sequence that transforms the elements yielded by the original sequence.
 */
public final class TransformingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> mSequence;
    private final Function1<T,R> mTransformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkParameterIsNotNull(sequence, "sequence");
        Intrinsics.checkParameterIsNotNull(transformer, "transformer");
        // Unchecked casts drop the wildcards; the sequence is only read from and the function only
        // called, so the narrower types match how they are used.
        mSequence = (Sequence<T>) sequence;
        mTransformer = (Function1<T,R>) transformer;
    }

    public static final Sequence getSequence(TransformingSequence $receiver) {
        return $receiver.mSequence;
    }

    public static final Function1 getTransformer(TransformingSequence $receiver) {
        return $receiver.mTransformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }

    private final class TransformingIterator implements Iterator<R>, KMappedMarker {
        /**
         * Created once per iterator, so each iterator over this sequence advances its own source
         * iterator.
         */
        private final Iterator<T> mIterator = TransformingSequence.getSequence(TransformingSequence.this).iterator();

        @Override
        public boolean hasNext() {
            return mIterator.hasNext();
        }

        @Override
        public R next() {
            return (R) TransformingSequence.getTransformer(TransformingSequence.this).invoke(mIterator.next());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
