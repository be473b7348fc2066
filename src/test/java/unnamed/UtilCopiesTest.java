/*
 * Plain JUnit tests, with no Android needed, for the Base64 decoder and encoder, the stepping int
 * iterator, the mapping sequence and the dispose-once holder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.sequences.Sequence;
import org.junit.Test;

/** The library copies in unnamed that need no Android: Base64, the iterators, AtomicDisposable. */
public class UtilCopiesTest {

    @Test
    public void base64DecodesBothAlphabetsRejectsOthersAndEncodes() {
        // The newline inside the input must be skipped rather than rejected.
        assertEquals("Hello", new String(Base64.decode("SGVs\nbG8="), StandardCharsets.UTF_8));
        byte[] bytes = {(byte) 0xFB, (byte) 0xFF, (byte) 0xBF};
        // The standard and URL-safe alphabets must decode to the same bytes.
        assertArrayEquals(bytes, Base64.decode("+/+/"));
        assertArrayEquals(bytes, Base64.decode("-_-_"));
        // An illegal character, or a length of 5, which leaves one character over, must yield null
        // instead of an exception.
        assertNull(Base64.decode("SGVs*G8="));
        assertNull(Base64.decode("SGVsb"));
        // Five bytes encode as one full group of four characters plus a group with one '=' of
        // padding.
        assertEquals("SGVsbG8=", Base64.encode$default("Hello".getBytes(StandardCharsets.UTF_8), null, 1, null));
    }

    @Test
    public void intProgressionIteratorStepsToLast() {
        List<Integer> seen = new ArrayList<>();
        // Stepping from 1 to 7 by 3 includes the last value 7.
        IntProgressionIterator it = new IntProgressionIterator(1, 7, 3);
        while (it.hasNext()) {
            seen.add(it.next());
        }
        assertEquals(Arrays.asList(1, 4, 7), seen);
        // A start past the end with a positive step gives nothing.
        assertFalse(new IntProgressionIterator(5, 1, 1).hasNext());
    }

    @Test
    public void transformingSequenceMapsEachElementOnEveryPass() {
        List<String> words = Arrays.asList("a", "bcd", "ef");
        Sequence<String> source = words::iterator;
        TransformingSequence<String, Integer> lengths = new TransformingSequence<>(source, String::length);
        // The two passes check that each iterator call walks the source again instead of reusing a
        // used-up iterator.
        for (int pass = 0; pass < 2; pass++) {
            List<Integer> seen = new ArrayList<>();
            lengths.iterator().forEachRemaining(seen::add);
            assertEquals(Arrays.asList(1, 3, 2), seen);
        }
    }

    @Test
    public void atomicDisposableReleasesItsValueOnce() {
        List<String> released = new ArrayList<>();
        AtomicDisposable<String> d = new AtomicDisposable<String>("file") {
            @Override
            protected void releaseValue(String value) {
                released.add(value);
            }
        };
        assertFalse(d.isDisposed());
        d.dispose();
        // The second dispose must not release the value again.
        d.dispose();
        assertTrue(d.isDisposed());
        assertEquals(Arrays.asList("file"), released);
    }
}
